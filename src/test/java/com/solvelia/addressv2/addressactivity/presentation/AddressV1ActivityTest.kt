package com.solvelia.addressv2.addressactivity.presentation

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.databinding.AddressItemBinding2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvelia.R
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormFragment
import com.solvelia.addressv2.addressmap.presentation.CreateAddressMapFragment
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.Onboarding
import com.solvelia.testing.Readable
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment
import myaccount.AccountScreen
import myaccount.MyAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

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

    /** Mis direcciones of the seeded customer, as the account tab opens it; its list once loaded. */
    private fun addresses(home: com.solvelia.ui.dashboard.DashBoardActivity): Pair<CustomerAddressActivity, androidx.recyclerview.widget.RecyclerView> {
        home.findViewById<BottomNavigationView>(R.id.dashboardNavBar).selectedItemId = R.id.navigation_account
        AppProcess.settle(2)
        assertTrue(AccountScreen.tap(home.pagerAdapter!!.fragments[4] as MyAccountFragment, "Mis direcciones"))
        val opened = generateSequence { AppProcess.nextStarted(home) }.first { it.component?.className == CustomerAddressActivity::class.java.name }
        val screen = Robolectric.buildActivity(CustomerAddressActivity::class.java, opened).setup().visible().get()
        val list = (screen.supportFragmentManager.findFragmentById(R.id.mainContainer) as AddressListFragment).mViewDataBinding!!.addressList
        assertTrue(AppProcess.idleUntil(20) { list.childCount >= 2 })
        return screen to list
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aRowsEditOpensTheFormAndItsSaveKeepsTheAddressUnflagged() = Backend().use { backend ->
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val home = Onboarding.signedIn()
        val (list, rows) = addresses(home)
        val row = DataBindingUtil.getBinding<AddressItemBinding2>(rows.getChildAt(0))!!
        assertEquals(View.GONE, row.phoneText.visibility)
        // The row's edit opens the form on the address.
        row.addressText.performClick()
        val edit = generateSequence { AppProcess.nextStarted(list) }.first { it.component?.className == AddressV1Activity::class.java.name }
        val screen = Robolectric.buildActivity(AddressV1Activity::class.java, edit).setup().visible().get()
        val root = screen.window.decorView
        // It lists the regions, and the comunas of the address's region, the address's own chosen.
        val form = { screen.supportFragmentManager.findFragmentById(screen.mViewDataBinding!!.container.id)!!.childFragmentManager.primaryNavigationFragment }
        val model = { (form() as CreateAddressFormFragment).getViewModel() }
        assertTrue(backend.log.takeLast(12).joinToString("\n"), AppProcess.idleUntil(20) { model().regionData.replayCache.lastOrNull().orEmpty().size == 3 })
        assertTrue(AppProcess.composeTexts(root).toString(), AppProcess.composeTexts(root).containsAll(listOf("Región Metropolitana", "Providencia", "Avenida Providencia", "1234")))
        assertTrue(backend.log.joinToString("\n"), backend.log.any { "/s/geo/v2/states/cl -> 200" in it })
        Readable.check(screen)
        // Its reference, changed; Continuar, on to the map step.
        val reference = AppProcess.composeNodes(root).first { it.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text == "Depto 501" }
        reference.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Depto 502"))
        AppProcess.settle(1)
        AppProcess.composeClick(root, "Continuar")
        assertTrue(AppProcess.idleUntil(10) { form() is CreateAddressMapFragment })
        AppProcess.settle(1)
        Readable.check(screen)
        // Confirmar ubicación: the edited address saved over the old one (PUT).
        AppProcess.composeClick(root, "Confirmar ubicación")
        assertTrue(backend.log.takeLast(12).joinToString("\n"),
            AppProcess.idleUntil(20) { backend.log.any { "PUT " in it && "/customers/v1/CUS-0001/addresses/ADDR-0001" in it && "-> 200" in it } })
        AppProcess.settle(2)
        // Back in Mis direcciones, the list shows it as edited, not flagged.
        val (_, again) = addresses(home)
        val edited = DataBindingUtil.getBinding<AddressItemBinding2>(again.getChildAt(0))!!
        assertEquals("Depto 502", edited.viewModel!!.address.addressLine3)
        assertEquals(View.GONE, edited.phoneText.visibility)
    }
}
