/*
 * Renders the checkout continue button as a composable lambda. It stretches the given modifier to
 * the full width, reads the continue label from the fragment's string resources, and passes both
 * to F7_2.b together with the enabled flag and a click handler. The click handler calls
 * onContinueButtonClicked on the fragment.
 */
package com.welderel.checkout.shipping.fragment

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.SizeKt
import com.welderel.checkout.CheckoutResourceIds
import app.ui5.F7_2
import androidx.compose.runtime.Composer.Companion
import androidx.compose.runtime.Composer

internal class StoreMapCCFragmentContinueButton1(
    private val modifier: Modifier,
    private val fragment: StoreMapCCFragment,
    private val enabled: Boolean,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skip this group when nothing changed and the composer allows skipping
        if ((changed and 3) == 2) {
            val composerImpl = composer as androidx.compose.runtime.ComposerImpl
            if (composerImpl.D()) {
                composerImpl.U()
                return
            }
        }
        val buttonModifier = SizeKt.fillMaxWidth(modifier, 1f)
        val text = fragment.getString(CheckoutResourceIds.string.continuar)
        val composerImpl = composer as androidx.compose.runtime.ComposerImpl
        // Remembered click handler, recreated only when the fragment instance changes
        composerImpl.a0(916016319)
        val fragmentChanged = composerImpl.h(fragment)
        var remembered = composerImpl.O()
        // A new click lambda is built and passed to composerImpl.l0 only when composerImpl.h
        // reports a different fragment or composerImpl.O() returns Companion.a. Otherwise the
        // value from composerImpl.O() is reused as onClick.
        if (fragmentChanged || remembered == Companion.a) {
            remembered = { handleContinueClick(fragment) }
            composerImpl.l0(remembered)
        }
        val onClick = remembered as Function0<*>
        composerImpl.p(false)
        F7_2.b(
            text,
            onClick,
            buttonModifier,
            null,
            enabled,
            false,
            null,
            null,
            null,
            0L,
            0L,
            null,
            null,
            0,
            0,
            composerImpl,
            0,
            131048
        )
    }

    private fun handleContinueClick(fragment: StoreMapCCFragment) {
        fragment.onContinueButtonClicked()
    }
}
