/*
 * Holds one prebuilt composable lambda that calls ReplaceCouponView with an empty callback and
 * null second argument, unless changed masks to 2 and composer.j() returns true.
 */
package com.welderel.checkout.onepagecheckout.couponcomponent

import c1.k_2
import j1.c_2

internal object `ComposableSingletons$ReplaceCouponViewKt` {

    internal val lambda_1 = c_2.c(
        1858544288, false
    ) { composer: k_2, changed: Int ->
        if ((changed and 11) == 2 && composer.j()) {
            composer.H()
        } else {
            ReplaceCouponView({ }, null, composer, 6, 2)
        }
    } as Function2<k_2, Int, Unit>
}
