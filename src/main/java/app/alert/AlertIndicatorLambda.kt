/*
 * Positions a composable so its horizontal centre sits on a given point, and measures it after
 * layout. The measured size is fed back through states, so the next composition can re-centre it.
 */
package app.alert

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

/**
 * Draws [content] with its horizontal centre at [offsetX] and its top at
 * [measuredWidth], and reports the laid-out size back into the states.
 */
class AlertIndicatorLambda(
    private val content: @Composable Modifier.() -> Unit,
    private val modifier: Modifier,
    private val offsetX: Float,
    private val measuredWidth: Ref.FloatRef,
    private val layoutState: Density,
    private val widthState: MutableState<Dp>,
    private val offsetState: MutableState<Dp>,
) {
    @Composable
    operator fun invoke(it: Modifier) {
        // For example, an offsetX of 100 with a width state of 40 gives a left edge of 80; until a
        // measurement arrives, the width state's starting value is used.
        val w = widthState.value.value
        val caretLeft = offsetX - (w / 2)

        // The callback is keyed on the density, converts pixel sizes to Dp, and writes width and
        // height into the two states, which triggers recomposition.
        val onPositioned = remember(layoutState) {
            { coordinates: LayoutCoordinates ->
                with(layoutState) {
                    widthState.value = coordinates.size.width.toDp()
                    offsetState.value = coordinates.size.height.toDp()
                }
            }
        }

        content(
            modifier
                .offset(
                    x = caretLeft.dp,
                    y = measuredWidth.element.dp,
                )
                .onGloballyPositioned(onPositioned),
        )
    }
}
