package com.solvelia.ui.customeraddress.addressselection.normalflow

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.AddressAutocompleteBinding
import app.databinding.AddressItemBinding2
import com.solvelia.R
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.Readable
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.testing.tap
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingFragment
import myaccount.AccountScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The seeded customer, signed in from the account tab, adds an address from Mis direcciones: the add row, 'Usar otra
 * dirección', the search (the Places stand-in's list), the detail and its 'Guardar'. The server checks its coverage and
 * keeps it among the customer's addresses; the list shows it, not flagged.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddressSearchedAndSavedOnServerTest {

    private fun shows(v: View, text: String): Boolean = (v as? TextView)?.text?.toString() == text ||
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).any { shows(g.getChildAt(it), text) } } == true

    /** The search opened by [started]: [text] typed, the first place found picked; what the search answers. */
    private fun pick(started: Intent, text: String): Intent {
        val search = Robolectric.buildActivity(AutocompleteActivity::class.java, started).setup().visible().get()
        val views = search.mViewDataBinding as AddressAutocompleteBinding
        views.addressInput.binding.inputField.setText(text)
        assertTrue(AppProcess.idleUntil(10) { (views.suggestionsList.adapter?.itemCount ?: 0) > 0 })
        AppProcess.settle(1)
        Readable.check(search.window.decorView, "address search")
        views.suggestionsList.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        return shadowOf(search).resultIntent
    }

    @Test
    fun anAddressFoundThroughTheSearchIsSavedAmongTheCustomersAddresses() = Backend().use { backend ->
        AppProcess.start()
        AppProcess.online()
        AppProcess.fetchRemoteConfig()
        AppProcess.chooseCountry("cl")
        val (dashboard, account) = AccountScreen.open()
        AccountScreen.signIn(dashboard, account)
        assertTrue(AppProcess.idleUntil(30) { AccountScreen.shows(account, "Mis direcciones") })
        assertTrue(AccountScreen.tap(account, "Mis direcciones"))
        val started = generateSequence { AppProcess.nextStarted(dashboard) }.first { it.component?.className == CustomerAddressActivity::class.java.name }
        val screen = Robolectric.buildActivity(CustomerAddressActivity::class.java, started).setup().visible().get()
        val list = { (screen.supportFragmentManager.findFragmentById(R.id.mainContainer) as? AddressListFragment)?.mViewDataBinding?.addressList }
        assertTrue(AppProcess.idleUntil(20) { list()?.childCount == 2 })
        // The add row, the list's last, opens the onboarding; its 'Usar otra dirección' card searches.
        list()!!.getChildAt(1).tap()
        AppProcess.settle(2)
        val onboarding = screen.supportFragmentManager.findFragmentById(R.id.mainContainer) as AddressOnboardingFragment
        Readable.check(screen.window.decorView, "add address")
        onboarding.mViewDataBinding!!.otherLocationGroup.tap()
        val first = AppProcess.nextStarted(screen)!!
        shadowOf(screen).receiveResult(first, Activity.RESULT_OK, pick(first, "Apoquindo"))
        AppProcess.settle(2)
        // The place picked opens the address detail.
        val detail = screen.supportFragmentManager.findFragmentById(R.id.mainContainer) as AddressDetailFragment
        val fields = detail.mViewDataBinding!!
        // The detail loads that place once its map is ready, which it never is without Play services; its address
        // field searches again, and that place's details fill the form.
        fields.addressEditText.binding.editText.tap()
        val again = AppProcess.nextStarted(screen)!!
        shadowOf(screen).receiveResult(again, Activity.RESULT_OK, pick(again, "Apoquindo"))
        assertTrue(AppProcess.idleUntil(10) { fields.addressEditText.binding.editText.text.toString().contains("Avenida Apoquindo") })
        assertEquals(listOf("Dirección", "Número", "Depto. u oficina"),
            listOf(fields.addressEditText, fields.streetNumberEditText, fields.apartmentEditText).map { it.binding.subtitleText.text.toString() })
        assertEquals("3000", fields.streetNumberEditText.binding.editText.text.toString())
        fields.apartmentEditText.binding.editText.setText("Oficina 12")
        Readable.check(screen.window.decorView, "address detail")
        // Guardar, below the fields: scrolled to, as a user does.
        fields.scrollView.scrollTo(0, fields.scrollView.getChildAt(0).height)
        AppProcess.settle(1)
        val guardar = detail.requireView().findViewById<View>(R.id.confirm_button)
        val seen = Rect()
        assertTrue("Guardar is seen at $seen of ${guardar.width}x${guardar.height}", guardar.getGlobalVisibleRect(seen) && seen.height() == guardar.height)
        guardar.tap()
        assertTrue(AppProcess.idleUntil(20) { backend.log.any { "/addresses?addrVer=v1 -> 200" in it && "POST" in it } })
        assertTrue(backend.log.any { "available-delivery-services?coordinates=-33.4167" in it && "-> 200" in it })
        // Saved: back on the list, which shows it, not flagged.
        val listed = AppProcess.idleUntil(20) { (list()?.childCount ?: 0) == 3 }
        assertTrue("${screen.supportFragmentManager.findFragmentById(R.id.mainContainer)} ${screen.supportFragmentManager.backStackEntryCount} ${backend.log.takeLast(8)}", listed)
        assertTrue(shows(screen.window.decorView, "Dirección guardada."))
        val rows = (0 until 2).map { DataBindingUtil.getBinding<AddressItemBinding2>(list()!!.getChildAt(it))!! }
        val added = rows.single { it.viewModel!!.address.addressLine1 == "Avenida Apoquindo" }
        // Read back as the seeded address reads: apartment, number, street, comuna, city, region, country.
        assertEquals("Oficina 12, 3000, Avenida Apoquindo, Las Condes, Santiago, Región Metropolitana, Chile", added.nameText.text.toString())
        assertEquals(View.GONE, added.phoneText.visibility)
        AppProcess.settle(3)
        Readable.check(screen.window.decorView, "addresses")
        // The first row's Eliminar: the list shows the one address that the server holds still.
        val kept = rows[1].nameText.text.toString()
        rows[0].labelText.tap()
        assertTrue(AppProcess.idleUntil(20) { backend.log.any { "DELETE " in it && "-> 200" in it } })
        assertTrue(AppProcess.idleUntil(20) { list()?.childCount == 2 && DataBindingUtil.getBinding<AddressItemBinding2>(list()!!.getChildAt(0))!!.nameText.text.toString() == kept })
        AppProcess.settle(3)
        assertFalse(backend.log.joinToString("\n"), backend.log.any { "%7B%7D" in it })
        Readable.check(screen.window.decorView, "addresses after Eliminar")
    }
}
