package app.ui.badge

import A0.v_2
import M0.o_2
import Y.s_2
import ui.text.Z0_2
import s0.n_2
import s0.r_2

class BadgedBoxCountLambda(
    private val count: Int,
    private val onClick: () -> Unit,
    private val size: Int,
    private val color: o_2?
) : Function3<s_2, n_2, Int, Unit> {
    override fun invoke(p1: s_2, p2: n_2, p3: Int) {
        if ((p3 and 0x11) == 16 && (p2 as r_2).D()) {
            p2.U()
        } else {
            // A zero count draws nothing; any other count, negative included, draws the clickable
            // badge.
            if (count != 0) {
                val modifier = androidx.compose.foundation.layout.d_2.m(F0.o_2.d, size.toFloat())
                val content = v_2.e(-1499472141, BadgedBoxCountContent(count, color), p2)
                Z0_2.a(onClick, modifier, false, content, p2, 24576, 12)
            }
        }
    }

}
