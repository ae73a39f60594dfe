package com.solvelia.ui.customeraddress.addressselection.normalflow

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.solvelia.R
import com.solvelia.testing.AppProcess
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A place picked in the address search comes back to the address screen, which opens its detail for that place. */
@RunWith(RobolectricTestRunner::class)
class AddressDetailFragmentTest {

    @Test
    fun aPlacePickedInTheSearchOpensTheAddressDetail() {
        val app = AppProcess.start()
        AppProcess.chooseCountry("cl")
        val screen = Robolectric.buildActivity(CustomerAddressActivity::class.java, Intent(app, CustomerAddressActivity::class.java).putExtra("key", Bundle())).setup().get()
        AppProcess.settle(1)
        // The onboarding's 'otra dirección' opens the search for a result.
        screen.onOtraDirectionClick()
        val search = AppProcess.nextStarted(screen)!!
        assertEquals(AutocompleteActivity::class.java.name, search.component?.className)
        // As AutocompleteActivity.setResultAndFinish answers when a place is picked.
        val picked = Intent().putExtra("userEnteredKey", "Av. Apoquindo 3000").putExtra("selected_place_id", "ChIJ-apoquindo-3000")
        shadowOf(screen).receiveResult(search, Activity.RESULT_OK, picked)
        AppProcess.settle(2)
        val detail = screen.supportFragmentManager.findFragmentById(R.id.mainContainer)
        assertTrue(detail is AddressDetailFragment)
        assertEquals("ChIJ-apoquindo-3000", detail!!.arguments?.getString("selected_place_id"))
    }
}
