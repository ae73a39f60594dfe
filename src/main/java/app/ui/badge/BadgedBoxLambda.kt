/*
 * Composable body for a text badge that draws nothing when text is null or empty or when either
 * color is null. Otherwise it builds a modifier from Modifier through SizeKt.t with 3, SizeKt.a
 * with 21 by 21, X4_2.a with RoundedCornerShapeKt.a and F0.a_2.a with B0_2.a and I0_2(3, 0). It
 * then passes that modifier, containerColor.a and a composable lambda wrapping BadgeLambda to
 * H_2.a. BadgeLambda receives the text, contentColor, fontSize and textStyle.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.badge

import androidx.compose.ui.graphics.Color
import Y.I0_2
import androidx.compose.foundation.layout.BoxScope
import app.ui.nodes.B0_2
import app.ui5.X4_2
import ui.text.H_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

internal class BadgedBoxLambda(
    private val text: String?,
    private val containerColor: Color?,
    private val contentColor: Color?,
    private val fontSize: Long,
    private val textStyle: TextStyle?
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) {
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // Copying the property into a local lets the non-null smart cast hold for isEmpty and
            // for the BadgeLambda call.
            val text = text
            if (text == null || text.isEmpty()) return
            // Text alone is not enough: a null containerColor or contentColor also leaves the
            // badge undrawn.
            if (contentColor == null || containerColor == null) return
            val modifier = F0.a_2.a(
                X4_2.a(
                    androidx.compose.foundation.layout.SizeKt.a(
                        androidx.compose.foundation.layout.SizeKt.t(androidx.compose.ui.Modifier, 3), 21f, 21f
                    ),
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.a
                ),
                B0_2.a,
                I0_2(3, 0)
            )
            H_2.a(
                modifier,
                containerColor.a,
                0L,
                androidx.compose.runtime.internal.composableLambdaInstance(454074560, true, BadgeLambda(text, contentColor, fontSize, textStyle)),
                p2,
                3072
            )
        }
    }

}
