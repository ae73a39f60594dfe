/*
 * Holds four prebuilt composable lambdas for the coupon view. The first draws an information icon
 * from the caller's modifier, tinted label black, and the second draws a close icon with a close
 * content description. The last two call CouponView with no-op callbacks and empty text, and
 * differ only in isCold. Each lambda checks its changed bits first and, when they match and
 * composer.j() returns true, calls composer.H() instead of drawing.
 */
package com.welderel.checkout.onepagecheckout.couponcomponent

import c1.k_2
import com.welderel.base.views.base.compose.theme.FADimensionKt
import com.welderel.checkout.R
import j1.c_2
import m0.z_2
import m2.b_2
import m2.e_2
import o1.h_2
import p0.a1_2
import p0.p0_2
import t1.h0_2
import y0.u0_2

/**
 * ComposableSingletons — the Compose compiler caches non-capturing composable lambdas
 * here so they're not recreated on every invocation.
 */
internal object `ComposableSingletons$CouponViewKt` {

    internal val lambda_1 = c_2.c(
        2087104444,
        false
    ) { modifier: h_2, composer: k_2, changed: Int ->
        // Mark the modifier as changed or unchanged so the body can be skipped when nothing changed
        var dirty = changed
        // The modifier goes through composer.P only when the 14 bits of changed are clear; dirty
        // then gains 4 if P returns true and 2 if it returns false.
        if ((changed and 14) == 0) {
            dirty = changed or (if (composer.P(modifier)) 4 else 2)
        }
        // The 91 mask must leave exactly 18 for the skip test: changed 16 with P false gives dirty
        // 18 and reaches composer.j(), while changed 0 with P true gives 4 and always draws.
        if ((dirty and 91) == 18 && composer.j()) {
            composer.H()
        } else {
            // The caller's modifier is chained after h_2.l5, then getDp_20 and getDp_4 are applied
            // to it, and the last style argument is built from R.color.label_black.
            z_2.a(
                e_2.d(R.drawable.ic_information, composer, 0),
                null,
                p0_2.m(
                    a1_2.v(h_2.l5.then(modifier), FADimensionKt.getDp_20()),
                    FADimensionKt.getDp_4(), 0.0f, 0.0f, 0.0f, 14, null
                ),
                null,
                null,
                0.0f,
                h0_2.a_2.b(
                    h0_2.b,
                    b_2.a(R.color.label_black, composer, 0),
                    0, 2, null
                ),
                composer,
                56,
                56
            )
        }
    } as Function3<h_2, k_2, Int, Unit>

    /**
     * This lambda takes no modifier, so only changed is tested: 2 gives (2 and 11) == 2 and may
     * skip, while 3 or 10 always draws.
     */
    internal val lambda_2 = c_2.c(
        -2076759587,
        false
    ) { composer: k_2, changed: Int ->
        if ((changed and 11) == 2 && composer.j()) {
            composer.H()
        } else {
            // Pairs ic_black_close with the cd_close string as its second argument.
            u0_2.a(
                e_2.d(R.drawable.ic_black_close, composer, 0),
                m2.h_2.b(R.string.cd_close, composer, 0),
                null, 0L, composer, 8, 12
            )
        }
    } as Function2<k_2, Int, Unit>

    /**
     * Both callbacks do nothing and text is empty; isCold false is the only difference from
     * lambda_4.
     */
    internal val lambda_3 = c_2.c(
        -1345118172, false
    ) { composer: k_2, changed: Int ->
        if ((changed and 11) == 2 && composer.j()) {
            composer.H()
        } else {
            CouponView(
                closeClick = { },
                onChipClick = { },
                modifier = h_2.l5,
                text = "",
                isCold = false,
                composer = composer,
                changed = 28086,
                changed1 = 0
            )
        }
    } as Function2<k_2, Int, Unit>

    /**
     * Same call as lambda_3 but with isCold true.
     */
    internal val lambda_4 = c_2.c(
        -673028645, false
    ) { composer: k_2, changed: Int ->
        if ((changed and 11) == 2 && composer.j()) {
            composer.H()
        } else {
            CouponView(
                closeClick = { },
                onChipClick = { },
                modifier = h_2.l5,
                text = "",
                isCold = true,
                composer = composer,
                changed = 28086,
                changed1 = 0
            )
        }
    } as Function2<k_2, Int, Unit>
}
