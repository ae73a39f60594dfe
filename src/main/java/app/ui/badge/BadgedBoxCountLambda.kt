/*
 * Composable body for a count badge. Unless the skip check applies, it draws only for a non-zero
 * count: it passes size as a float to SizeKt.m on Modifier, wraps BadgedBoxCountContent(count,
 * color) in a composable lambda and hands both to Z0_2.a with onClick.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.badge

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.BoxScope
import ui.text.Z0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

class BadgedBoxCountLambda(
    private val count: Int,
    private val onClick: () -> Unit,
    private val size: Int,
    private val color: Color?
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) {
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // Only exactly 0 hides the badge; a negative count still draws.
            if (count != 0) {
                val modifier = androidx.compose.foundation.layout.SizeKt.m(androidx.compose.ui.Modifier, size.toFloat())
                val content = androidx.compose.runtime.internal.composableLambdaInstance(-1499472141, true, BadgedBoxCountContent(count, color))
                Z0_2.a(onClick, modifier, false, content, p2, 24576, 12)
            }
        }
    }

}
