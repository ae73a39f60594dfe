/*
 * Renders a dialog button's text inside a Compose row scope. The kind field picks one of two
 * string resources, and the text is drawn with one fixed style. The companion holds two shared
 * instances with kinds 0 and 1.
 */
package app.ui.dialogs

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.K1_2
import app.ui5.W4_2
import kotlin.jvm.internal.Lambda
import ui.text.O2_2
import androidx.compose.ui.text.TextStyle
import t1.g_2

class ButtonLabelProvider(arity: Int, @JvmField val kind: Int) : Lambda<Unit>(arity), Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(textButtonScope: RowScope, composer: Composer, changed: Int) {
        // When the change flags show no changed inputs and the composer is skipping, the whole
        // group is skipped instead of re-reading and redrawing the label.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Kind 0 reads the first resource; any other kind, including the cancelLabel
            // instance's 1, reads the second.
            val label = if (this.kind == 0) {
                W4_2.d(composer, 2132084742)
            } else {
                W4_2.d(composer, 2132084744)
            }
            // The label is drawn with a TextStyle built from Color.f and K1_2.b(24).
            O2_2.b(label, null, 0L, 0L, null, g_2.e, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyle(Color.f, K1_2.b(24), null, null, 4194300),
                composer, 0, 1572864, 65470)
        }
    }

    companion object {
        @JvmField
        val retryLabel = ButtonLabelProvider(3, 0)

        @JvmField
        val cancelLabel = ButtonLabelProvider(3, 1)
    }
}
