/*
 * Tests the out-of-coverage sheet over the address list. It builds the address screen with an
 * empty "key" bundle and shows the sheet through BottomSheetHelper, with the list fragment as its
 * host. It then checks the address the sheet shows, and that its button sets the default-address
 * preference and removes the sheet.
 */
package com.solvelia.ui.customeraddress.outofcoverage.bottomsheet

import android.content.Intent
import android.os.Bundle
import app.ui.helpers.BottomSheetHelper
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The address list's out-of-coverage sheet: it names the address; 'navigate the app' keeps it as the default and closes. */
@RunWith(RobolectricTestRunner::class)
class OutOfCoverageBottomSheetTest {

    @Test
    fun theSheetNamesTheAddressAndNavigatingTheAppClosesIt() {
        val app = AppProcess.start()
        AppProcess.chooseCountry("cl")
        // The preference helper is taken once here and read again after the click.
        val prefs = SolveliaApplication.appComponent.preferenceHelperProvider.get()
        val screen = Robolectric.buildActivity(CustomerAddressActivity::class.java, Intent(app, CustomerAddressActivity::class.java).putExtra("key", Bundle())).setup().get()
        AppProcess.settle(1)
        // As AddressListFragment shows it when the chosen address has no coverage (CartScope.NONE).
        val list = screen.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
        // The arguments name the address to show and the host class by its simple name.
        BottomSheetHelper.showOutOfCoverageSheet(list, Bundle().apply {
            putString("selected_address_text", "Camino Los Trapenses 3000, Lo Barnechea"); putString("className", "AddressListFragment")
        })
        AppProcess.settle(1)
        // If the sheet is missing, the cast fails on null before any assertion runs.
        val sheet = screen.supportFragmentManager.findFragmentByTag("OutOfCoverageBottomSheet") as OutOfCoverageBottomSheet
        val views = sheet.mViewDataBinding!!
        assertEquals("Camino Los Trapenses 3000, Lo Barnechea", views.addressText.text.toString())
        views.navigateAppButton.performClick()
        AppProcess.settle(1)
        assertTrue(prefs.getIsDefaultAddressActive())
        // A null lookup by the same tag shows that the sheet was dismissed during the settle.
        assertNull(screen.supportFragmentManager.findFragmentByTag("OutOfCoverageBottomSheet"))
    }
}
