/*
 * Sets the country to cl and a payment_cl remote-config default whose only key is the external
 * debit flag. It then builds the payment options with ExpressConfig and expects exactly one, the
 * external debit option.
 */
package app.checkout.support

import app.config.ExpressConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The payment options that my cards and checkout's payment failure sheet offer, as the country's payment remote config enables them. */
@RunWith(RobolectricTestRunner::class)
class PaymentOptionsHelperTest {

    @Test
    fun theExternalDebitFlagAloneOffersTheExternalDebitOption() {
        AppProcess.start()
        val component = SolveliaApplication.appComponent
        val prefs = component.preferenceHelperProvider.get().apply { setCountryName("cl") }
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("payment_cl" to """{"Fpay PSP Debit":true}"""))
        // setDefaultsAsync returns a task, and the wait lets the defaults land before the helper
        // reads them.
        AppProcess.idleUntil(5) { defaults.isComplete }
        val helper = PaymentOptionsHelper(prefs, component.createAddressMapRepository(), component.createFirebaseRemoteConfigRepository())
        val options = PaymentOptionsHelper.buildPaymentOptions(helper, 101, configType = ExpressConfig)
        assertEquals(listOf("fpayExtDebit"), options.map { it.optionName })
    }
}
