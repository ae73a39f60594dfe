package com.welderel.checkout.shipping.presentation.compose

import A0.u_2
import s0.m_2
import s0.n_2
import s0.r_2

internal object ComposableSingletonsCfgOnboardingViewKt {

    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<n_2, Int, Unit> = u_2(
        347474342,
        { composer: n_2, changed: Int ->
            if ((changed and 3) == 2 && (composer as r_2).D()) {
                (composer as r_2).U()
            } else {
                val composerImpl = composer as r_2
                composerImpl.a0(-1713770383)
                // Empty click listener, created once and kept in the composition.
                var rememberedClickListener: Any? = composerImpl.O()
                // The check is by identity against m_2.a, so a new lambda is stored with l0 only
                // once. Later passes reuse that instance.
                if (rememberedClickListener === m_2.a) {
                    rememberedClickListener = {}
                    composerImpl.l0(rememberedClickListener)
                }
                val clickListener = rememberedClickListener as () -> Unit
                // This closes the group opened by a0(-1713770383) before the view is called.
                composerImpl.p(false)
                CfgOnboardingView(
                    30,
                    300,
                    clickListener,
                    composerImpl,
                    438
                )
            }
        },
        false
    )


}
