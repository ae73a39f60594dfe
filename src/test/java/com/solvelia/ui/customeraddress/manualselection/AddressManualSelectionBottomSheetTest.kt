package com.solvelia.ui.customeraddress.manualselection

import android.content.Intent
import android.os.Bundle
import com.solvelia.R
import com.solvelia.testing.AppProcess
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import com.solvelia.ui.customeraddress.addressselection.normalflow.AddressDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the address detail or the address screen itself, the search answers 'enter it by hand' (its manual result): the manual address sheet opens with the typed text. */
@RunWith(RobolectricTestRunner::class)
class AddressManualSelectionBottomSheetTest {

    @Test
    fun theSearchsManualAnswerOpensTheManualSheet() {
        val app = AppProcess.start()
        AppProcess.chooseCountry("cl")
        AppProcess.online()
        val screen = Robolectric.buildActivity(CustomerAddressActivity::class.java, Intent(app, CustomerAddressActivity::class.java).putExtra("key", Bundle())).setup().get()
        AppProcess.settle(1)
        screen.loadFragment(com.solvelia.ui.customeraddress.CustomerAddressEnum.ADDRESS_DETAIL, true, Bundle().apply { putString("selected_place_id", "p-1") })
        AppProcess.settle(1)
        val detail = screen.supportFragmentManager.findFragmentById(R.id.mainContainer) as AddressDetailFragment
        // The detail's address field opens the search for a result; it answers with its manual code (3).
        detail.onAddressClick()
        val search = AppProcess.nextStarted(screen)!!
        shadowOf(screen).receiveResult(search, 3, Intent().putExtra("userEnteredKey", "Pasaje Los Aromos 12").putExtra("manual_selection_radius", 800.0))
        AppProcess.settle(2)
        val sheet = screen.supportFragmentManager.findFragmentByTag("AddressManualSelectionBottomSheet") as AddressManualSelectionBottomSheet
        assertEquals("Pasaje Los Aromos 12", sheet.addressManualSelectionViewModel.userEnteredText)
    }

    @Test
    fun theSearchsManualAnswerToTheAddressScreenOpensTheManualSheet() {
        val app = AppProcess.start()
        AppProcess.chooseCountry("cl")
        AppProcess.online()
        val screen = Robolectric.buildActivity(CustomerAddressActivity::class.java, Intent(app, CustomerAddressActivity::class.java).putExtra("key", Bundle())).setup().get()
        AppProcess.settle(1)
        // 'Otra dirección' opens the search for the screen's own result; it answers with its manual code (3).
        screen.onOtraDirectionClick()
        val search = AppProcess.nextStarted(screen)!!
        shadowOf(screen).receiveResult(search, 3, Intent().putExtra("userEnteredKey", "Pasaje Los Aromos 12").putExtra("manual_selection_radius", 800.0))
        AppProcess.settle(2)
        val sheet = screen.supportFragmentManager.findFragmentByTag("AddressManualSelectionBottomSheet") as AddressManualSelectionBottomSheet
        assertEquals("Pasaje Los Aromos 12", sheet.addressManualSelectionViewModel.userEnteredText)
    }
}
