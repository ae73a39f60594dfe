package ui.text

import composable.ContentBlock
import androidx.compose.ui.graphics.Shape as Amount2
import input.InputConfig
import androidx.compose.foundation.interaction.MutableInteractionSource as Config2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import layout.Flags
import runtime.ComposeUtils
import androidx.compose.runtime.Composer as SlotComposer

/**
 * Calls OutlinedField.render again with the captured arguments and flags; p2 is not read.
 */
internal class TextFieldLambda(
    val label: String,
    val modifier: Function2<SlotComposer, Int, Unit>?,
    val keyboardOptions: InputConfig,
    val modifier2: Function2<SlotComposer, Int, Unit>?,
    val modifier3: Function2<SlotComposer, Int, Unit>?,
    val modifier4: Boolean,
    val modifier5: Boolean,
    val modifier6: Boolean,
    val modifier7: Config2,
    val visualTransformation: Flags,
    val textStyle: Amount2,
    val colors: FieldColors,
    val shape: ContentBlock,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<SlotComposer, Int, Unit> {

    init {
        val fieldStyle = FieldStyle.Outlined
    }

    override fun invoke(p1: SlotComposer, p2: Int) {
        val fieldStyle = FieldStyle.Outlined
        // Bit 0 is set on the captured changed flags before they are passed on; the default flags
        // get no such bit.
        val changed = ComposeUtils.updateFlags(changedFlags or 1)
        val bMask = ComposeUtils.updateFlags(defaultFlags)
        OutlinedField.render(
            label,
            modifier,
            keyboardOptions,
            modifier2,
            modifier3,
            modifier4,
            modifier5,
            modifier6,
            modifier7,
            visualTransformation,
            textStyle,
            colors,
            shape,
            p1,
            changed,
            bMask
        )
    }
}
