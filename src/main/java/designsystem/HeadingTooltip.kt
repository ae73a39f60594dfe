/*
 * Wraps content in a tap target that toggles an info popup, with its own visibility state seeded
 * from isVisible. TooltipPositionProvider places the popup, which draws a dark bubble with an
 * optional bold heading. For top and bottom placements it can add a TooltipArrow on the anchor
 * side. Every close (a tap on the anchor, an outside tap when dismissible, or the timer) goes
 * through one close lambda, so onDismiss runs each time.
 */
package designsystem

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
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
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import app.alert.TooltipPosition
import kotlinx.coroutines.delay

/**
 * The bubble and the arrow share this colour, so the arrow blends into the bubble.
 */
private val TooltipBackground = Color(0xFF333333)

/**
 * An info tooltip anchored to [content]. A tap on the content shows [tooltipText], under [text]
 * as its heading when that is not empty, in a popup on the [tooltipPosition] side of the anchor
 * ([isVisible] shows it from the start). [showArrow] draws a small arrow towards the anchor.
 * A tap outside closes it when [isDismissible]; with [autoDismiss] it closes by itself after
 * [durationMillis]. [onDismiss] runs whenever it closes.
 */
@Composable
fun HeadingTooltip(
    modifier: Modifier = Modifier,
    text: String = "",
    tooltipText: String,
    isVisible: Boolean = false,
    showArrow: Boolean = false,
    tooltipPosition: TooltipPosition = TooltipPosition.BOTTOM,
    isDismissible: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    autoDismiss: Boolean = false,
    durationMillis: Long = 0L,
    content: @Composable () -> Unit,
) {
    // Keyed on isVisible: a new value from the caller replaces the local state, and taps change it
    // only until then.
    var visible by remember(isVisible) { mutableStateOf(isVisible) }
    val close = {
        visible = false
        onDismiss?.invoke()
    }
    // The effect lives only while this branch is composed, so an earlier close cancels the delay
    // and each reopening starts a fresh timer. A zero or negative duration never closes the
    // tooltip by itself.
    if (visible && autoDismiss && durationMillis > 0L) {
        LaunchedEffect(Unit) {
            delay(durationMillis)
            close()
        }
    }
    // A tap on the anchor while the tooltip shows closes it, so it also calls onDismiss.
    Box(modifier = modifier.clickable { if (visible) close() else visible = true }) {
        content()
        if (visible) {
            Popup(
                popupPositionProvider = TooltipPositionProvider(tooltipPosition),
                onDismissRequest = { if (isDismissible) close() },
                properties = PopupProperties(focusable = isDismissible),
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Below the anchor the arrow sits above the bubble and points up, and above
                    // the anchor it points down; LEFT placement draws no arrow.
                    if (showArrow && tooltipPosition == TooltipPosition.BOTTOM) TooltipArrow(up = true)
                    Column(
                        modifier = Modifier
                            .widthIn(max = 280.dp)
                            .background(TooltipBackground, RoundedCornerShape(8.dp))
                            .padding(horizontal = 12.dp, vertical = 8.dp)
                    ) {
                        if (text.isNotEmpty()) {
                            Text(text = text, color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                        }
                        Text(text = tooltipText, color = Color.White, fontSize = 12.sp)
                    }
                    if (showArrow && tooltipPosition == TooltipPosition.TOP) TooltipArrow(up = false)
                }
            }
        }
    }
}

@Composable
private fun TooltipArrow(up: Boolean) {
    // A 12dp by 6dp triangle: pointing up, its apex is at the top centre and its base along the
    // bottom; pointing down, the reverse.
    Canvas(modifier = Modifier.size(width = 12.dp, height = 6.dp)) {
        val path = Path().apply {
            if (up) {
                moveTo(0f, size.height)
                lineTo(size.width / 2f, 0f)
                lineTo(size.width, size.height)
            } else {
                moveTo(0f, 0f)
                lineTo(size.width / 2f, size.height)
                lineTo(size.width, 0f)
            }
            close()
        }
        drawPath(path, TooltipBackground)
    }
}

/** Puts the popup below, above or to the left of its anchor, kept inside the window. */
private class TooltipPositionProvider(private val position: TooltipPosition) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset {
        // For example, an anchor at left 100 and width 40 with a 100-wide popup gives 100 + (40 -
        // 100) / 2 = 70.
        val centeredX = anchorBounds.left + (anchorBounds.width - popupContentSize.width) / 2
        val (x, y) = when (position) {
            TooltipPosition.TOP -> centeredX to anchorBounds.top - popupContentSize.height
            TooltipPosition.BOTTOM -> centeredX to anchorBounds.bottom
            // The popup's right edge meets the anchor's left edge, centred vertically on the
            // anchor; layoutDirection is not read, so it stays on the left in right-to-left
            // layouts.
            TooltipPosition.LEFT -> (anchorBounds.left - popupContentSize.width) to
                anchorBounds.top + (anchorBounds.height - popupContentSize.height) / 2
        }
        // Floored at zero so coerceIn always gets a valid range. For example, a 360 window with a
        // 300-wide popup at x 100 gives maxX 60, so x becomes 60, and a 400-wide popup is pinned
        // to 0.
        val maxX = (windowSize.width - popupContentSize.width).coerceAtLeast(0)
        val maxY = (windowSize.height - popupContentSize.height).coerceAtLeast(0)
        return IntOffset(x.coerceIn(0, maxX), y.coerceIn(0, maxY))
    }
}
