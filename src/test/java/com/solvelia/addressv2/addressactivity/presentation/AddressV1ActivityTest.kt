package com.solvelia.addressv2.addressactivity.presentation

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import app.databinding.AddressItemBinding2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvelia.R
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormFragment
import com.solvelia.addressv2.addressmap.presentation.CreateAddressMapFragment
import com.solvelia.addressv2.addressoutofcoverage.presentation.OutOfCoverageFragment
import com.solvelia.addressv2.addressoutofcoverage.presentation.OutOfCoverageViewModel
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.Onboarding
import com.solvelia.testing.Readable
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.testing.tap
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment
import java.net.HttpURLConnection
import java.net.URL
import myaccount.AccountScreen
import myaccount.MyAccountFragment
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

    /** Its graph's out-of-coverage sheet gets its view model from the app's view model factory. */
    @Test
    fun theOutOfCoverageSheetGetsItsViewModel() {
        val app = AppProcess.start()
        AppProcess.chooseCountry("cl")
        val intent = Intent(app, AddressV1Activity::class.java).putExtra("key", bundleOf("isBackDisable" to false))
        val screen = Robolectric.buildActivity(AddressV1Activity::class.java, intent).setup().get()
        AppProcess.settle(2)
        val host = screen.supportFragmentManager.findFragmentById(screen.mViewDataBinding!!.container.id) as NavHostFragment
        host.navController.navigate(R.id.outOfCoverageFragment, bundleOf("address" to "Los Leones 456, Providencia"))
        AppProcess.settle(2)
        val sheet = host.childFragmentManager.fragments.filterIsInstance<OutOfCoverageFragment>().single()
        assertEquals(OutOfCoverageViewModel::class.java, sheet.getViewModel().javaClass)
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
        val (screen, _) = form(list, row)
        val root = screen.window.decorView
        // It lists the regions, and the comunas of the address's region, the address's own chosen.
        assertTrue(AppProcess.composeTexts(root).toString(), AppProcess.composeTexts(root).containsAll(listOf("Región Metropolitana", "Providencia", "Avenida Providencia", "1234")))
        assertTrue(backend.log.joinToString("\n"), backend.log.any { "/s/geo/v2/states/cl -> 200" in it })
        Readable.check(screen)
        // Its reference, changed; Continuar, the map step and Confirmar ubicación save it over the old one (PUT).
        type(root, "Depto 501", "Depto 502")
        saveThroughTheMap(screen, backend, "ADDR-0001")
        // Back in Mis direcciones, the list shows it as edited, not flagged.
        val (_, again) = addresses(home)
        val edited = DataBindingUtil.getBinding<AddressItemBinding2>(again.getChildAt(0))!!
        assertEquals("Depto 502", edited.viewModel!!.address.addressLine3)
        assertEquals(View.GONE, edited.phoneText.visibility)
    }

    /** The edit form that [row]'s Editar opens from [list], once it lists the regions; its view model. */
    private fun form(list: CustomerAddressActivity, row: AddressItemBinding2): Pair<AddressV1Activity, () -> com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel> {
        row.addressText.tap()
        val edit = generateSequence { AppProcess.nextStarted(list) }.first { it.component?.className == AddressV1Activity::class.java.name }
        val screen = Robolectric.buildActivity(AddressV1Activity::class.java, edit).setup().visible().get()
        val model = { (step(screen) as CreateAddressFormFragment).getViewModel() }
        assertTrue(AppProcess.idleUntil(20) { model().regionData.replayCache.lastOrNull().orEmpty().size == 3 })
        return screen to model
    }

    private fun step(screen: AddressV1Activity) = screen.supportFragmentManager.findFragmentById(screen.mViewDataBinding!!.container.id)!!.childFragmentManager.primaryNavigationFragment

    /** Types [to] in the form's field that shows [from], as a user does in a field that is enabled. */
    private fun type(root: View, from: String, to: String) {
        val field = AppProcess.composeNodes(root).first { it.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text == from }
        assertFalse("the field showing '$from' is disabled", SemanticsProperties.Disabled in field.config)
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(to))
        AppProcess.settle(1)
    }

    /**
     * Opens the drop-down that shows [shown] and taps [item] in its list (a window of its own). While it is open, Compose's
     * popup asks for a frame on every frame (it follows its anchor on the screen) and Robolectric runs each at once, so the
     * looper is run task by task until the drop-down has closed; then the form draws no more frames.
     */
    private fun choose(root: View, shown: String, item: String) {
        val windows = { WindowManagerGlobal.getInstance().windowViews }
        val before = windows().size
        val looper = shadowOf(Looper.getMainLooper())
        AppProcess.composeClick(root, shown)
        val popup = { windows().drop(before).lastOrNull { item in AppProcess.composeTexts(it) } }
        repeat(100) { if (popup() == null) repeat(10) { looper.runOneTask() } }
        AppProcess.composeClick(popup()!!, item)
        repeat(2000) { if (windows().size > before || !looper.isIdle) looper.runOneTask() }
        assertEquals(before, windows().size)
        assertTrue("the form keeps drawing frames after its drop-down closed", looper.isIdle)
        AppProcess.settle(1)
    }

    /** The control that shows [words] (or the text itself) lies whole on the screen. */
    private fun whole(screen: AddressV1Activity, words: String) {
        val root = screen.window.decorView
        val text = AppProcess.composeNodes(root).first { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == words } }
        val control = generateSequence(text) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } ?: text
        val at = control.boundsInWindow
        assertTrue("'$words' is seen at $at of ${control.size}, on a screen ${root.width}x${root.height}",
            at.top >= 0f && at.bottom <= root.height && at.height >= control.size.height - 1)
    }

    /** Continuar, the map step (read) and its Confirmar ubicación, which saves the address [id] (PUT); both on the screen. */
    private fun saveThroughTheMap(screen: AddressV1Activity, backend: Backend, id: String) {
        whole(screen, "Continuar")
        AppProcess.composeClick(screen.window.decorView, "Continuar")
        assertTrue(backend.log.takeLast(12).joinToString("\n"), AppProcess.idleUntil(10) { step(screen) is CreateAddressMapFragment })
        AppProcess.settle(1)
        Readable.check(screen)
        whole(screen, "Confirmar ubicación")
        AppProcess.composeClick(screen.window.decorView, "Confirmar ubicación")
        assertTrue(backend.log.takeLast(12).joinToString("\n"),
            AppProcess.idleUntil(20) { backend.log.any { "PUT " in it && "/customers/v1/CUS-0001/addresses/$id" in it && "-> 200" in it } })
        AppProcess.settle(2)
    }

    /**
     * An address that the app flags, as the server may hold one (saved without its political ids): its pickers are open,
     * the region and comuna picked from their drop-downs (the comuna's is Chile's: no Peruvian province is asked for),
     * the street cleared shows the field's error and Continuar is disabled; with street and number typed (its reference
     * left empty, as it is no required field), Continuar asks the geocoding, and the map step saves it: the list shows it
     * no longer flagged.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aFlaggedAddressIsMendedThroughTheFormsPickers() = Backend().use { backend ->
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val home = Onboarding.signedIn()
        // The flagged address, put on the server with the customer's session (which the stand-in's log names).
        val session = backend.log.last { "login of" in it }.substringAfter("session ").trim()
        val post = URL("${backend.baseUrl}/customers/v1/CUS-0001/addresses").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/json")
        post.setRequestProperty("Authorization", "Bearer $session")
        post.outputStream.use { it.write("""{"addressLine1":"Leones","addressLine2":"45","countryName":"CL","latitude":"-33.42","longitude":"-70.61"}""".toByteArray()) }
        assertEquals(200, post.responseCode)
        val (list, rows) = addresses(home)
        val row = (0 until rows.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(rows.getChildAt(it)) as? AddressItemBinding2 }.single { it.viewModel!!.address.addressLine1 == "Leones" }
        assertEquals(View.VISIBLE, row.phoneText.visibility)
        val (screen, model) = form(list, row)
        val root = screen.window.decorView
        choose(root, "Selecciona una región", "Región Metropolitana")
        assertTrue(AppProcess.idleUntil(10) { model().comunaData.replayCache.lastOrNull().orEmpty().size > 1 })
        choose(root, "Selecciona una comuna", "Providencia")
        assertFalse(backend.log.joinToString("\n"), backend.log.any { "/s/geo/v2/counties/" in it })
        // The street cleared: its field in error, Continuar disabled.
        type(root, "Leones", "")
        assertTrue(AppProcess.composeNodes(root).any { SemanticsProperties.Error in it.config })
        val continuar = AppProcess.composeNodes(root).first { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text == "Continuar" } }
        assertTrue(SemanticsProperties.Disabled in generateSequence(continuar) { it.parent }.first { SemanticsActions.OnClick in it.config }.config)
        type(root, "", "Los Leones")
        type(root, "45", "456")
        Readable.check(screen)
        saveThroughTheMap(screen, backend, row.viewModel!!.address.id)
        assertTrue(backend.log.joinToString("\n"), backend.log.any { "/maps/api/geocode/json?address=" in it && "Leones" in it && "-> 200" in it })
        val (_, again) = addresses(home)
        val mended = (0 until again.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(again.getChildAt(it)) as? AddressItemBinding2 }.single { it.viewModel!!.address.addressLine1 == "Los Leones" }
        assertEquals(View.GONE, mended.phoneText.visibility)
    }
}
