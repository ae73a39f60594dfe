package com.welderel.checkout.shipping.presentation.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

internal object ComposableSingletonsCfgOnboardingViewKt {

    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> = ComposableLambda(
        347474342,
        { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && (composer as ComposerImpl).skipping) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-1713770383)
                // Empty click listener, created once and kept in the composition.
                var rememberedClickListener: Any? = composerImpl.rememberedValue()
                // The check is by identity against m_2.a, so a new lambda is stored with l0 only
                // once. Later passes reuse that instance.
                if (rememberedClickListener === Companion.a) {
                    rememberedClickListener = {}
                    composerImpl.updateRememberedValue(rememberedClickListener)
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
