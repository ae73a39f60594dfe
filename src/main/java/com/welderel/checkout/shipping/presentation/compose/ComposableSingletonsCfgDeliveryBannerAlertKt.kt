package com.welderel.checkout.shipping.presentation.compose

import A0.u_2
import Y.w0_2
import com.welderel.checkout.R
import app.ui5.W4_2
import app.ui.text.b
import p1.C_2
import p1.g_2
import s0.n_2
import s0.r_2

/**
 * Each lambda passes an integer key to u_2 and is held once in this object, so the same instance
 * is reused on every use.
 */
internal object ComposableSingletonsCfgDeliveryBannerAlertKt {

    // Alert content: the delivery message, a space, then the separate shipments text in its own span style.
    internal val lambda_1: Function3<w0_2, n_2, Int, Unit> = u_2(
        -1738257878,
        { _: w0_2, composer: n_2, changed: Int ->
            if ((changed and 0x11) == 16 && (composer as r_2).D()) {
                (composer as r_2).U()
            } else {
                val composerImpl = composer as r_2
                composerImpl.a0(1497003405)
                val builder = p1.d_2()
                builder.a(W4_2.d(composerImpl, R.string.delivery_banner_msg))
                builder.a(" ")
                composerImpl.a0(1497007824)
                // e() returns an index for the pushed span style, and the finally block hands it
                // to d(), so the style is closed even if reading the string throws.
                val i2 = builder.e(C_2(0L, 0L, t1.r_2.l, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 65531))
                try { builder.b(g_2(W4_2.d(composerImpl, R.string.separate_shipments)))
                } finally { builder.d(i2) }
                // This closes the group opened by a0(1497007824), inner before outer; each a0 call
                // needs exactly one p(false).
                composerImpl.p(false)
                val beer = builder.f()
                // This closes the outer group opened by a0(1497003405).
                composerImpl.p(false)
                b.a(
                    beer,
                    null,
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    null,
                    composerImpl, 0, 131070
                )
            }
        },
        false
    )

    internal val lambda_2: Function2<n_2, Int, Unit> = u_2(
        785010190,
        { composer: n_2, changed: Int ->
            if ((changed and 3) == 2 && (composer as r_2).D()) {
                (composer as r_2).U()
            } else {
                CfgDeliveryBannerAlert(composer, 0)
            }
        },
        false
    )


}
