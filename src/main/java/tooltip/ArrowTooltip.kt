package tooltip

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.alert.ArrowPosition
import app.alert.TooltipPosition
import kotlinx.coroutines.delay

private val BubbleColor = Color(0xFF333333)
private val ArrowWidth = 16.dp
private val ArrowHeight = 8.dp

/**
 * A tooltip bubble with an arrow pointing at its anchor.
 *
 * [position] is the side of the anchor the bubble sits on, so the arrow is on the opposite edge of
 * the bubble: TOP puts it on the bottom edge pointing down, BOTTOM on the top edge pointing up,
 * LEFT on the right edge pointing right. [arrowPosition] places the arrow along that edge.
 * The bubble shows [headingText] when [showTitle], then [text], then the caller's [content]
 * (given a plain Modifier; callers make it a full-width tap target), then a
 * [buttonText] button when [showButton]; the button closes the tooltip. With
 * [shouldDisappearAfterSomeTime] the tooltip also closes by itself after [timeMillis].
 */
@Composable
fun ArrowTooltip(
    headingText: String,
    text: String,
    buttonText: String,
    showTitle: Boolean,
    showButton: Boolean,
    position: TooltipPosition,
    arrowPosition: ArrowPosition,
    shouldDisappearAfterSomeTime: Boolean,
    timeMillis: Long,
    content: @Composable (Modifier) -> Unit,
) {
    var visible by remember { mutableStateOf(true) }
    if (shouldDisappearAfterSomeTime) {
        LaunchedEffect(timeMillis) {
            delay(timeMillis)
            visible = false
        }
    }
    if (!visible) return

    val bubble: @Composable () -> Unit = {
        Column(
            Modifier
                .widthIn(max = 320.dp)
                .background(BubbleColor, RoundedCornerShape(4.dp))
                .padding(12.dp),
        ) {
            if (showTitle && headingText.isNotEmpty()) {
                Text(text = headingText, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(4.dp))
            }
            Text(text = text, color = Color.White, fontSize = 14.sp)
            content(Modifier)
            if (showButton) {
                TextButton(onClick = { visible = false }, modifier = Modifier.align(Alignment.End)) {
                    Text(text = buttonText, color = Color.White, fontWeight = FontWeight.Bold)
                }
            }
        }
    }

    when (position) {
        TooltipPosition.LEFT -> Row {
            bubble()
            Arrow(position, Modifier.align(verticalAlignment(arrowPosition)))
        }
        TooltipPosition.TOP -> Column {
            bubble()
            Arrow(position, Modifier.align(horizontalAlignment(arrowPosition)))
        }
        TooltipPosition.BOTTOM -> Column {
            Arrow(position, Modifier.align(horizontalAlignment(arrowPosition)))
            bubble()
        }
    }
}

private fun horizontalAlignment(arrowPosition: ArrowPosition): Alignment.Horizontal = when (arrowPosition) {
    ArrowPosition.START -> Alignment.Start
    ArrowPosition.CENTER -> Alignment.CenterHorizontally
    ArrowPosition.END -> Alignment.End
}

private fun verticalAlignment(arrowPosition: ArrowPosition): Alignment.Vertical = when (arrowPosition) {
    ArrowPosition.START -> Alignment.Top
    ArrowPosition.CENTER -> Alignment.CenterVertically
    ArrowPosition.END -> Alignment.Bottom
}

/** The arrow triangle, pointing from the bubble towards the anchor. */
@Composable
private fun Arrow(position: TooltipPosition, modifier: Modifier) {
    val arrowModifier = if (position == TooltipPosition.LEFT) {
        modifier.padding(vertical = 12.dp).size(width = ArrowHeight, height = ArrowWidth)
    } else {
        modifier.padding(horizontal = 12.dp).size(width = ArrowWidth, height = ArrowHeight)
    }
    Box(arrowModifier) {
        Canvas(Modifier.matchParentSize()) {
            val w = size.width
            val h = size.height
            val path = Path().apply {
                when (position) {
                    // Bubble above the anchor: the arrow points down.
                    TooltipPosition.TOP -> { moveTo(0f, 0f); lineTo(w, 0f); lineTo(w / 2f, h) }
                    // Bubble below the anchor: the arrow points up.
                    TooltipPosition.BOTTOM -> { moveTo(0f, h); lineTo(w, h); lineTo(w / 2f, 0f) }
                    // Bubble left of the anchor: the arrow points right.
                    TooltipPosition.LEFT -> { moveTo(0f, 0f); lineTo(0f, h); lineTo(w, h / 2f) }
                }
                close()
            }
            drawPath(path, BubbleColor)
        }
    }
}
