package ui.text

import app.checkout.compose.ComposableLambdaFactory
import androidx.compose.ui.graphics.Shape as Amount2
import input.InputConfig
import androidx.compose.foundation.interaction.MutableInteractionSource as Config2
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer as SlotComposer
import androidx.compose.runtime.Composer as SlotComposerImpl

internal class ActionLambda(
    val text: String,
    val enabled: Boolean,
    val focused: Boolean,
    val keyboardOptions: InputConfig,
    val interactionSource: Config2,
    val singleLine: Boolean,
    val leadingIcon: Function2<SlotComposer, Int, Unit>?,
    val trailingIcon: Function2<SlotComposer, Int, Unit>?,
    val textStyle: Amount2,
    val colors: FieldColors,
) : Lambda<Unit>(3), Function3<Function2<SlotComposer, Int, Unit>, SlotComposer, Int, Unit> {

    override fun invoke(
        p1: Function2<SlotComposer, Int, Unit>,
        p2: SlotComposer,
        p3: Int
    ) {
        var p3 = p3
        val function2 = p1
        val modifier = p2 as SlotComposerImpl
        // Bits 1-2 hold the state of p1; when both are clear, changedInstance sets 0x4 or 0x2.
        if ((p3 and 0x6) == 0) {
            if (modifier.changedInstance(function2)) {
                p3 = p3 or 0x4
            } else {
                p3 = p3 or 0x2
            }
        }
        // Skips only when bit 0 is clear and bits 1 and 4 are both set, the masked value 0x12.
        if ((((((p3 and 0x13) != 0x12)))) || !modifier.skipping) {
            // By position, enabled goes in as label and singleLine as focused.
            val composable = ComposableLambdaFactory.create(
                1757478222,
                ContentLambda(enabled, singleLine, interactionSource, colors, textStyle),
                modifier
            )
            TextFieldDecorator.decorate(
                text,
                function2,
                enabled,
                focused,
                keyboardOptions,
                interactionSource,
                singleLine,
                leadingIcon,
                trailingIcon,
                textStyle,
                colors,
                null,
                composable,
                modifier,
                (p3 shl 0x3) and 0x70
            )
        } else {
            modifier.skipToGroupEnd()
        }
    }
}
