package com.solvelia.ui.customeraddress.refineaddress

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.solvelia.R
import com.solvelia.testing.AppProcess
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import com.solvelia.ui.customeraddress.CustomerAddressEnum
import com.solvelia.ui.customeraddress.addressselection.normalflow.AddressDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 'Refine the location' in the address detail opens the refine map; closing it goes back to the detail. */
@RunWith(RobolectricTestRunner::class)
class RefineAddressActivityTest {

    @Test
    fun theDetailOpensTheRefineMapAndItsCloseReturns() {
        val app = AppProcess.start()
        AppProcess.chooseCountry("cl")
        AppProcess.online()
        val host = Robolectric.buildActivity(CustomerAddressActivity::class.java, Intent(app, CustomerAddressActivity::class.java).putExtra("key", Bundle())).setup().get()
        AppProcess.settle(1)
        host.loadFragment(CustomerAddressEnum.ADDRESS_DETAIL, true, Bundle().apply { putString("selected_place_id", "p-1") })
        AppProcess.settle(1)
        (host.supportFragmentManager.findFragmentById(R.id.mainContainer) as AddressDetailFragment).onRefineLocationClick()
        val refine = AppProcess.nextStarted(host)!!
        assertEquals(RefineAddressActivity::class.java.name, refine.component?.className)
        val screen = Robolectric.buildActivity(RefineAddressActivity::class.java, refine).setup().get()
        AppProcess.settle(1)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
