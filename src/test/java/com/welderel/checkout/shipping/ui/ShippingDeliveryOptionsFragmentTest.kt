/*
 * Exercises the shipping step's first screen against a local server. Covers what it shows for each
 * delivery group, where its edit, delete and proceed actions lead, how the phone sheet saves a
 * number, and when the banner shows. Tests that open the screen store their server in srv, and
 * close() shuts it after each test and restores the site-host system property. Most steps wait for
 * the view model's groups or a text on screen before acting, because the screen loads
 * asynchronously.
 */
package com.welderel.checkout.shipping.ui

import com.solvelia.testing.AppProcess
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import com.welderel.checkout.R
import com.welderel.checkout.cart.customcomponent.CartPopupDialog
import com.welderel.checkout.payment.ui.PaymentActivity
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberBottomSheetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The shipping step's first screen (the graph's start, ShippingDeliveryOptionsFragment) with the store's answers, and its actions. */
@RunWith(RobolectricTestRunner::class)
class ShippingDeliveryOptionsFragmentTest {
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    /**
     * Opens the shipping step against a fresh default server and keeps the server in srv so that
     * close() can shut it after the test.
     */
    private fun shipping() = CartToShipping.open(CartToShipping.server().also { srv = it })
    private var srv: AutoCloseable? = null

    /**
     * Read when the instance is built. JUnit builds one instance per test, so this holds the
     * property's value from before any test overwrites it.
     */
    private val siteHost = System.getProperty("host.www.store-cl.example")

    @org.junit.After fun close() {
        srv?.close()
        // Restores the host property, clearing it when it was unset before, so that the
        // phone-sheet test's redirect to the local server cannot reach later tests.
        if (siteHost == null) System.clearProperty("host.www.store-cl.example") else System.setProperty("host.www.store-cl.example", siteHost)
    }

    @Test
    fun theCartsContinueShowsTheAddressAndTheDeliveryOptionOfEachGroup() {
        val view = shipping().childFragmentManager.primaryNavigationFragment!!.requireView()
        // Waits for the second group's price, $2.490, so that both groups are bound before the
        // texts are read.
        AppProcess.idleUntil(10) { "$2.490" in CartToShipping.texts(view) }
        val texts = CartToShipping.texts(view)
        assertTrue("Av. Apoquindo 3000, Las Condes, Región Metropolitana" in texts)
        assertTrue(texts.containsAll(listOf("Llega entre viernes 18 y domingo 20 de dic", "$3.990", "Llega entre lunes 21 y martes 22 de dic", "$2.490")))
    }

    @Test
    fun theAddressEditOpensTheDeliveryAddresses() {
        val host = shipping()
        // Waits until the view model holds groups, so the address edit is tapped on a loaded
        // screen.
        AppProcess.idleUntil(10) { (host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment).deliveryOptionsViewModel.deliveryGroups.isNotEmpty() }
        (host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment).viewDataBinding!!.imgEdit.performClick()
        AppProcess.settle(5)
        assertEquals(R.id.deliveryAddressFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun thePhoneEditOpensThePhoneNumberSheet() {
        val shipping = shipping().childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        shipping.viewDataBinding!!.ivEditPhone.performClick()
        var sheet: EditPhoneNumberBottomSheetFragment? = null
        // The lambda both stores the sheet it finds and reports whether that sheet has a view.
        // After the wait, sheet holds either the shown sheet or null.
        AppProcess.idleUntil(10) { sheet = shipping.childFragmentManager.fragments.filterIsInstance<EditPhoneNumberBottomSheetFragment>().firstOrNull(); sheet?.view != null }
        assertTrue(sheet?.view != null)
    }

    @Test
    fun aRebindOfThePickupRowKeepsOneDividerForItsOptions() {
        val shipping = CartToShipping.open(CartToShipping.server("delivery-estimates-pickup.json").also { srv = it })
            .childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        // A function rather than a value, so each call looks the list up again in the current view
        // tree after a rebind.
        val options = { shipping.requireView().findViewById<RecyclerView>(R.id.rcVwDeliveryOptionsCC) }
        AppProcess.idleUntil(10) { options() != null }
        // The group's list of delivery options binds its rows again, as on a change of selection.
        generateSequence(options().parent) { it.parent }.filterIsInstance<RecyclerView>().first().adapter!!.notifyDataSetChanged()
        AppProcess.settle(2)
        // Exactly one decoration after a rebind. If each bind added another divider, the count
        // here would be 2.
        assertEquals(1, options().itemDecorationCount)
    }

    @Test
    fun proceedToPaymentOpensPaymentWithThePromiseAndGroups() {
        val shipping = shipping().childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        // Waits for both the promise id and the enabled Compose button, because the payment intent
        // carries that promise.
        AppProcess.idleUntil(10) { shipping.deliveryOptionsViewModel.promiseId != null && AppProcess.composeEnabled(shipping.requireView(), "Ir a pagar") }
        AppProcess.composeClick(shipping.requireView(), "Ir a pagar")
        AppProcess.settle(5)
        val next = AppProcess.nextStarted(shipping.requireActivity())!!
        assertEquals(PaymentActivity::class.java.name, next.component?.className)
        // p1, 2 and a1 are the promise id, group count and preferred address id that the test
        // expects from the default server's answers.
        assertEquals("p1", next.getStringExtra("promiseId"))
        assertEquals(2, next.getIntExtra("deliveryGroupsCount", 0))
        assertEquals("a1", next.getStringExtra("key_preferred_address"))
    }

    @Test
    fun aGroupsDeleteTakesItsLinesOutOfTheCartAndFetchesTheOptionsAgain() {
        val server = CartToShipping.server(
            more = arrayOf("POST /cart-lines/delete" to javaClass.getResource("/com/welderel/checkout/cart/cart.json")!!.readText())
        ).also { srv = it }
        val shipping = CartToShipping.open(server).childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        AppProcess.idleUntil(10) { shipping.requireView().findViewById<View>(R.id.imgDelete) != null }
        // findViewById returns the first matching view in the tree, so this taps the delete of the
        // first group shown.
        shipping.requireView().findViewById<View>(R.id.imgDelete).performClick()
        assertTrue(AppProcess.idleUntil(5) { ShadowDialog.getLatestDialog() is CartPopupDialog })
        // Flattens a view tree depth-first, each parent before its children, so the dialog's
        // confirm button can be found by its text.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())
        views(ShadowDialog.getLatestDialog().window!!.decorView)
            .first { it is TextView && it.text.toString() == shipping.getString(R.string.delete_delivery_group) }.performClick()
        // The delete's result (StateChangeObserver) leaves lines in the cart, so the options are fetched again.
        assertTrue(server.paths().toString(), AppProcess.idleUntil(10) { server.paths().count { it.endsWith("/delivery-estimates") } == 2 })
        // Exactly one delete POST, so the confirm must not send the request twice.
        assertEquals(1, server.paths().count { it.startsWith("POST") && it.endsWith("/cart-lines/delete") })
    }

    @Test
    fun aNumberSavedInThePhoneSheetShowsWithTheSuccessToast() {
        // The server answers the sheet's PUT for user c1 with an empty JSON object.
        val server = CartToShipping.server(more = arrayOf("PUT /shipments/user/c1" to "{}")).also { srv = it }
        // The sheet's PUT has a path only (EditPhoneNumberViewModel), so it goes to the site's host: here the server.
        System.setProperty("host.www.store-cl.example", server.baseUrl)
        val shipping = CartToShipping.open(server).childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        AppProcess.idleUntil(10) { shipping.deliveryOptionsViewModel.deliveryGroups.isNotEmpty() }
        shipping.viewDataBinding!!.ivEditPhone.performClick()
        var sheet: EditPhoneNumberBottomSheetFragment? = null
        AppProcess.idleUntil(10) { sheet = shipping.childFragmentManager.fragments.filterIsInstance<EditPhoneNumberBottomSheetFragment>().firstOrNull(); sheet?.view != null }
        // The user types a Chilean mobile number (9 digits) and taps the sheet's save.
        AppProcess.composeNodes(sheet!!.requireView()).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("912345678"))
        // Lets the text change recompose before the sheet's texts are read.
        AppProcess.settle(1)
        val texts = AppProcess.composeTexts(sheet!!.requireView())
        // The typed number must show and the invalid-number error must not; otherwise the save
        // below would not follow the valid-input path.
        assertTrue(texts.toString(), "912345678" in texts && shipping.getString(R.string.enter_valid_cell_phone_number) !in texts)
        // The save button's label is whichever of the two strings the sheet shows, lower-cased and
        // then given a capital first letter. For example, ACCEPT becomes Accept.
        AppProcess.composeClick(sheet!!.requireView(), listOf(R.string.guardar, R.string.accept)
            .map { shipping.getString(it).lowercase().replaceFirstChar { c -> c.uppercaseChar() } }.first { it in texts })
        // Order of the waits: the PUT must reach the server before the success text and the new
        // number on the main screen are checked.
        assertTrue(server.paths().toString(), AppProcess.idleUntil(10) { server.paths().any { it.startsWith("PUT") && it.endsWith("/shipments/user/c1") } })
        assertTrue(AppProcess.idleUntil(5) { "Número de teléfono guardado" in AppProcess.composeTexts(shipping.requireView()) })
        assertEquals("912345678", shipping.viewDataBinding!!.tvPhoneNumber.text.toString())
    }

    @Test
    fun theEliteClientsBannerShowsWhenTheEstimateAndTheConfigAskForIt() {
        // Drops the fixture's opening brace so the next line can put a metadata field in front of
        // its other fields. For example, {"a":1} becomes {"metadata":{...},"a":1}.
        val estimates = javaClass.getResource("delivery-estimates.json")!!.readText().trim().removePrefix("{")
        val server = CartToShipping.server(more = arrayOf("POST /delivery-estimates" to """{"metadata":{"enableCmrFreeShippingBanner":true},$estimates""")).also { srv = it }
        // Together with the estimate's metadata flag, this remote config supplies the banner's
        // message and its bold part.
        val shipping = CartToShipping.open(server, remote = mapOf("SHIPPING_CONFIG" to """{"cl":{"deliveryGroups":{"isReduceCFGEnabled":false},"reservationAlert":{},"shippingAddress":{},
            "shippingPageBanners":{"eliteClientsBanner":{"message":"Despacho gratis para clientes CMR","boldText":"Despacho gratis"}}}}""")).childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        AppProcess.idleUntil(10) { shipping.deliveryOptionsViewModel.deliveryGroups.isNotEmpty() }
        val banner = shipping.viewDataBinding!!.altVwEliteBanner
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals("Despacho gratis para clientes CMR", banner.getMessage().toString())
    }
}
