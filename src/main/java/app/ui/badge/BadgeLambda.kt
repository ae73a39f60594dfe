/*
 * Composable body that draws a badge's text. It either skips the whole group or calls g9.b.b once
 * with text, color.a, fontSize, textStyle and the composer, and fills every other argument with
 * fixed values.
 */
package app.ui.badge

import A1.k_2
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

internal class BadgeLambda(
    private val text: String?,
    private val color: Color,
    private val fontSize: Long,
    private val textStyle: TextStyle?
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Masking with 0x11 keeps two flag bits, and 16 means only the upper one is set: p3 = 16
        // may skip when the composer is skipping, while p3 = 17 or 1 always draws.
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            g9.b.b(
                text,
                null,
                color.a,
                fontSize,
                null,
                null,
                0L,
                null,
                k_2(3),
                0L,
                0,
                false,
                1,
                null,
                textStyle,
                p2,
                0,
                3072,
                24050
            )
        }
    }

}
