package app.dispatch2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvelia.R

/**
 * The toolbar's address tooltip: [text] in a rounded box under a small arrow pointing up at the
 * address, the arrow at the box's start ([arrowAtStart]) or centred. [isSecondaryBackground] picks
 * the secondary box colour instead of the tooltip colour. A tap on it runs [onClick].
 */
@Composable
fun TooltipContent(text: String, onClick: () -> Unit, arrowAtStart: Boolean, isSecondaryBackground: Boolean) {
    val background = colorResource(if (isSecondaryBackground) R.color.secondary_dark_blue else R.color.tooltip_colors)
    Column(
        modifier = Modifier.clickable { onClick() },
        horizontalAlignment = if (arrowAtStart) Alignment.Start else Alignment.CenterHorizontally
    ) {
        Canvas(modifier = Modifier.padding(horizontal = 16.dp).size(width = 12.dp, height = 6.dp)) {
            val path = Path().apply {
                moveTo(0f, size.height)
                lineTo(size.width / 2f, 0f)
                lineTo(size.width, size.height)
                close()
            }
            drawPath(path, background)
        }
        Text(
            text = text,
            color = Color.White,
            fontSize = 12.sp,
            modifier = Modifier
                .background(background, RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp)
        )
    }
}
