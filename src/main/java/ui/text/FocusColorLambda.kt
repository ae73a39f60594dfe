package ui.text

import focus.FocusTracker
import androidx.compose.ui.graphics.Color as BrushValue
import androidx.compose.foundation.interaction.MutableInteractionSource as Config2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import runtime.ComposeUtils
import androidx.compose.runtime.Composer as SlotComposer
import androidx.compose.runtime.Composer as SlotComposerImpl

class FocusColorLambda(
    val colors: FieldColors,
    val enabled: Boolean,
    val interactionSource: Boolean,
    val focused: Config2,
) : Lambda<BrushValue>(3), Function3<FieldPhase, SlotComposer, Int, BrushValue> {

    override fun invoke(p1: FieldPhase, p2: SlotComposer, p3: Int): BrushValue {
        val focusState = p1
        val composer = p2 as SlotComposerImpl
        composer.startReplaceGroup(-1272940975)
        // The UnfocusedEmpty phase never takes the error colour.
        val isError = if (focusState == FieldPhase.UnfocusedEmpty) {
            false
        } else {
            interactionSource
        }
        composer.startReplaceGroup(727091888)
        val contentAlpha = FocusTracker.collectFocused(focused, composer, 0)
        // Priority: disabled, then error, then focused, then unfocused.
        val it = BrushValue(
            if (!enabled) {
                colors.disabledLabelColor
            } else {
                if (isError) {
                    colors.errorLabelColor
                } else {
                    // Throws if the collected state holds anything but a Boolean.
                    if (contentAlpha.value as Boolean) {
                        colors.focusedLabelColor
                    } else {
                        colors.unfocusedLabelColor
                    }
                }
            }
        )
        val colorState = ComposeUtils.rememberState(it, composer)
        composer.endReplaceGroup()
        val color = (colorState.value as BrushValue).value
        // Closes the outer group; the inner group must already be closed.
        composer.endReplaceGroup()
        return BrushValue(color)
    }
}
