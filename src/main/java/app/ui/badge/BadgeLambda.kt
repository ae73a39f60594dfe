package app.ui.badge

import A1.k_2
import M0.o_2
import Y.w0_2
import p1.L_2
import s0.n_2
import s0.r_2

/**
 * Draws a badge's text, using the a field of color and passing textStyle through unchanged.
 */
internal class BadgeLambda(
    private val text: String?,
    private val color: o_2,
    private val fontSize: Long,
    private val textStyle: L_2?
) : Function3<w0_2, n_2, Int, Unit> {
    override fun invoke(p1: w0_2, p2: n_2, p3: Int) {
        // The text is skipped only when both checks hold; any other flag value draws it again.
        if ((p3 and 0x11) == 16 && (p2 as r_2).D()) {
            p2.U()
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
