/*
 * Draws a button's label text as a composable lambda that takes a PaymentStateHolder, a Composer
 * and change flags. variant chooses between two shared instances: 0 gives the text-button label
 * and any other value gives the outlined-button label. Each has its own string resource and color,
 * and both use the same label font and size arguments.
 */
package app.ui3

import androidx.compose.ui.graphics.Color
import style.SettingsItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import font.FontFamilyResolver
import layout.PaymentStateHolder
import app.ui5.StringResources
import com.google.android.gms.internal.measurement.K1_2
import ui.text.Text

class ButtonLabelContent(arity: Int, @JvmField val variant: Int) :
    Function3<PaymentStateHolder, Composer?, Int, Unit> {

    companion object {
        @JvmField
        val TEXT_BUTTON = ButtonLabelContent(3, 0)

        @JvmField
        val OUTLINED_BUTTON = ButtonLabelContent(3, 1)
    }

    /**
     * When the flag test on changed passes and the composer reports that it is skipping, the group
     * is skipped and nothing is redrawn; a null composer never skips.
     */
    override fun invoke(scope: PaymentStateHolder, composer: Composer?, changed: Int) {
        if (this.variant != 0) {
            if ((changed and 81) == 16 && composer?.getSkipping() == true) {
                composer.skipToGroupEnd()
            } else {
                // Only the string id and the label color differ from the branch below.
                val strId = 2132085366
                val string = StringResources.getString(composer, strId)
                val textStyle = SettingsItem(Color.outlinedButtonLabel, K1_2.b(14), null, null, 4194300)
                Text.render(string, null, 0L, 0L, null, FontFamilyResolver.labelFont, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 1572864, 65470)
            }
        } else {
            if ((changed and 81) == 16 && composer?.getSkipping() == true) {
                composer.skipToGroupEnd()
            } else {
                val strId = 2132085365
                val string = StringResources.getString(composer, strId)
                val textStyle = SettingsItem(Color.textButtonLabel, K1_2.b(14), null, null, 4194300)
                Text.render(string, null, 0L, 0L, null, FontFamilyResolver.labelFont, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 1572864, 65470)
            }
        }
    }
}
