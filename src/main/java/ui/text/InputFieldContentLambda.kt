package ui.text

import androidx.compose.foundation.a_2
import app.checkout.compose.ComposableLambdaFactory
import composable.ContentBlock
import androidx.compose.ui.geometry.Size as PackedSize
import androidx.compose.ui.graphics.Shape as Amount2
import androidx.compose.ui.graphics.Color as BrushValue
import androidx.compose.foundation.interaction.MutableInteractionSource as Config2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function6
import kotlin.jvm.internal.Lambda
import layout.Flags
import modifier.EmptyModifier
import runtime.ComposeUtils
import androidx.compose.runtime.Composer.Companion as ComposerSlots
import androidx.compose.runtime.MutableState as MutableValueState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer as SlotComposer
import androidx.compose.runtime.Composer as SlotComposerImpl
import shared.ContainerLambda
import updates.SizeChangeLambda

/**
 * Draws an outlined field; the six arguments are value, two colours, a border width, the composer
 * and the changed bits.
 */
internal class InputFieldContentLambda(
    val content: Function2<SlotComposer, Int, Unit>?,
    val label: String,
    val colors: FieldColors,
    val enabled: Boolean,
    val focused: Boolean,
    interactionSource: Config2,
    val trailingIcon: Function2<SlotComposer, Int, Unit>?,
    val textStyle: Amount2,
    val placeholder: Function2<SlotComposer, Int, Unit>?,
    val singleLine: Boolean,
    val visualTransformation: Flags,
    state: Boolean,
    val contentPadding: ContentBlock,
) : Lambda<Unit>(6), Function6<Float, BrushValue, BrushValue, Float, SlotComposer, Int, Unit> {

    init {
        val fieldStyle = FieldStyle.Outlined
    }

    override fun invoke(
        value: Float,
        value1st: BrushValue,
        value2nd: BrushValue,
        border: Float,
        p4: SlotComposer,
        bits: Int,
    ) {
        // Copied into a var because the checks below add bits for parameters the caller left
        // undecided.
        var bits = bits
        val borderColor = value1st.value
        val errorBorderColor = value2nd.value
        val borderWidth = border
        val composer = p4 as SlotComposerImpl
        // Each parameter owns a three-bit slot starting at bits 1, 4, 7 and 10; when its low two
        // bits are clear, the composer decides and sets the slot's 0x4 bit for changed or 0x2 bit
        // for same.
        if ((bits and 0x6) == 0) {
            bits = bits or
                if (composer.changed(value)) {
                    0x4
                } else {
                    0x2
                }
        }
        if ((bits and 0x30) == 0) {
            bits = bits or
                if (composer.changed(borderColor)) {
                    0x20
                } else {
                    0x10
                }
        }
        if ((bits and 0x180) == 0) {
            bits = bits or
                if (composer.changed(errorBorderColor)) {
                    0x100
                } else {
                    0x80
                }
        }
        if ((bits and 0xc00) == 0) {
            bits = bits or
                if (composer.changed(borderWidth)) {
                    0x800
                } else {
                    0x400
                }
        }
        // The body is skipped only when bit 0 is clear and the masked bits equal 0x2492, every
        // checked slot reading as same.
        if (((bits and 0x2493) != 0x2492) || !composer.skipping) {
            composer.startReplaceGroup(-1572254148)
            composer.endReplaceGroup()
            val leadingContent = content
            val isEnabled = enabled
            val fieldColors = colors
            val borderBlock: ContentBlock?
            if (leadingContent != null && label.length == 0 && borderWidth > 0.0f) {
                composer.startReplaceGroup(-1571270300)
                borderBlock = ComposableLambdaFactory.create(
                    -413527723,
                    AnimatedBorderLambda(borderWidth, fieldColors, isEnabled, leadingContent),
                    composer
                )
                composer.endReplaceGroup()
            } else {
                // This branch opens a group with its own key even though it is empty, so each
                // branch keeps a distinct group.
                composer.startReplaceGroup(-1570844268)
                composer.endReplaceGroup()
                borderBlock = null
            }
            composer.startReplaceGroup(-1519634405)
            val isError = focused
            // Disabled takes priority over error, and error over the normal colour; the trailing
            // colour follows the same rule.
            val leadingColor =
                if (!isEnabled) {
                    fieldColors.disabledLeadingIconColor
                } else if (isError) {
                    fieldColors.errorLeadingIconColor
                } else {
                    fieldColors.leadingIconColor
                }
            val leadingColorState = ComposeUtils.rememberState(BrushValue(leadingColor), composer)
            composer.endReplaceGroup()
            val leadingIconColor = (leadingColorState.value as BrushValue).value
            composer.startReplaceGroup(-1570655509)
            composer.endReplaceGroup()
            composer.startReplaceGroup(1383318157)
            val trailingColor =
                if (!isEnabled) {
                    fieldColors.disabledTrailingIconColor
                } else if (isError) {
                    fieldColors.errorTrailingIconColor
                } else {
                    fieldColors.trailingIconColor
                }
            val trailingColorState = ComposeUtils.rememberState(BrushValue(trailingColor), composer)
            composer.endReplaceGroup()
            val trailingIconColor = (trailingColorState.value as BrushValue).value
            val trailing = trailingIcon
            val trailingBlock: ContentBlock?
            if (trailing == null) {
                composer.startReplaceGroup(-1570361846)
                composer.endReplaceGroup()
                trailingBlock = null
            } else {
                composer.startReplaceGroup(-1570361845)
                trailingBlock = ComposableLambdaFactory.create(
                    1694126319,
                    ColoredContentLambda(1, trailingIconColor, trailing),
                    composer
                )
                composer.endReplaceGroup()
            }
            composer.startReplaceGroup(-1423938813)
            val containerColorState = ComposeUtils.rememberState(BrushValue(fieldColors.containerColor), composer)
            composer.endReplaceGroup()
            val containerColor = (containerColorState.value as BrushValue).value
            val background = a_2.a(EmptyModifier, containerColor, textStyle)
            val fieldStyle = FieldStyle.Outlined
            composer.startReplaceGroup(-1569502122)
            // Created once as size zero and reused; rememberedValue reads slots in order, so these
            // calls must keep their sequence.
            var sizeSlot = composer.rememberedValue()
            val empty = ComposerSlots.Empty
            if (sizeSlot === empty) {
                sizeSlot = mutableStateOf(PackedSize.Zero)
                composer.updateRememberedValue(sizeSlot)
            }
            val sizeState = sizeSlot as MutableValueState<*>
            val container = ComposableLambdaFactory.create(
                -1212965554,
                ContainerLambda(7, sizeState, visualTransformation, contentPadding),
                composer
            )
            // 1 when the value slot reads 0x4, meaning value changed; the size updater is then
            // rebuilt so it captures the new value.
            val valueChanged = if ((bits and 0xe) == 0x4) 1 else 0
            var sizeUpdater = composer.rememberedValue()
            if (valueChanged != 0 || sizeUpdater === empty) {
                sizeUpdater = SizeChangeLambda(sizeState, value)
                composer.updateRememberedValue(sizeUpdater)
            }
            val onSizeChange = sizeUpdater as Function1<*, *>
            OutlinedFieldLayout.layout(
                background,
                placeholder,
                borderBlock,
                null,
                null,
                trailingBlock,
                singleLine,
                value,
                onSizeChange,
                container,
                visualTransformation,
                composer,
                ((bits shl 21) and 0x1c00000) or 0x30000000
            )
            composer.endReplaceGroup()
        } else {
            // Nothing changed, so the previous output of this group is kept.
            composer.skipToGroupEnd()
        }
    }
}
