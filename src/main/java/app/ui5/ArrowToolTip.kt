package app.ui5

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solvelia.R
import kotlinx.coroutines.delay

/** The side of the tooltip box that carries the arrow. */
enum class TooltipArrowSide { LEFT, TOP }

/** Where along that side the arrow sits. */
enum class TooltipArrowAlignment { START, CENTER }

/** Waits 4 s and runs [hide] when [visible] (the tooltip closes by itself). */
suspend fun HideAfterDelayCollector(visible: Boolean, hide: () -> Unit) {
    if (visible) {
        delay(4000)
        hide()
    }
}

/**
 * A tooltip box with an arrow on [arrowSide] at [arrowAlignment]: [title] (bold, when not empty)
 * over [text], then [actionText] as a tappable line when not empty; [showCloseIcon] adds a close
 * mark. Both taps run [onDismiss]; with [autoDismiss] it also runs after [durationMillis].
 * [isSecondaryBackground] picks the secondary box colour instead of the tooltip colour.
 */
@Composable
fun ArrowToolTip(
    modifier: Modifier,
    title: String,
    text: String,
    actionText: String,
    showCloseIcon: Boolean,
    isSecondaryBackground: Boolean,
    arrowSide: TooltipArrowSide,
    arrowAlignment: TooltipArrowAlignment,
    autoDismiss: Boolean,
    durationMillis: Long,
    onDismiss: () -> Unit,
) {
    if (autoDismiss && durationMillis > 0L) {
        LaunchedEffect(Unit) {
            delay(durationMillis)
            onDismiss()
        }
    }
    val background = colorResource(if (isSecondaryBackground) R.color.secondary_dark_blue else R.color.tooltip_colors)
    val arrow = @Composable {
        Canvas(modifier = Modifier.padding(if (arrowSide == TooltipArrowSide.LEFT) PaddingValues(vertical = 8.dp) else PaddingValues(horizontal = 16.dp)).size(if (arrowSide == TooltipArrowSide.LEFT) 6.dp else 12.dp, if (arrowSide == TooltipArrowSide.LEFT) 12.dp else 6.dp)) {
            val path = Path().apply {
                if (arrowSide == TooltipArrowSide.LEFT) {
                    moveTo(size.width, 0f); lineTo(0f, size.height / 2f); lineTo(size.width, size.height)
                } else {
                    moveTo(0f, size.height); lineTo(size.width / 2f, 0f); lineTo(size.width, size.height)
                }
                close()
            }
            drawPath(path, background)
        }
    }
    val box = @Composable {
        Column(modifier = Modifier.background(background, RoundedCornerShape(8.dp)).padding(horizontal = 12.dp, vertical = 8.dp)) {
            Row {
                Column(modifier = Modifier.weight(1f, fill = false)) {
                    if (title.isNotEmpty()) Text(text = title, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    Text(text = text, color = Color.White, fontSize = 12.sp)
                }
                if (showCloseIcon) Text(text = "\u2715", color = Color.White, fontSize = 12.sp, modifier = Modifier.padding(start = 8.dp).clickable { onDismiss() })
            }
            if (actionText.isNotEmpty()) {
                Text(text = actionText, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 4.dp).clickable { onDismiss() })
            }
        }
    }
    if (arrowSide == TooltipArrowSide.LEFT) {
        val align = if (arrowAlignment == TooltipArrowAlignment.CENTER) Alignment.CenterVertically else Alignment.Top
        Row(modifier = modifier, verticalAlignment = align) { arrow(); box() }
    } else {
        val align = if (arrowAlignment == TooltipArrowAlignment.CENTER) Alignment.CenterHorizontally else Alignment.Start
        Column(modifier = modifier, horizontalAlignment = align) { arrow(); box() }
    }
}
