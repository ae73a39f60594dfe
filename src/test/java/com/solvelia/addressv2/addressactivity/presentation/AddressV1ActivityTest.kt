package com.solvelia.addressv2.addressactivity.presentation

import android.content.Intent
import androidx.core.os.bundleOf
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormFragment
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The new-address flow as the checkout opens it (CartMode.ADDRESS_ACTIVITY_V1): its graph starts on the address form. */
@RunWith(RobolectricTestRunner::class)
class AddressV1ActivityTest {

    @Test
    fun fromTheCheckoutItOpensTheAddressForm() {
        val app = AppProcess.start()
        AppProcess.chooseCountry("cl")
        val intent = Intent(app, AddressV1Activity::class.java).putExtra("key", bundleOf("isBackDisable" to false))
        val screen = Robolectric.buildActivity(AddressV1Activity::class.java, intent).setup().get()
        AppProcess.settle(2)
        val host = screen.supportFragmentManager.findFragmentById(screen.mViewDataBinding!!.container.id)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CreateAddressFormFragment)
        assertFalse(screen.isFinishing)
    }
}
