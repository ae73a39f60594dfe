package com.solvelia.ui.customeraddress

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.databinding.AddressAddItemBinding
import app.databinding.AddressItemBinding2
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.cart.core.CartHelper
import com.solvelia.addressv2.addressactivity.presentation.AddressV1Activity
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.Onboarding
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.testing.Readable
import com.solvelia.testing.tap
import com.solvelia.testing.LocalServer
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment
import com.solvelia.ui.customeraddress.addressselection.initialflow.AddressBottomSheetFragment
import com.solvelia.ui.customeraddress.customview.AddressEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import myaccount.AccountScreen
import myaccount.MyAccountFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * 'Mis direcciones' from the account of a signed-in user: the address list under the account's title. The answer's last
 * address (chosen, shown first) is valid; the other lacks its political ids, so its row shows the label 'Dirección
 * incorrecta', apart from its address. The jobs of a row and of the button: on the store's server stand-in, as the seeded
 * customer opens the list from the account tab.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CustomerAddressActivityTest {

    private fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun theListShowsTheCustomersAddressesAboveTheAddRow() = LocalServer(mapOf(
        "GET /customers/v1/cust-1/addresses" to javaClass.getResource("addresses.json")!!.readText())).use { srv ->
        val app = AppProcess.start()
        AppProcess.chooseCountry("cl")
        AppProcess.online()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run { isLoggedIng(true); setCustomerId("cust-1") }
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
        AppProcess.idleUntil(5) { defaults.isComplete }
        // As MyAccountFragment starts CartMode.CUSTOMER_ADDRESS for 'ACC_DIRECTIONS'.
        val key = Bundle().apply { putString("toolbarTitle", "Mis direcciones"); putString("className", "MyAccountFragment") }
        val screen = Robolectric.buildActivity(CustomerAddressActivity::class.java, Intent(app, CustomerAddressActivity::class.java).putExtra("key", key)).setup().get()
        val list = (screen.supportFragmentManager.findFragmentById(R.id.mainContainer) as AddressListFragment).mViewDataBinding!!.addressList
        assertTrue(AppProcess.idleUntil(20) { list.childCount == 3 })
        Readable.check(screen.window.decorView, "addresses")
        assertEquals("GET /customers/v1/cust-1/addresses?addrVer=v1", srv.paths().single())
        val texts = texts(list.getChildAt(0))
        assertTrue(texts.toString(), texts.any { it.contains("Avenida Apoquindo 3000") })
        val flagged = (0..1).map { DataBindingUtil.getBinding<AddressItemBinding2>(list.getChildAt(it))!!.phoneText }
        assertEquals(listOf(View.GONE, View.VISIBLE), flagged.map { it.visibility })
        assertEquals("Dirección incorrecta", flagged[1].text.toString())
        assertTrue(DataBindingUtil.getBinding<AddressAddItemBinding>(list.getChildAt(2)) is AddressAddItemBinding)
        assertTrue(screen.supportFragmentManager.findFragmentByTag("ScreenDialogFragment") == null)
    }

    /**
     * Runs [test] on 'Mis direcciones' of the seeded customer signed in on a fresh server stand-in from the welcome screen,
     * opened from the account tab, once its list shows the seeded address above the add row. The process outlives each
     * test of this class: the home and the screen are closed after it (they observe the process's cart worker).
     */
    private fun misDirecciones(test: (Backend, CustomerAddressActivity) -> Unit) = Backend().use { server ->
        // As a new process: CartHelper makes its cart worker once per process, on the first test's application.
        CartHelper::class.java.getDeclaredField("cart").apply { isAccessible = true }.set(null, null)
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val home = Onboarding.signedIn()
        val screens = mutableListOf<android.app.Activity>(home)
        try {
            home.findViewById<BottomNavigationView>(R.id.dashboardNavBar).selectedItemId = R.id.navigation_account
            AppProcess.settle(2)
            assertTrue(AccountScreen.tap(home.pagerAdapter!!.fragments[4] as MyAccountFragment, "Mis direcciones"))
            val started = generateSequence { AppProcess.nextStarted(home) }.first { it.component?.className == CustomerAddressActivity::class.java.name }
            val screen = Robolectric.buildActivity(CustomerAddressActivity::class.java, started).setup().get().also { screens += it }
            assertTrue(AppProcess.idleUntil(20) { list(screen).childCount == 2 })
            test(server, screen)
        } finally {
            with(InstrumentationRegistry.getInstrumentation()) { screens.reversed().forEach { callActivityOnPause(it); callActivityOnStop(it); callActivityOnDestroy(it) } }
        }
    }

    private fun fragment(screen: CustomerAddressActivity) = screen.supportFragmentManager.findFragmentById(R.id.mainContainer) as AddressListFragment
    private fun list(screen: CustomerAddressActivity): RecyclerView = fragment(screen).mViewDataBinding!!.addressList
    private fun row(screen: CustomerAddressActivity) = DataBindingUtil.getBinding<AddressItemBinding2>(list(screen).getChildAt(0))!!

    @Test
    fun aRowsDeleteTextRemovesTheAddressOnTheServerAndTheListReloads() = misDirecciones { server, screen ->
        assertEquals("Eliminar", row(screen).labelText.text.toString())
        row(screen).labelText.tap()
        assertTrue(AppProcess.idleUntil(20) { server.log.any { it.contains("DELETE ") && it.contains("/customers/v1/CUS-0001/addresses/ADDR-0001") && it.endsWith("-> 200") } })
        // Reloaded from the server: only the add row is left.
        assertTrue(AppProcess.idleUntil(20) { list(screen).childCount == 1 })
        assertTrue(server.log.dropWhile { "DELETE" !in it }.any { it.contains("GET ") && it.contains("/customers/v1/CUS-0001/addresses?") })
        // The last address gone, the address sheet opens over the list, once; no login sheet (the customer is signed in).
        val sheet = { screen.supportFragmentManager.findFragmentByTag("AddressBottomSheetFragment") as AddressBottomSheetFragment? }
        assertTrue(AppProcess.idleUntil(10) { sheet()?.view != null })
        AppProcess.settle(2)
        assertEquals(1, screen.supportFragmentManager.fragments.count { it is AddressBottomSheetFragment })
        assertNull(screen.supportFragmentManager.findFragmentByTag("LoginBottomSheetFragment"))
        Readable.check(sheet()!!.dialog!!.window!!.decorView, "address sheet")
        // Its title and its Dirección, Número and Depto. u oficina inputs start clear of the left edge; each input spans its row.
        val left = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[0] }
        assertTrue(left(sheet()!!.requireView().findViewById(R.id.txt_toolbar_title)) > 0)
        for (id in listOf(R.id.address_edit_text, R.id.street_number_field, R.id.apartment_field)) {
            val field = sheet()!!.requireView().findViewById<AddressEditText>(id)
            assertTrue(left(field) > 0)
            assertEquals(field.width, field.binding.inputField.width)
        }
    }

    @Test
    fun aRowsEditTextOpensTheEditFormForThatAddress() = misDirecciones { _, screen ->
        assertEquals("Editar", row(screen).addressText.text.toString())
        row(screen).addressText.tap()
        val form = generateSequence { AppProcess.nextStarted(screen) }.first { it.component?.className == AddressV1Activity::class.java.name }
        assertTrue(form.getBooleanExtra("isAddressEdit", false))
        @Suppress("DEPRECATION") assertEquals("ADDR-0001", (form.extras!!.get("addressViewState") as AddressViewState).id)
    }

    @Test
    fun aRowTappedThenTheButtonChecksItsCoverageAndSavesItAsTheChosenAddress() = misDirecciones { server, screen ->
        val from = server.log.size
        val button = fragment(screen).mViewDataBinding!!.addButton
        assertEquals("Confirmar dirección", button.text.toString())
        row(screen).container.tap()
        button.tap()
        // Its coverage (the zones of its point and comuna), then the cart sent to it; the screen closes.
        assertTrue(AppProcess.idleUntil(20) { screen.isFinishing })
        val saved = SolveliaApplication.appComponent.preferenceHelperProvider.get().getSavedAddressObject()
        assertEquals("ADDR-0001", saved.id)
        val calls = server.log.drop(from)
        assertTrue(calls.toString(), calls.any { "GET /s/geo/v1/geo/cl?lat=" in it && "politicalId=${saved.municipalPoliticalId} -> 200" in it })
        assertTrue(calls.toString(), calls.any { "PATCH " in it && "/shipping-address" in it && it.endsWith("-> 200") })
    }
}
