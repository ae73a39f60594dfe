package com.welderel.checkout.shipping.presentation.compose

import androidx.compose.runtime.internal.ComposableLambda
import java.lang.System
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

internal object ComposableSingletonsCfgDeliveryViewKt {

    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = ComposableLambda(
        2083517620,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && (composer as ComposerImpl).skipping) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-327813544)
                // Both callbacks are empty lambdas, created once and kept in the composition.
                var rememberedOpenLicPage: Any? = composerImpl.rememberedValue()
                val empty = Companion.a
                // The stored value is compared by identity with m_2.a. Only on a first pass is a
                // new lambda created and saved with l0.
                if (rememberedOpenLicPage === empty) {
                    rememberedOpenLicPage = {}
                    composerImpl.updateRememberedValue(rememberedOpenLicPage)
                }
                val openLicPage = rememberedOpenLicPage as () -> Unit
                // This reads the second slot after the first. The two reads must keep this order
                // so each slot stays paired with its callback.
                var rememberedUpdateAddress: Any? = System.p(composerImpl, false, -327811912)
                if (rememberedUpdateAddress === empty) {
                    rememberedUpdateAddress = {}
                    composerImpl.updateRememberedValue(rememberedUpdateAddress)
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
