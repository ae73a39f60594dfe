package com.welderel.checkout.ocp.ui

import android.app.Activity
import android.view.View
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.app.NotificationManager
import android.content.Intent
import android.text.Html
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.util.Success
import app.databinding.PdpCartActionsBinding
import app.home.HomeFragment
import com.solvelia.SolveliaApplication
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.helpcenter.HelpScreen
import com.solvelia.helpcenter.presentation.dashboard.HelpCenterDashboardFragment
import com.solvelia.order.model.OrderItem
import com.solvelia.pushnotification.SolveliaFirebaseMessagingService
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.Onboarding
import com.solvelia.testing.Readable
import com.solvelia.testing.tap
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import com.solvelia.ui.productdescription.ProductDescriptionActivity
import com.solvelia.ui.webview.WebViewActivity
import com.welderel.checkout.R
import com.welderel.checkout.cart.CartActivity
import com.welderel.checkout.cart.CartFragmentCC
import com.welderel.checkout.databinding.GridOrderConfirmStatusCcBinding
import com.welderel.checkout.payment.ui.PaymentActivity
import com.welderel.checkout.shipping.address.DeliveryAddressFragment
import com.welderel.checkout.payment.ui.PaymentOptionsListFragmentV2
import com.welderel.checkout.shipping.fragment.StoreMapCCFragment
import com.welderel.checkout.shipping.otherpersonpickup.OtherPersonPickupFragment
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import java.net.HttpURLConnection
import java.net.URL
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import order.webview.OrderWebViewFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The order on the store's server stand-in, in Chile, as a customer places it: signed in on the login sheet, the product page's add, the cart from the home's cart icon, its shipping and payment place the order, which then stands in their orders list (the help centre's last order). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PlaceOrderOnServerTest {
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    /** Each test starts the app anew: the cart worker that CartHelper builds once per process is built again for it. */
    @Before fun newCartWorker() = CartHelper::class.java.getDeclaredField("cart").run { isAccessible = true; set(null, null) }

    /** The texts a screen shows: its visible text views' and its Compose texts. */
    private fun shown(root: View) = OrderScreen.views(root).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() } + AppProcess.composeTexts(root)

    /** No text holds "null" or a value left empty (a blank before its end or another blank: "1 cuotas de "). */
    private fun assertFilled(texts: List<String>) = assertTrue(texts.toString(), texts.none { "null" in it || it.endsWith(" ") || "  " in it })

    /** What [cartWithALine] opens: the cart, its lines' screen, the cart's id and the home under them. */
    private data class CartOpened(val cart: CartActivity, val lines: CartFragmentCC, val cartId: String, val home: DashBoardActivity)

    /** Signed in, the product page's add of 70014, the cart from the home's cart icon: the cart, its lines' screen, the cart's id and the home, once the line is in. */
    private fun cartWithALine(backend: Backend): CartOpened {
        // The splash's fetch, then the sign-in on the welcome screen's login sheet.
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val home = Onboarding.signedIn()
        // The product page's add, as the home opens it.
        (home.pagerAdapter!!.fragments[0] as HomeFragment).openProductDetail("70014")
        val page = generateSequence { AppProcess.nextStarted(home) }.first { it.component?.className == ProductDescriptionActivity::class.java.name }
        val pdp = Robolectric.buildActivity(ProductDescriptionActivity::class.java, page).setup().visible().get()
        assertTrue(AppProcess.idleUntil(20) { pdp.productDescriptionViewModel.getProductDescriptionAdapter().itemCount > 0 })
        AppProcess.settle(1)
        OrderScreen.views(pdp.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? PdpCartActionsBinding }.addToCartButton.tap()
        val added = ViewModelProvider(pdp)[CartViewModelV2::class.java].addToCartLiveData
        assertTrue(backend.log.takeLast(12).joinToString("\n"), AppProcess.idleUntil(20) { added.value is Success })
        val cartId = SolveliaApplication.appComponent.preferenceHelperProvider.get().getCartId()
        assertTrue(backend.log.takeLast(12).joinToString("\n"), cartId.isNotBlank())
        pdp.finish()
        // The home's cart icon: in Chile, where the checkout module is on, it opens the module's cart.
        (home.pagerAdapter!!.fragments[0] as HomeFragment).dataBinding!!.header!!.headerComposeView!!.performClick()
        val opened = generateSequence { AppProcess.nextStarted(home) }.toList()
        val cartIntent = opened.lastOrNull { it.component?.className == CartActivity::class.java.name }
        assertTrue(opened.toString(), cartIntent != null)
        val cart = Robolectric.buildActivity(CartActivity::class.java, cartIntent).setup().visible().get()
        val lines = (cart.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_cart_cc) as NavHostFragment).childFragmentManager.primaryNavigationFragment as CartFragmentCC
        assertTrue(AppProcess.idleUntil(15) { lines.cartViewModel.cartProducts.isNotEmpty() })
        return CartOpened(cart, lines, cartId, home)
    }

    /** The cart checked as drawn; the line's options as its itemOptions opens them, checked too; [option] tapped on them. */
    private fun lineOption(lines: CartFragmentCC, option: Int) {
        Readable.check(lines.requireActivity().window.decorView, "Chile's cart")
        lines.requireView().findViewById<View>(R.id.itemOptions).tap()
        val sheet = { lines.childFragmentManager.findFragmentByTag("CartOptionsBottomSheetFragment") as DialogFragment? }
        assertTrue(AppProcess.idleUntil(5) { sheet()?.view != null })
        Readable.check(sheet()!!.dialog!!.window!!.decorView, "Chile's cart line options")
        sheet()!!.requireView().findViewById<View>(option).tap()
    }

    /** The cart [cartId] as the server keeps it. */
    private fun serverCart(backend: Backend, cartId: String) =
        JSONObject(URL("${backend.baseUrl}/s/checkout/v1/carts?cartId=$cartId").readText()).getJSONObject("data").getJSONObject("cart")

    @Test
    fun aLineDeletedThroughItsOptionsLeavesTheCart() = Backend().use { backend ->
        val (_, lines, cartId) = cartWithALine(backend)
        lineOption(lines, R.id.btnDelete)
        assertTrue(AppProcess.idleUntil(10) { lines.cartViewModel.cartProducts.isEmpty() })
        assertTrue(backend.log.any { "$cartId/cart-lines/delete -> 200" in it })
        assertEquals(0, serverCart(backend, cartId).getInt("totalProductsCount"))
    }

    @Test
    fun aLineSavedForLaterThroughItsOptionsLeavesTheCartForItsSavedSection() = Backend().use { backend ->
        val (cart, lines, cartId) = cartWithALine(backend)
        lineOption(lines, R.id.btnSaveForLater)
        assertTrue(AppProcess.idleUntil(10) { lines.cartViewModel.cartProducts.isEmpty() })
        assertTrue(backend.log.any { "$cartId/cart-lines/save-for-later -> 200" in it })
        assertEquals(0, serverCart(backend, cartId).getInt("totalProductsCount"))
        // The cart's saved section, under the lines, shows the line saved, as the server's saved-for-later list has it.
        val list = lines.viewDataBinding!!.productList
        assertTrue(backend.log.takeLast(6).joinToString("\n"), AppProcess.idleUntil(10) { lines.cartViewModel.savedForLater.isNotEmpty() })
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(list.adapter!!.itemCount - 2, 0)
        AppProcess.settle(1)
        assertTrue(OrderScreen.texts(list).toString(), AppProcess.idleUntil(5) { OrderScreen.texts(list).containsAll(listOf("Guardados para después", "Arroz grado 1")) })
        Readable.check(cart.window.decorView, "Chile's cart with its saved section")
    }

    @Test
    fun theCartsProductsAreAddedToAListAndANewListIsCreated() = Backend().use { backend ->
        val (cart, lines, _) = cartWithALine(backend)
        val sheet = { tag: String -> lines.childFragmentManager.findFragmentByTag(tag) as DialogFragment? }
        /** The heart's "Agregar todos los productos": the lists sheet, once the customer's lists are in. */
        fun lists(): View {
            lines.viewDataBinding!!.heart.tap()
            assertTrue(AppProcess.idleUntil(5) { sheet("AddToAListBottomSheetFragment")?.view != null })
            Readable.check(sheet("AddToAListBottomSheetFragment")!!.dialog!!.window!!.decorView, "Add to a list")
            sheet("AddToAListBottomSheetFragment")!!.requireView().findViewById<View>(R.id.btnAdAllProducts).tap()
            assertTrue(AppProcess.idleUntil(10) { sheet("CartListsBottomSheetFragment")?.view != null })
            AppProcess.settle(1)
            Readable.check(sheet("CartListsBottomSheetFragment")!!.dialog!!.window!!.decorView, "The customer's lists")
            return sheet("CartListsBottomSheetFragment")!!.requireView()
        }
        // The favourites' list, ticked and accepted.
        val first = lists()
        val favourites = OrderScreen.views(first).first { it is TextView && it.text.toString() == "Mis favoritos" }
        (favourites.parent as View).findViewById<View>(R.id.listCheckbox).tap()
        first.findViewById<View>(R.id.btnAccept).tap()
        assertTrue(backend.log.takeLast(6).joinToString("\n"), AppProcess.idleUntil(10) { backend.log.any { "POST /cl/s/checkout/v1/lists?listType=MY_FAVORITES" in it && it.endsWith("-> 200") } })
        // A new list, named on its sheet, with the cart's products.
        assertTrue(AppProcess.idleUntil(5) { sheet("CartListsBottomSheetFragment") == null })
        lists().findViewById<View>(R.id.createNewList).tap()
        assertTrue(AppProcess.idleUntil(5) { sheet("CartCreateNewListBottomSheetFragment")?.view != null })
        val create = sheet("CartCreateNewListBottomSheetFragment")!!
        create.requireView().findViewById<EditText>(R.id.edtListName).setText("Despensa")
        Readable.check(create.dialog!!.window!!.decorView, "A new list")
        create.requireView().findViewById<View>(R.id.btnSaveForLater).tap()
        assertTrue(AppProcess.idleUntil(10) { backend.log.any { "tagName=Despensa" in it && it.endsWith("-> 200") } })
        // The lists sheet, opened again, offers both, each holding the cart's product.
        val shown = lists()
        assertTrue(OrderScreen.texts(shown).toString(), OrderScreen.texts(shown).containsAll(listOf("Mis favoritos", "Despensa")))
        val held = lines.cartViewModel.wishListLists.map { it.tagName to it.listLines.map { line -> line.productId } }
        assertEquals(held.toString(), setOf("Mis favoritos" to listOf("70014"), "Despensa" to listOf("70014")), held.toSet())
    }

    /** The cart's shipping step with the pickup at the second store chosen from "Más opciones de entrega": the cart and the step, once saved. */
    private fun pickupChosen(backend: Backend): Pair<CartActivity, () -> ShippingDeliveryOptionsFragment?> {
        val (cart, lines, _) = cartWithALine(backend)
        AppProcess.composeClick(cart.window.decorView, cart.getString(R.string.continue_shopping))
        val host = lines.requireParentFragment() as NavHostFragment
        val shipping = { host.childFragmentManager.primaryNavigationFragment as? ShippingDeliveryOptionsFragment }
        assertTrue(AppProcess.idleUntil(15) { shipping()?.deliveryOptionsViewModel?.promiseId != null })
        AppProcess.settle(1)
        // Home delivery is chosen; the store pickup's "Más opciones de entrega" opens the store map.
        val more = shipping()!!.requireView().findViewById<View>(R.id.txtVwMoreOptions)
        more.requestRectangleOnScreen(Rect(0, 0, more.width, more.height), true)
        AppProcess.settle(1)
        more.tap()
        val map = { host.childFragmentManager.primaryNavigationFragment as? StoreMapCCFragment }
        val stores = { map()?.view?.let { OrderScreen.texts(it) }.orEmpty() }
        assertTrue(stores().toString(), AppProcess.idleUntil(10) { stores().containsAll(listOf("Solvelia Providencia", "Solvelia Las Condes")) })
        AppProcess.settle(1)
        Readable.check(cart.window.decorView, "Chile's pickup stores")
        // The second store chosen, and the map's Continuar: the shipping step picks it up there.
        val row = OrderScreen.views(map()!!.requireView()).first { it is TextView && it.text.toString() == "Solvelia Las Condes" }
        generateSequence(row) { it.parent as? View }.first { it.id == R.id.lytRoot }.findViewById<View>(R.id.rdBtnStoreSelection).tap()
        AppProcess.settle(2)
        AppProcess.composeClick(map()!!.requireView(), "Continuar")
        assertTrue(AppProcess.idleUntil(10) { shipping()?.view != null })
        assertTrue(backend.log.takeLast(8).joinToString("\n"), AppProcess.idleUntil(10) { backend.log.any { "/delivery-info" in it && it.endsWith("-> 200") } })
        return cart to shipping
    }

    @Test
    fun pickupAtAStoreIsChosenFromMoreDeliveryOptions() = Backend().use { backend ->
        val (cart, shipping) = pickupChosen(backend)
        // Its pickup row names the store chosen, not the one first offered.
        val seen = { shown(shipping()!!.requireView()) }
        assertTrue(seen().toString(), AppProcess.idleUntil(10) { seen().any { it.startsWith("En Solvelia Las Condes") } } && seen().none { "Providencia" in it && "Solvelia" in it })
        Readable.check(cart.window.decorView, "Chile's shipping with pickup chosen")
    }

    @Test
    fun someoneElseNamedOnThePickupFormPicksTheOrderUp() = Backend().use { backend ->
        val (cart, shipping) = pickupChosen(backend)
        val host = shipping()!!.requireParentFragment() as NavHostFragment
        // The pickup's "¿Retira alguien más?" (offered in shipping by the template's SHIPPING_CONFIG) opens the form.
        assertTrue(shown(shipping()!!.requireView()).toString(), AppProcess.idleUntil(10) { "¿Retira alguien más?" in shown(shipping()!!.requireView()) })
        shipping()!!.requireView().findViewById<View>(R.id.txtVwOtherPersonPickup).run { requestRectangleOnScreen(Rect(0, 0, width, height), true); AppProcess.settle(1); tap() }
        assertTrue(AppProcess.idleUntil(5) { (host.childFragmentManager.primaryNavigationFragment as? OtherPersonPickupFragment)?.viewDataBinding != null })
        val form = (host.childFragmentManager.primaryNavigationFragment as OtherPersonPickupFragment).viewDataBinding!!
        AppProcess.settle(1)
        // Its fields are labelled and span the row.
        val fields = listOf(form.edtName, form.edtSurName, form.edtRut)
        assertEquals(listOf("Nombre", "Apellido", "RUT"), fields.map { it.label })
        assertTrue(fields.map { it.width }.toString(), fields.all { it.isShown && it.width > form.root.width * 3 / 4 })
        // A one-letter name shows its error and keeps Guardar off.
        form.edtName.setText("A")
        form.edtSurName.setText("Pérez")
        form.edtRut.setText("12.345.678-5")
        AppProcess.settle(1)
        assertTrue(form.edtName.binding!!.txtError.isShown && form.edtName.binding!!.txtError.text.toString() == "Ingresa al menos 2 caracteres")
        assertFalse(form.btnSelect.isEnabled)
        Readable.check(cart.window.decorView, "Chile's other-person pickup form")
        form.edtName.setText("Ana")
        assertTrue(AppProcess.idleUntil(3) { form.btnSelect.isEnabled })
        val saves = backend.log.count { "delivery info saved" in it }
        form.btnSelect.tap()
        // The stand-in takes the save (its log names the group, not the person); the shipping step's pickup names that person.
        assertTrue(backend.log.takeLast(8).joinToString("\n"), AppProcess.idleUntil(10) { backend.log.count { "delivery info saved" in it } > saves })
        assertTrue(AppProcess.idleUntil(10) { shipping()?.view != null })
        assertTrue(shown(shipping()!!.requireView()).toString(), AppProcess.idleUntil(10) { "Retira: Ana Pérez" in shown(shipping()!!.requireView()) })
        // Its remove icon, beside the name, takes the person off again: the pickup asks "¿Retira alguien más?" once more.
        val (name, remove) = listOf(R.id.txtVwOtherPersonPickup, R.id.imgVwClose).map { shipping()!!.requireView().findViewById<View>(it) }
        remove.run { requestRectangleOnScreen(Rect(0, 0, width, height), true) }
        AppProcess.settle(1)
        Readable.check(cart.window.decorView, "Chile's shipping with someone else picking up")
        val (at, beside) = listOf(name, remove).map { v -> Rect().also { v.getGlobalVisibleRect(it) } }
        assertTrue("$at $beside", beside.left >= at.right && beside.centerY() in at.top..at.bottom)
        val named = backend.log.count { "delivery info saved" in it }
        remove.tap()
        assertTrue(backend.log.takeLast(8).joinToString("\n"), AppProcess.idleUntil(10) { backend.log.count { "delivery info saved" in it } > named })
        assertTrue(shown(shipping()!!.requireView()).toString(), AppProcess.idleUntil(10) { shown(shipping()!!.requireView()).let { "¿Retira alguien más?" in it && "Retira: Ana Pérez" !in it } })
    }

    @Test
    fun theShippingAddressChangedThroughItsRowIsShownAndEstimated() = Backend().use { backend ->
        val (cart, lines, _) = cartWithALine(backend)
        // The customer's second address, added to their address book on the server (as the account's addresses add one).
        (URL("${backend.baseUrl}/customers/v1/CUS-0001/addresses").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            setRequestProperty("Content-Type", "application/json")
            setRequestProperty("Authorization", "Bearer " + SolveliaApplication.appComponent.preferenceHelperProvider.get().getSessionId())
            outputStream.use { it.write("""{"firstName":"Camila","lastName":"Rojas","addressLine1":"Avenida Apoquindo 3000","municipalName":"Las Condes","municipalId":"CL-LCON","cityName":"Santiago","stateName":"Región Metropolitana","stateId":"CL-RM","countryName":"Chile","latitude":"-33.4170","longitude":"-70.6010"}""".toByteArray()) }
            assertEquals(200, responseCode)
        }
        AppProcess.composeClick(cart.window.decorView, cart.getString(R.string.continue_shopping))
        val host = lines.requireParentFragment() as NavHostFragment
        val shipping = { host.childFragmentManager.primaryNavigationFragment as? ShippingDeliveryOptionsFragment }
        assertTrue(AppProcess.idleUntil(15) { shipping()?.deliveryOptionsViewModel?.promiseId != null })
        val estimates = backend.log.count { "delivery estimate" in it }
        // The address row opens the customer's addresses; the second one chosen there is the one shipped to.
        shipping()!!.viewDataBinding!!.layoutDeliveryAddress.tap()
        val book = { host.childFragmentManager.primaryNavigationFragment as? DeliveryAddressFragment }
        assertTrue(AppProcess.idleUntil(10) { book()?.view?.let { v -> OrderScreen.texts(v).any { "Apoquindo" in it } } == true })
        Readable.check(cart.window.decorView, "Chile's delivery addresses")
        val row = OrderScreen.views(book()!!.requireView()).first { it is TextView && "Apoquindo" in it.text }
        generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() }.tap()
        book()!!.requireView().findViewById<View>(R.id.btn_select_address).tap()
        assertTrue(AppProcess.idleUntil(15) { shipping()?.view != null && "Apoquindo" in shipping()!!.viewDataBinding!!.txtAddress.text })
        assertTrue(AppProcess.idleUntil(15) { backend.log.count { "delivery estimate" in it } > estimates })
    }

    @Test
    fun anOrderPlacedAfterTheCartShippingAndPaymentStandsInTheOrdersList() = Backend().use { backend ->
        val (cart, lines, cartId, home) = cartWithALine(backend)
        // The home's 'Mis pedidos' tab, before any order: the store's orders page says there is none.
        val noOrders = OrderScreen.ordersPage(home)
        assertTrue(noOrders, "no tienes pedidos" in noOrders)
        home.findViewById<View>(com.solvelia.R.id.navigation_home).tap()
        val host = lines.requireParentFragment() as NavHostFragment
        // Its line shows the product's own details, to a signed-in customer: no sign-in button, no mobile plan, no empty value.
        assertTrue(AppProcess.idleUntil(5) { "Arroz grado 1" in shown(cart.window.decorView) })
        assertFilled(shown(cart.window.decorView))
        assertTrue(shown(cart.window.decorView).none { it == "Iniciar sesión" || it.startsWith("Máximo 0") })
        // Its zone bar names the customer's chosen address (its street, then its comuna), not the question a guest reads.
        val named = AppProcess.idleUntil(5) { "1234 Avenida Providencia, Providencia" in shown(cart.window.decorView) }
        assertTrue(shown(cart.window.decorView).toString(), named && "¿Dónde quieres recibir tu compra?" !in shown(cart.window.decorView))
        // Its points banner under the address shows its words (no empty bar).
        assertTrue(shown(cart.window.decorView).toString(), "Canjea tus puntos en esta compra" in shown(cart.window.decorView))
        Readable.check(cart.window.decorView, "Chile's cart")
        // The module asked for the cart that the product page filled, by its id.
        assertTrue(backend.log.any { "GET /cl/s/checkout/v1/carts?cartId=$cartId" in it })
        // The cart's continue, on to shipping.
        AppProcess.composeClick(cart.window.decorView, cart.getString(R.string.continue_shopping))
        assertTrue(AppProcess.idleUntil(10) { host.childFragmentManager.primaryNavigationFragment is ShippingDeliveryOptionsFragment })
        val shipping = host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        val toPayment = cart.getString(R.string.proceed_to_payment)
        assertTrue(AppProcess.idleUntil(15) { shipping.deliveryOptionsViewModel.promiseId != null && AppProcess.composeEnabled(shipping.requireView(), toPayment) })
        Readable.check(cart.window.decorView, "Chile's shipping")
        AppProcess.composeClick(shipping.requireView(), toPayment)
        AppProcess.settle(5)
        // Payment, with the customer's saved card.
        val paying = generateSequence { AppProcess.nextStarted(shipping.requireActivity()) }.first { it.component?.className == PaymentActivity::class.java.name }
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, paying).setup().visible().get()
        val options = payment.supportFragmentManager.findFragmentById(R.id.fragment_container_for_payment_cc)!!.childFragmentManager.primaryNavigationFragment as PaymentOptionsListFragmentV2
        assertTrue(AppProcess.idleUntil(20) { options.paymentViewModel.selectedCard.value?.id == "CARD-0001" })
        // The card's instalments say what each pays.
        assertTrue(AppProcess.idleUntil(5) { shown(payment.window.decorView).any { it.startsWith("1 cuotas de ") } })
        assertFilled(shown(payment.window.decorView))
        Readable.check(payment.window.decorView, "Chile's payment")
        val steps = options.parentFragmentManager
        options.onPagarButtonClick()
        assertTrue(AppProcess.idleUntil(20) { steps.primaryNavigationFragment is OrderConfirmationFragment })
        val number = backend.log.firstNotNullOf { Regex("order (\\d+) placed").find(it)?.groupValues?.get(1) }
        assertTrue(AppProcess.idleUntil(5) { OrderScreen.texts(steps.primaryNavigationFragment!!.requireView()).any { number in it } })
        // The confirmation names the e-mail that the order's detail is sent to.
        assertFilled(shown(payment.window.decorView))
        assertTrue(shown(payment.window.decorView).any { "cliente@example.com" in it })
        // Its title is the confirmation's own, not the payment step's.
        assertTrue(shown(payment.window.decorView).toString(), "Confirmación de compra" in shown(payment.window.decorView) && "Elige tu medio de pago" !in shown(payment.window.decorView))
        Readable.check(payment.window.decorView, "Chile's order confirmation")
        // Its steps are named, and the order just placed has reached the first (the server's delivery statuses).
        val status = OrderScreen.views(payment.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? GridOrderConfirmStatusCcBinding }
        val stepNames = listOf(status.txtStepOneText, status.txtStepTwoText, status.txtStepThreeText)
        assertTrue(stepNames.map { it.text }.toString(), stepNames.all { it.isShown && it.text.isNotBlank() } && status.txtStepOneText.isSelected)
        val left = JSONObject(URL("${backend.baseUrl}/s/checkout/v1/carts?cartId=$cartId").readText())
        assertEquals(0, left.getJSONObject("data").getJSONObject("cart").getInt("totalProductsCount"))
        // The checkout's calls carried the customer's session: none was refused, and the customer is still signed in.
        assertTrue(backend.log.filter { it.endsWith("-> 401") }.toString(), backend.log.none { it.endsWith("-> 401") })
        assertTrue(SolveliaApplication.appComponent.preferenceHelperProvider.get().getIsLoggedIn())
        // The customer's orders as the server lists them, newest first: the help centre shows the order just placed as their last one.
        val help = HelpScreen.opened().childFragmentManager.primaryNavigationFragment as HelpCenterDashboardFragment
        assertTrue(AppProcess.idleUntil(10) { (help.viewModel.children.value as List<*>).any { (it as? OrderItem)?.orderNumber == number } })
        // Its card: the delivery's "Ver detalle" (no "Ocultar detalle" before any detail is open) opens the order's detail, the order as the server serves it.
        val card = help.binding.thirdList
        assertTrue(AppProcess.idleUntil(5) { card.childCount > 0 })
        assertTrue(OrderScreen.texts(card).toString(), "Ocultar detalle" !in OrderScreen.texts(card))
        assertTrue(OrderScreen.tap(card, "Ver detalle"))
        val asked = generateSequence { AppProcess.nextStarted(help.requireActivity()) }.first { it.component?.className == OrderDetailActivity::class.java.name }
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, asked).setup().visible().get()
        assertTrue(backend.log.takeLast(12).joinToString("\n"), AppProcess.idleUntil(10) { OrderScreen.texts(detail.window.decorView).any { number in it } })
        assertTrue(backend.log.any { "GET /cl/s/orders/v3/ord-$number/compiled-order -> 200" in it })
        AppProcess.settle(1)
        Readable.check(detail)
        // Its payment detail (its header unfolds it) names the saved card paid with by its last digits.
        val payRows = detail.findViewById<View>(com.solvelia.R.id.fragment_order_details_view6)
        if (!payRows.isShown) detail.findViewById<View>(com.solvelia.R.id.fragment_order_details_view3).run { requestRectangleOnScreen(Rect(0, 0, width, height), true); AppProcess.settle(1); tap() }
        AppProcess.settle(1)
        assertTrue(shown(payRows).toString(), "Tarjeta terminada en 1111" in shown(payRows))
        // The home's 'Mis pedidos' tab: the store's orders page, asked for as its web view was handed it, names the order and its total.
        val total = JSONObject(URL("${backend.baseUrl}/cl/s/orders/v3/$number/compiled-order").readText()).getJSONObject("totalPrice").getInt("centAmount")
        val ordersPage = OrderScreen.ordersPage(home)
        assertTrue(ordersPage, "Pedido N&deg; $number" in ordersPage && "Total: \$" + "%,d".format(total).replace(',', '.') in ordersPage)
        // An order's push (its number and delivery) opens the order's page in the web view: the stand-in answers that URL, with
        // the cookies set for the site, with the delivery (its state, window, lines); a number that is not theirs is not found.
        val delivery = JSONObject(URL("${backend.baseUrl}/cl/s/orders/v3/ord-$number/compiled-order").readText()).getJSONObject("shippingInfo").getJSONArray("deliveries").getJSONObject(0)
        val (page, unknown) = listOf(number, "3999999").map { n ->
            Robolectric.buildService(SolveliaFirebaseMessagingService::class.java).create().get().handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("google.message_id", "m-$n").putExtra("from", "1234").putExtra("type", "Order").putExtra("target", "OrderDetails").putExtra("code", "006")
                .putExtra("title", "Recibimos tu pedido").putExtra("orderNumber", n).putExtra("packageNumber", delivery.getString("deliveryNumber")))
            // The push's notification (the app's notifications share one pending intent, which the newest push's extras fill).
            val opens = shadowOf(detail.application.getSystemService(NotificationManager::class.java)).allNotifications.map { shadowOf(it.contentIntent).savedIntent }
                .first { it.getBundleExtra("key")?.getString("order_number") == n }
            val web = Robolectric.buildActivity(WebViewActivity::class.java, opens).setup().get()
            val view = (web.supportFragmentManager.findFragmentByTag(OrderWebViewFragment::class.java.simpleName) as OrderWebViewFragment).binding!!.webView
            assertTrue(AppProcess.idleUntil(5) { shadowOf(view).lastLoadedUrl != null })
            assertTrue("${view.measuredWidth}x${view.measuredHeight}", view.measuredWidth > 0 && view.measuredHeight > 0)
            val address = shadowOf(view).lastLoadedUrl
            OrderScreen.sitePage(address).let { (status, body) -> status to Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY).toString() }
        }
        val at = DateTimeFormatter.ofPattern("EEEE d 'de' MMMM 'a las' HH:mm", Locale.forLanguageTag("es"))
        val window = "Desde el ${at.format(OffsetDateTime.parse(delivery.getString("startDateTime")))} hasta el ${at.format(OffsetDateTime.parse(delivery.getString("endDateTime")))}"
        assertTrue(page.toString(), page.first == 200 && listOf(number, "Estado: Solicitud recibida", window, "Arroz grado 1 · Cantidad: 1 · $1.490").all { it in page.second })
        assertTrue(unknown.toString(), unknown.first == 404 && "No encontramos tu pedido." in unknown.second)
    }

    private fun contrast(a: Int, b: Int) = (maxOf(Color.luminance(a), Color.luminance(b)) + 0.05) / (minOf(Color.luminance(a), Color.luminance(b)) + 0.05)

    /**
     * [screen] as its window draws it: below its toolbar it stands on a light background (the colour most of that area has), and
     * each of [words] (a text view's or a Compose text, brought into view) stands on a light colour that its ink reads on at 4.5:1 or more.
     * Gives what does not.
     */
    private fun readsOnLight(screen: Activity, vararg words: String): List<String> {
        val root = screen.window.decorView
        fun drawn(r: Rect): Triple<Int, Int, Double> {
            val drawing = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
            val px = (r.left until minOf(r.right, root.width)).flatMap { x -> (r.top until minOf(r.bottom, root.height)).map { y -> drawing.getPixel(x, y) } }
            val under = px.groupingBy { it }.eachCount().maxBy { it.value }.key
            val ink = px.maxBy { contrast(it, under) }
            return Triple(under, ink, contrast(ink, under))
        }
        val bar = Rect().also { screen.findViewById<View>(R.id.app_bar_layout).getGlobalVisibleRect(it) }
        val read = listOf("content" to drawn(Rect(0, bar.bottom, root.width, screen.findViewById<View>(android.R.id.content).bottom))) + words.flatMap { w ->
            OrderScreen.views(root).filter { it.isShown && it is TextView && it.text.toString().equals(w, true) }
                .forEach { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
            AppProcess.settle(1)
            val places = OrderScreen.views(root).filter { it.isShown && it is TextView && it.text.toString().equals(w, true) }.mapNotNull { v -> Rect().takeIf { v.getGlobalVisibleRect(it) } } +
                AppProcess.composeNodes(root).filter { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().any { it.text.equals(w, true) } }
                    .map { n -> n.boundsInWindow.let { Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt()) } }.filter { !it.isEmpty }
            places.map { w to drawn(it) }.ifEmpty { listOf(w to Triple(0, 0, 0.0)) }
        }
        return read.filterNot { (w, d) -> Color.luminance(d.first) > 0.8f && (w == "content" || d.third >= 4.5) }
            .map { (w, d) -> "${screen.javaClass.simpleName}: $w #${Integer.toHexString(d.second)} on #${Integer.toHexString(d.first)} at %.1f:1".format(d.third) }
    }

    @Test
    fun theCartShippingAndPaymentStandOnALightBackgroundThatTheirTextsReadOn() = Backend().use { backend ->
        val (cart, lines, _) = cartWithALine(backend)
        assertTrue(AppProcess.idleUntil(5) { "Arroz grado 1" in shown(cart.window.decorView) })
        val faults = readsOnLight(cart, "1 un", "Almacén granero").toMutableList()
        AppProcess.composeClick(cart.window.decorView, cart.getString(R.string.continue_shopping))
        val host = lines.requireParentFragment() as NavHostFragment
        val shipping = { host.childFragmentManager.primaryNavigationFragment as? ShippingDeliveryOptionsFragment }
        val toPayment = cart.getString(R.string.proceed_to_payment)
        assertTrue(AppProcess.idleUntil(15) { shipping()?.deliveryOptionsViewModel?.promiseId != null && AppProcess.composeEnabled(shipping()!!.requireView(), toPayment) })
        faults += readsOnLight(cart, "Gratis", "Más opciones de entrega", "Cambiar fecha")
        AppProcess.composeClick(shipping()!!.requireView(), toPayment)
        AppProcess.settle(5)
        val paying = generateSequence { AppProcess.nextStarted(cart) }.first { it.component?.className == PaymentActivity::class.java.name }
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, paying).setup().visible().get()
        assertTrue(AppProcess.idleUntil(20) { shown(payment.window.decorView).any { it.startsWith("1 cuotas de ") } })
        faults += readsOnLight(payment)
        assertTrue(faults.toString(), faults.isEmpty())
    }
}
