package com.welderel.checkout.shipping.presentation.compose

import A0.u_2
import com.adobe.marketing.mobile.G_2
import s0.m_2
import s0.n_2
import s0.r_2

internal object ComposableSingletonsCfgDeliveryViewKt {

    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<n_2, Int, Unit> = u_2(
        2083517620,
        { composer: n_2, changed: Int ->
            if ((changed and 3) == 2 && (composer as r_2).D()) {
                (composer as r_2).U()
            } else {
                val composerImpl = composer as r_2
                composerImpl.a0(-327813544)
                // Both callbacks are empty lambdas, created once and kept in the composition.
                var rememberedOpenLicPage: Any? = composerImpl.O()
                val empty = m_2.a
                // The stored value is compared by identity with m_2.a. Only on a first pass is a
                // new lambda created and saved with l0.
                if (rememberedOpenLicPage === empty) {
                    rememberedOpenLicPage = {}
                    composerImpl.l0(rememberedOpenLicPage)
                }
                val openLicPage = rememberedOpenLicPage as () -> Unit
                // This reads the second slot after the first. The two reads must keep this order
                // so each slot stays paired with its callback.
                var rememberedUpdateAddress: Any? = G_2.p(composerImpl, false, -327811912)
                if (rememberedUpdateAddress === empty) {
                    rememberedUpdateAddress = {}
                    composerImpl.l0(rememberedUpdateAddress)
                }
                val updateAddress = rememberedUpdateAddress as () -> Unit
                // This matches a0(-327813544); removing either call unbalances the groups.
                composerImpl.p(false)
                CfgDeliveryView(
                    true,
                    openLicPage,
                    updateAddress,
                    composerImpl,
                    438
                )
            }
        },
        false
    )


}
