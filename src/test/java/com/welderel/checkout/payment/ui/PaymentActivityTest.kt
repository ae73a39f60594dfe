package com.welderel.checkout.payment.ui

import android.content.Intent
import app.onboarding.welcome.WelcomeViewModel
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import dagger.android.AndroidInjection
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The payment step as the shipping step opens it (ShippingDeliveryOptionsFragment.navigateToPaymentsActivity).
 * It gets as far as its injection: onCreate builds PaymentViewModel, which reads the catalyst cart config of
 * remote config, and an offline process has none (no fetched values, no defaults in the tree).
 */
@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {

    @Test
    fun thePaymentStepIsInjectedByItsPaymentSubcomponent() {
        val app = AppProcess.start()
        // Chile chosen on the welcome screen: the country stored and the cart config set.
        val component = SolveliaApplication.appComponent
        component.mainViewModelFactoryProvider.get().create(WelcomeViewModel::class.java).selectChile()
        val intent = Intent(app, PaymentActivity::class.java)
            .putExtra("special_product_type", "").putExtra("key_preferred_address", "")
            .putExtra("promiseId", "").putExtra("deliveryGroupsCount", 1).putExtra("PROMISE_EXPIRES_AFTER", "0")
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, intent).get()
        AndroidInjection.inject(payment)
        assertSame(component.mainViewModelFactoryProvider.get(), payment.viewModelFactory)
        assertSame(component.storeThemeResolverProvider.get(), payment.faThemeFactory)
    }
}
