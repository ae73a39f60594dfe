/*
 * Tests that a signed-in customer's address list gives way to the onboarding map screen when its
 * add row is tapped, and that the onboarding's current-location card then opens the address
 * detail. Both tests call the private helper first. It starts the app, chooses a country, marks
 * the customer signed in, builds and shows the address screen, taps the row, and checks that the
 * onboarding has replaced the list in mainContainer. It returns the activity and the fragment
 * together, so each test can go on from the same screen.
 */
package com.solvelia.ui.customeraddress.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Readable
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment
import com.solvelia.ui.customeraddress.addressselection.normalflow.AddressDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * 'Agregar dirección' in the address list of a signed-in customer: the onboarding map screen comes in its place, with its
 * guide and no login or sign-up; its current-location card opens the address detail, which waits for the device's fix.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddressOnboardingFragmentTest {

    /** The list's add row tapped; the screen and the onboarding it shows, both drawn and checked on the way. */
    private fun onboarding(): Pair<CustomerAddressActivity, AddressOnboardingFragment> {
        val app = AppProcess.start()
        AppProcess.chooseCountry("cl")
        // This is set before the activity is built, so the list comes up for a signed-in customer.
        SolveliaApplication.appComponent.preferenceHelperProvider.get().isLoggedIng(true)
        val key = Bundle().apply { putString("toolbarTitle", "Mis direcciones") }
        // setup() runs the activity through create, start and resume; visible() attaches its
        // window, so views are laid out and can be drawn and clicked.
        val screen = Robolectric.buildActivity(CustomerAddressActivity::class.java, Intent(app, CustomerAddressActivity::class.java).putExtra("key", key)).setup().visible().get()
        AppProcess.settle(2)
        Readable.check(screen.window.decorView, "addresses")
        // The add row is taken to be the list's last attached child, at index childCount - 1. An
        // empty list gives index -1, for which getChildAt returns null, so the click fails.
        val list = (screen.supportFragmentManager.findFragmentById(R.id.mainContainer) as AddressListFragment).mViewDataBinding!!.addressList
        list.getChildAt(list.childCount - 1).performClick()
        AppProcess.settle(2)
        val onboarding = screen.supportFragmentManager.findFragmentById(R.id.mainContainer)
        // This is asserted before the cast on the return line, so a wrong fragment fails as an
        // assertion rather than a ClassCastException.
        assertTrue(onboarding is AddressOnboardingFragment)
        Readable.check(screen.window.decorView, "add address")
        return screen to onboarding as AddressOnboardingFragment
    }

    @Test
    fun theAddRowOpensTheOnboarding() {
        val views = onboarding().second.mViewDataBinding!!
        assertEquals(View.VISIBLE, views.guideView.visibility)
        assertEquals(View.GONE, views.fallbackView.visibility)
        // Login and registration are put in one list, so a single assertion requires both to be
        // gone.
        assertEquals(listOf(View.GONE, View.GONE), listOf(views.loginView.visibility, views.registrationView.visibility))
        assertEquals(View.VISIBLE, views.addressGroup.visibility)
    }

    @Test
    fun theCurrentLocationCardOpensTheAddressDetail() {
        val (screen, onboarding) = onboarding()
        // The address group is the current-location card.
        onboarding.mViewDataBinding!!.addressGroup.performClick()
        AppProcess.settle(2)
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.mainContainer) is AddressDetailFragment)
        Readable.check(screen.window.decorView, "address detail")
    }
}
