package app.ui.badge

import A0.v_2
import M0.o_2
import Y.I0_2
import Y.s_2
import app.ui.nodes.B0_2
import app.ui5.X4_2
import ui.text.H_2
import p1.L_2
import s0.n_2
import s0.r_2

internal class BadgedBoxLambda(
    private val text: String?,
    private val containerColor: o_2?,
    private val contentColor: o_2?,
    private val fontSize: Long,
    private val textStyle: L_2?
) : Function3<s_2, n_2, Int, Unit> {
    override fun invoke(p1: s_2, p2: n_2, p3: Int) {
        if ((p3 and 0x11) == 16 && (p2 as r_2).D()) {
            p2.U()
        } else {
            val text = text
            // Null or empty text draws no badge, so passing empty text hides it.
            if (text == null || text.isEmpty()) return
            // Both colors are required; if either is missing nothing is drawn, with no default
            // color.
            if (contentColor == null || containerColor == null) return
            val modifier = F0.a_2.a(
                X4_2.a(
                    androidx.compose.foundation.layout.d_2.a(
                        androidx.compose.foundation.layout.d_2.t(F0.o_2.d, 3), 21f, 21f
                    ),
                    f0.g_2.a
                ),
                B0_2.a,
                I0_2(3, 0)
            )
            // The background takes containerColor, while the inner text uses contentColor with the
            // same size and style.
            H_2.a(
                modifier,
                containerColor.a,
                0L,
                v_2.e(454074560, BadgeLambda(text, contentColor, fontSize, textStyle), p2),
                p2,
                3072
            )
        }
    }

}
