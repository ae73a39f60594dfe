package ui.text

import androidx.compose.ui.graphics.Shape as Amount2
import androidx.compose.foundation.interaction.MutableInteractionSource as Config2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer as SlotComposer
import androidx.compose.runtime.Composer as SlotComposerImpl

/**
 * Composable body that passes its captured values to containerBox with zero for both floats.
 */
internal class ContentLambda(
    val label: Boolean,
    val focused: Boolean,
    val leadingIcon: Config2,
    val trailingIcon: FieldColors,
    val decorationBox: Amount2,
) : Lambda<Unit>(2), Function2<SlotComposer, Int, Unit> {

    override fun invoke(p1: SlotComposer, p2: Int) {
        val composer = p1 as SlotComposerImpl
        // Runs unless bits 0-1 equal 0x2, the same-and-not-forced case.
        if ((((p2 and 0x3) != 0x2)) || !composer.skipping) {
            TextFieldDecorator.containerBox(
                label,
                focused,
                leadingIcon,
                trailingIcon,
                decorationBox,
                0f,
                0f,
                composer,
                0xc00000
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
