package com.solvelia.ui.customeraddress.servicepopup.bottomsheet

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.config.CartScope
import com.solvelia.testing.AppProcess
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The address list's partial-coverage sheet for an address only the web store serves: 'go back' closes it. */
@RunWith(RobolectricTestRunner::class)
class ServiceCoverageBottomSheetTest {

    @Test
    fun forAWebOnlyAddressGoingBackClosesTheSheet() {
        val app = AppProcess.start()
        AppProcess.chooseCountry("cl")
        val screen = Robolectric.buildActivity(CustomerAddressActivity::class.java, Intent(app, CustomerAddressActivity::class.java).putExtra("key", Bundle())).setup().get()
        AppProcess.settle(1)
        // As AddressListFragment shows it for a coverage other than NONE.
        val bundle = Bundle().apply { putSerializable("coverage_status", CartScope.WEB); putString("className", "AddressListFragment") }
        screen.showBottomSheetFragment(ServiceCoverageBottomSheet.newInstance(bundle).apply { arguments = bundle })
        AppProcess.settle(1)
        val sheet = screen.supportFragmentManager.findFragmentByTag("ServiceCoverageBottomSheet") as ServiceCoverageBottomSheet
        val views = sheet.mViewDataBinding!!
        // Its texts are the remote config's for a web-only address (none fetched here: empty); both buttons are there.
        assertEquals(View.VISIBLE, views.primaryButton.visibility)
        views.secondaryButton.performClick()
        AppProcess.settle(1)
        assertNull(screen.supportFragmentManager.findFragmentByTag("ServiceCoverageBottomSheet"))
    }

    @Test
    fun aMistypedRemoteConfigTextGivesTheDefaultSheetTexts() {
        AppProcess.start()
        // "title" as an object, not a text: the sheet falls back to its defaults.
        val model = ServiceCoverageModel.getOutOfServiceModel("""{"isEnabled": true, "title": {"es": "Fuera de cobertura"}}""")
        assertFalse(model.isEnabled)
        assertEquals("", model.title)
    }
}
