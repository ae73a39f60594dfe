package com.solvelia.checkoutv2.presentation

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.address.util.Success
import app.cart.stock.SellerCartFragment
import app.databinding.CartItemBinding
import app.databinding.CouponErrorBindingBase
import app.databinding.DeliveryWindowSlotBinding
import app.databinding.PdpCartActionsBinding
import app.home.HomeFragment
import com.solvelia.SolveliaApplication
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.cartv2.presentation.MyCartActivity
import com.solvelia.checkoutv2.R
import com.solvelia.checkoutv2.presentation.CheckoutScreen.find
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessActivity
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragment
import com.solvelia.checkoutv2.presentation.component.CheckoutCouponView
import com.solvelia.checkoutv2.presentation.component.CheckoutOrderSummaryView
import com.solvelia.checkoutv2.presentation.component.CheckoutPaymentView
import com.solvelia.checkoutv2.presentation.coupon.couponerror.CouponErrorBottomSheet
import com.solvelia.checkoutv2.presentation.deliverywindow.DeliveryWindowActivity
import com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet.DeliveryWindowBottomSheet
import com.solvelia.testing.AppProcess
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import com.solvelia.testing.Backend
import com.solvelia.testing.Onboarding
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.testing.tap
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.productdescription.ProductDescriptionActivity
import payment.PaymentMethodViewState
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.solvelia.testing.Readable
import org.robolectric.shadows.ShadowToast

/**
 * An order in Peru (checkout module off) on the store's server stand-in, as a signed-in customer places it: the product
 * page's add, the home's cart icon (the seller cart, MyCartActivity), its checkout button (the one-page checkout,
 * CheckoutActivityV2), paying with the customer's saved card after booking the delivery window that Pagar asks for; the
 * cart becomes the order and is emptied, and the checkout opens the order's success screen with its number. On the way, an
 * unknown coupon shows its code's message and a valid one lowers what Pagar charges; the order is placed with it. The seller
 * cart lists its lines, whose + and delete change the served cart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PlaceOrderV2OnServerTest {

    /** Each test starts the app anew: the cart worker that CartHelper builds once per process is built again for it. */
    @Before fun newCartWorker() = CartHelper::class.java.getDeclaredField("cart").run { isAccessible = true; set(null, null) }

    private fun call(backend: Backend, method: String, path: String, body: String?, session: String? = null): JSONObject {
        val c = URL("${backend.baseUrl}/pe/s/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        session?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }


    /** Signed in in Peru (the splash's fetch, the welcome's country sheet, the login sheet), [products] added from their pages as the home opens them: the home. */
    private fun signedInWith(backend: Backend, vararg products: String): DashBoardActivity {
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val dashboard = Onboarding.signedIn("pe")
        for (id in products) {
            (dashboard.pagerAdapter!!.fragments[0] as HomeFragment).openProductDetail(id)
            val product = generateSequence { AppProcess.nextStarted(dashboard) }.first { it.component?.className == ProductDescriptionActivity::class.java.name }
            val pdp = Robolectric.buildActivity(ProductDescriptionActivity::class.java, product).setup().visible().get()
            assertTrue(AppProcess.idleUntil(20) { pdp.productDescriptionViewModel.getProductDescriptionAdapter().itemCount > 0 })
            AppProcess.settle(1)
            OrderScreen.views(pdp.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? PdpCartActionsBinding }.addToCartButton.tap()
            val added = ViewModelProvider(pdp)[CartViewModelV2::class.java].addToCartLiveData
            assertTrue(backend.log.takeLast(12).joinToString("\n"), AppProcess.idleUntil(20) { added.value is Success })
            pdp.finish()
        }
        return dashboard
    }

    /** The home's cart icon: the seller cart (MyCartActivity, the checkout module being off). */
    private fun cartFromIcon(dashboard: DashBoardActivity): MyCartActivity {
        val icon = AppProcess.composeNodes(dashboard.window.decorView).first { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == "cart" }
        assertTrue(SemanticsProperties.Disabled !in icon.config)
        icon.config[SemanticsActions.OnClick].action!!.invoke()
        val cartIntent = generateSequence { shadowOf(dashboard.application).nextStartedActivity }.first { it.component?.className == MyCartActivity::class.java.name }
        return Robolectric.buildActivity(MyCartActivity::class.java, cartIntent).setup().visible().get()
    }

    /** [products] added while signed in, and the home's cart icon: the seller cart with its page loaded, and the home. */
    private fun sellerCart(backend: Backend, vararg products: String): Triple<MyCartActivity, SellerCartFragment, DashBoardActivity> {
        val dashboard = signedInWith(backend, *products)
        return openCart(backend, dashboard).let { (cart, page) -> Triple(cart, page, dashboard) }
    }

    /** [cartFromIcon] once its page is loaded. */
    private fun openCart(backend: Backend, dashboard: DashBoardActivity): Pair<MyCartActivity, SellerCartFragment> {
        val cart = cartFromIcon(dashboard)
        var page: SellerCartFragment? = null
        val loaded = AppProcess.idleUntil(20) {
            page = cart.supportFragmentManager.fragments.filterIsInstance<SellerCartFragment>().firstOrNull()
            page?.cartViewModel?.sellerCart?.value?.itemsInStock == true
        }
        assertTrue(backend.log.takeLast(12).joinToString("\n") + "\n" + page?.cartViewModel?.sellerCart?.value, loaded)
        AppProcess.settle(1)
        return cart to page!!
    }

    /** A seller tab's checkout button tapped: the checkout that it starts, and that checkout's page. */
    private fun checkoutFrom(button: View): Pair<CheckoutActivityV2, CheckoutFragmentV2> {
        button.tap()
        val intent = generateSequence { shadowOf(button.context.applicationContext as android.app.Application).nextStartedActivity }.first { it.component?.className == CheckoutActivityV2::class.java.name }
        val checkout = Robolectric.buildActivity(CheckoutActivityV2::class.java, intent).setup().visible().get()
        AppProcess.settle(8)
        return checkout to checkout.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CheckoutFragmentV2>().first()
    }

    /** The amount that a shown text reads ("Pagar S/ 19.4", "S/ 19.4*"): its number. */
    private fun amount(text: CharSequence) = Regex("\\d+(\\.\\d+)?").find(text)!!.value.toDouble()

    /** The success screen's 'Ver estado de mi pedido' (scrolled into view) opens the detail of order [number]: it and its delivery's status. */
    private fun orderDetail(backend: Backend, app: android.app.Application, shown: androidx.fragment.app.Fragment, number: String):
            Pair<com.solvelia.ui.myorders.orderdetail.OrderDetailActivity, app.orderdetail.viewmodel.DeliveryStatusFragment> {
        val statusButton = OrderScreen.views(shown.requireView()).first { it is TextView && it.text.toString() == "Ver estado de mi pedido" }
        OrderScreen.views(shown.requireView()).filterIsInstance<NestedScrollView>().first().scrollTo(0, statusButton.top)
        AppProcess.settle(1)
        assertTrue(OrderScreen.tap(shown.requireView(), "Ver estado de mi pedido"))
        val detailIntent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == com.solvelia.ui.myorders.orderdetail.OrderDetailActivity::class.java.name }
        val detail = Robolectric.buildActivity(com.solvelia.ui.myorders.orderdetail.OrderDetailActivity::class.java, detailIntent).setup().visible().get()
        val status = detail.supportFragmentManager.findFragmentByTag("DeliveryStatusFragment") as app.orderdetail.viewmodel.DeliveryStatusFragment
        assertTrue(backend.log.takeLast(8).joinToString("\n"), AppProcess.idleUntil(10) { status.orderItem?.orderNumber == number })
        return detail to status
    }

    @Test
    fun anEmptyCartShowsItsEmptyStateWhoseButtonOpensTheHome() = Backend().use { backend ->
        val cart = cartFromIcon(signedInWith(backend))
        val empty = cart.binding.contentLayout
        assertTrue(AppProcess.idleUntil(10) { empty.root.isShown })
        AppProcess.settle(1)
        assertEquals(listOf("Tu carro está vacío", "Agrega productos y los verás aquí", "Ir a comprar"), OrderScreen.texts(empty.root))
        Readable.check(cart)
        // Its button opens the home (SessionNavigator's CartMode.HOME, over the activities under it).
        shadowOf(cart).clearNextStartedActivities()
        empty.button.tap()
        assertEquals(DashBoardActivity::class.java.name, shadowOf(cart).nextStartedActivity?.component?.className)
    }

    @Test
    fun theSellerCartListsItsLinesAndOneIsChangedAndOneRemoved() = Backend().use { backend ->
        val (cart, page) = sellerCart(backend, "70014", "70015")
        assertTrue(!cart.binding.contentLayout.root.isShown)
        val rows = page.binding.recyclerView
        val line = { i: Int -> DataBindingUtil.getBinding<CartItemBinding>(rows.findViewHolderForAdapterPosition(i)!!.itemView)!! }
        assertEquals(listOf("Arroz grado 1", "Lentejas"), (0..1).map { line(it).itemNameText.text.toString() })
        // The page is its seller's, named as the server names it.
        assertEquals("Almacén Granero" to "Total en Almacén Granero (2 productos)", page.binding.titleText.text.toString() to page.binding.footerText.text.toString())
        Readable.check(cart)
        val session = SolveliaApplication.appComponent.preferenceHelperProvider.get().getSessionId()
        val cartId = SolveliaApplication.appComponent.preferenceHelperProvider.get().getCartId()
        val served = { call(backend, "GET", "carts/v3/$cartId", null, session).getJSONArray("lineItems").let { a -> (0 until a.length()).associate { a.getJSONObject(it).getString("productId") to a.getJSONObject(it).getInt("quantity") } } }
        // The first line's + : two of it, on the server and on its row.
        line(0).btnIncrease.tap()
        assertTrue(served().toString(), AppProcess.idleUntil(10) { served()["70014"] == 2 && line(0).quantityText.text.startsWith("2") })
        // The second line's delete: it leaves the cart and its row.
        line(1).btnDelete.tap()
        assertTrue(served().toString(), AppProcess.idleUntil(10) { served().keys == setOf("70014") && page.adapter.itemCount == 1 })
        AppProcess.settle(1)
        Readable.check(cart)
    }

    @Test
    fun eachSellersLinesAreOnItsTabAndPagarsSheetGoesOnWithTheWindowItShows() = Backend().use { backend ->
        val (cart, first) = sellerCart(backend, "70014", "70007")
        val app = cart.application
        // One tab per seller; the other seller's tab shows its page, with its line.
        val tabs = cart.binding.tabLayout
        assertEquals(setOf("Almacén Granero", "Solvelia"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }.toSet())
        Readable.check(cart)
        // Each tab shows its seller's total: that of its seller's lines on the server (each showed the whole cart's).
        val session = SolveliaApplication.appComponent.preferenceHelperProvider.get().getSessionId()
        val cartId = SolveliaApplication.appComponent.preferenceHelperProvider.get().getCartId()
        val sellerTotals = call(backend, "GET", "carts/v3/$cartId?includeInActiveItems=true", null, session).getJSONArray("lineItems").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
            .groupBy({ it.getJSONObject("seller").getString("name") }, { it.getJSONObject("totalPrice").getInt("centAmount") })
            .mapValues { (_, cents) -> cents.sum() / 100.0 }
        val tabTotal = { page: SellerCartFragment -> page.binding.loadingView.totalText.takeIf { it.isShown }?.text?.let { amount(it) } }
        assertTrue("$sellerTotals: ${tabTotal(first)}", AppProcess.idleUntil(5) { tabTotal(first) == sellerTotals[first.binding.titleText.text.toString()] })
        val firstTotal = tabTotal(first)
        val other = (0 until tabs.tabCount).first { tabs.getTabAt(it)!!.text.toString() != first.binding.titleText.text.toString() }
        tabs.getTabAt(other)!!.view.tap()
        val shownPage = { cart.supportFragmentManager.fragments.filterIsInstance<SellerCartFragment>().firstOrNull { it !== first && it.isResumed && it.view?.isShown == true } }
        val names = { shownPage()?.view?.let { OrderScreen.texts(it) }.orEmpty() }
        val otherLine = if (first.binding.titleText.text.toString() == "Solvelia") "Arroz grado 1" else "Leche entera"
        assertTrue(names().toString(), AppProcess.idleUntil(10) { otherLine in names() })
        val otherTotal = { shownPage()?.let { tabTotal(it) } }
        assertTrue("$sellerTotals: $firstTotal, ${otherTotal()}", AppProcess.idleUntil(5) {
            otherTotal() != firstTotal && otherTotal() == sellerTotals[shownPage()!!.binding.titleText.text.toString()] })
        AppProcess.settle(1)
        Readable.check(cart)
        // Its checkout; the consents ticked, Pagar shows the store's delivery with no window booked, and Continuar pays.
        val (checkout, onePage) = checkoutFrom(shownPage()!!.binding.loadingView.checkoutText)
        val rows = CheckoutScreen.rows(onePage)
        assertTrue(AppProcess.idleUntil(10) { find(rows) { it is TextView && it.text.endsWith("1111") } != null })
        // A coupon under its minimum: its sheet says so, with its case's code (the code was blank).
        val coupon = find(rows) { it is CheckoutCouponView } as CheckoutCouponView
        rows.scrollToPosition(rows.getChildAdapterPosition(rows.findContainingItemView(coupon)!!))
        AppProcess.settle(1)
        coupon.binding.couponEmptyConstraintLayout.tap()
        AppProcess.settle(1)
        coupon.binding.etEnterCoupon.setText("BIENVENIDA10")
        coupon.binding.tvApplyCoupon.tap()
        val refused = { checkout.supportFragmentManager.fragments.filterIsInstance<CouponErrorBottomSheet>().firstOrNull()?.takeIf { it.view != null } }
        assertTrue(backend.log.takeLast(4).joinToString("\n"), AppProcess.idleUntil(10) { refused() != null })
        val said = OrderScreen.views(refused()!!.requireView()).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(said.toString(), "El cupón no aplica a los productos de tu carro" in said && "Código de operación: 103.100.001" in said)
        Readable.check(refused()!!.dialog!!.window!!.decorView, "CouponErrorBottomSheet")
        (refused()!!.mViewDataBinding as CouponErrorBindingBase).closeButton.tap()
        assertTrue(AppProcess.idleUntil(5) { refused() == null })
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        AppProcess.settle(1)
        generateSequence { find(rows) { it is SwitchCompat && !it.isChecked } }.take(5).forEach { it.tap(); AppProcess.settle(1) }
        // What Pagar charges, with the delivery it shows before any window is booked.
        val charged = amount((find(CheckoutScreen.pay(onePage).parent as View) { it is TextView && it.text.startsWith("Pagar") } as TextView).text)
        CheckoutScreen.pay(onePage).tap()
        val sheet = { onePage.childFragmentManager.fragments.filterIsInstance<DeliveryWindowBottomSheet>().firstOrNull()?.takeIf { it.view != null } }
        val window = { sheet()?.view?.let { v -> OrderScreen.texts(v).firstNotNullOfOrNull { Regex("\\d\\d:\\d\\d a \\d\\d:\\d\\d").find(it)?.value } } }
        assertTrue(backend.log.takeLast(8).joinToString("\n"), AppProcess.idleUntil(10) { window() != null })
        val shownWindow = window()!!
        Readable.check(sheet()!!.dialog!!.window!!.decorView, "DeliveryWindowBottomSheet")
        assertTrue(OrderScreen.tap(sheet()!!.requireView(), "Continuar"))
        val placed = AppProcess.idleUntil(20) { backend.log.any { Regex("order \\d+ placed from cart $cartId").containsMatchIn(it) } }
        assertTrue(backend.log.takeLast(12).joinToString("\n") + "\ntoast: " + ShadowToast.getTextOfLatestToast(), placed)
        // The success screen's delivery is the window the sheet showed.
        var successIntent: Intent? = null
        assertTrue(AppProcess.idleUntil(10) {
            successIntent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == CheckoutSuccessActivity::class.java.name }
            successIntent != null })
        val success = Robolectric.buildActivity(CheckoutSuccessActivity::class.java, successIntent).setup().visible().get()
        AppProcess.settle(3)
        val summary = OrderScreen.views(success.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(summary.toString(), summary.zipWithNext().any { (label, info) -> label == "Horario de entrega" && shownWindow in info })
        // The success screen's total is what Pagar charged, and so is the order's, which its detail shows with the address
        // that the checkout showed.
        assertTrue("Pagar $charged: $summary", summary.zipWithNext().any { (label, total) -> label == "Total" && amount(total) == charged })
        val number = Regex("order (\\d+) placed from cart $cartId").find(backend.log.joinToString("\n"))!!.groupValues[1]
        // The order holds that tab's line only.
        assertEquals(listOf(otherLine), call(backend, "GET", "orders/v3/$number/compiled-order", null, session).getJSONArray("lineItems")
            .let { a -> (0 until a.length()).map { a.getJSONObject(it).getJSONObject("name").getString("es-CL") } })
        val (detail, status) = orderDetail(backend, app, success.supportFragmentManager.findFragmentById(R.id.framelayout_checkout_success)!!, number)
        val payRows = status.requireView().findViewById<android.view.ViewGroup>(com.solvelia.R.id.fragment_order_details_view6)
        if (!payRows.isShown) { status.requireView().findViewById<View>(com.solvelia.R.id.fragment_order_details_view3).tap(); AppProcess.settle(1) }
        val payTexts = OrderScreen.views(payRows).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { it as TextView }
        val paid = payTexts.first { it.text.toString() == "Total pagado" || it.text.toString() == "Total" }.let { label ->
            payTexts.first { it !== label && it.text.startsWith("S/") && Math.abs(it.top - label.top) < it.height } }
        assertEquals("Pagar $charged: ${OrderScreen.texts(payRows)}", charged, amount(paid.text), 0.001)
        val detailTexts = OrderScreen.views(detail.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(detailTexts.toString(), detailTexts.any { "Avenida José Larco" in it && "Miraflores" in it })
        Readable.check(detail)
    }

    @Test
    fun aSellersTabChecksOutItsOwnLinesAndTheOtherSellersLineStaysInTheCart() = Backend().use { backend ->
        val (cart, _, dashboard) = sellerCart(backend, "70014", "70015", "70016", "70007")
        val app = cart.application
        // Almacén Granero's tab: its 3 lines, S/ 19.6.
        val tabs = cart.binding.tabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text.toString() == "Almacén Granero" }.view.tap()
        val granero = { cart.supportFragmentManager.fragments.filterIsInstance<SellerCartFragment>().firstOrNull { it.isResumed && it.view?.isShown == true && it.binding.titleText.text.toString() == "Almacén Granero" } }
        val tabTotal = { granero()?.binding?.loadingView?.totalText?.takeIf { it.isShown }?.text?.let { amount(it) } }
        assertTrue("${tabTotal()}", AppProcess.idleUntil(10) { granero()?.adapter?.itemCount == 3 && tabTotal() == 19.6 })
        AppProcess.settle(1)
        val (checkout, onePage) = checkoutFrom(granero()!!.binding.loadingView.checkoutText)
        var rows = CheckoutScreen.rows(onePage)
        assertTrue(AppProcess.idleUntil(10) { find(rows) { it is TextView && it.text.endsWith("1111") } != null })
        // The checkout lists the tab's 3 products, and S/ 19.6 as their subtotal before delivery (it listed the cart's 4).
        fun row(match: (View) -> Boolean) = (0 until rows.adapter!!.itemCount).firstNotNullOfOrNull { rows.scrollToPosition(it); AppProcess.settle(1); find(rows, match) }
        val products = row { it is TextView && it.text.startsWith("Tus productos") } as TextView
        assertEquals("Tus productos (3)", products.text.toString())
        Readable.check(checkout)
        // Its tap lists them: each line reads its name, its brand and variant (it read the tab's total) and its quantity; Volver returns.
        assertTrue(OrderScreen.tap(rows, "Tus productos"))
        val listed = { checkout.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SolveliaProductDetailsFragmentV2>().firstOrNull()?.view }
        assertTrue(AppProcess.idleUntil(10) { listed() != null })
        AppProcess.settle(1)
        assertEquals(listOf("Arroz grado 1", "Lentejas", "Porotos negros").map { listOf(it, "Granero - 1 kg", "1 UN") },
            OrderScreen.views(listed()!!).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? app.databinding.ItemSummaryBinding }
                .map { line -> listOf(line.tvProductName, line.tvProductBrand, line.tvProductUnit).map { it.text.toString() } }.sortedBy { it[0] })
        assertTrue(OrderScreen.tap(listed()!!, "Volver"))
        assertTrue(AppProcess.idleUntil(10) { onePage.isResumed && listed() == null && (CheckoutScreen.rows(onePage).adapter?.itemCount ?: 0) > 0 })
        AppProcess.settle(1)
        rows = CheckoutScreen.rows(onePage)
        val summaryTexts = OrderScreen.views(row { it is CheckoutOrderSummaryView }!!).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { it as TextView }
        val subtotal = summaryTexts.first { it.text.toString() == "Subtotal productos" }.let { label ->
            summaryTexts.first { it !== label && "S/" in it.text && Math.abs(it.top - label.top) < it.height } }
        assertEquals(summaryTexts.map { it.text }.toString(), 19.6, amount(subtotal.text), 0.001)
        // Paid (the consents ticked; Pagar's sheet goes on with the window it shows): the order holds those 3 lines and their total.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        AppProcess.settle(1)
        generateSequence { find(rows) { it is SwitchCompat && !it.isChecked } }.take(5).forEach { it.tap(); AppProcess.settle(1) }
        val session = SolveliaApplication.appComponent.preferenceHelperProvider.get().getSessionId()
        val cartId = SolveliaApplication.appComponent.preferenceHelperProvider.get().getCartId()
        CheckoutScreen.pay(onePage).tap()
        val sheet = { onePage.childFragmentManager.fragments.filterIsInstance<DeliveryWindowBottomSheet>().firstOrNull()?.view }
        assertTrue(backend.log.takeLast(8).joinToString("\n"), AppProcess.idleUntil(10) { sheet()?.let { v -> OrderScreen.texts(v).any { Regex("\\d\\d:\\d\\d a \\d\\d:\\d\\d").containsMatchIn(it) } } == true })
        assertTrue(OrderScreen.tap(sheet()!!, "Continuar"))
        val placed = { Regex("order (\\d+) placed from cart $cartId").find(backend.log.joinToString("\n"))?.groupValues?.get(1) }
        assertTrue(backend.log.takeLast(12).joinToString("\n"), AppProcess.idleUntil(20) { placed() != null })
        val order = call(backend, "GET", "orders/v3/${placed()}/compiled-order", null, session)
        val ordered = order.getJSONArray("lineItems").let { a -> (0 until a.length()).map { a.getJSONObject(it).getJSONObject("name").getString("es-CL") } }
        assertEquals(listOf("Arroz grado 1", "Lentejas", "Porotos negros"), ordered.sorted())
        assertEquals(1960, order.getJSONObject("subtotalPrice").getInt("centAmount"))
        assertTrue(AppProcess.idleUntil(10) { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == CheckoutSuccessActivity::class.java.name } })
        // Afterwards the home's cart icon opens the cart with Leche entera, in SOLVELIA's tab.
        val (after, page) = openCart(backend, dashboard)
        assertEquals(listOf("Solvelia"), (0 until after.binding.tabLayout.tabCount).map { after.binding.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals(listOf("Leche entera"), (0 until page.adapter.itemCount).map {
            DataBindingUtil.getBinding<CartItemBinding>(page.binding.recyclerView.findViewHolderForAdapterPosition(it)!!.itemView)!!.itemNameText.text.toString() })
        Readable.check(after)
        // Its checkout opens with the card the order was paid with chosen, and Pagar with its amount (it opened with none).
        val nextPage = checkoutFrom(page.binding.loadingView.checkoutText).second
        val pagar = { (find(CheckoutScreen.pay(nextPage).parent as View) { it is TextView && it.text.startsWith("Pagar") } as TextView).text.toString().replace('\u00a0', ' ') }
        assertTrue(AppProcess.idleUntil(10) { find(CheckoutScreen.rows(nextPage)) { it is TextView && it.text.endsWith("*****1111") } != null })
        assertTrue(pagar(), AppProcess.idleUntil(5) { pagar().startsWith("Pagar S/ ") && amount(pagar()) > 4.6 })
        // The home's 'Mis pedidos' tab: the store's orders page, asked for as its web view was handed it, names the order and its total in soles.
        val ordersPage = OrderScreen.ordersPage(dashboard)
        assertTrue(ordersPage, "Pedido N&deg; ${placed()}" in ordersPage && "Total: S/ " + java.math.BigDecimal(order.getJSONObject("totalPrice").getInt("centAmount")).movePointLeft(2) in ordersPage)
    }

    @Test
    fun payingWithTheSavedCardPlacesTheOrderAndShowsItsSuccessScreen() = Backend().use { backend ->
        val (cart, page) = sellerCart(backend, "70021")
        val app = cart.application
        page.binding.loadingView.checkoutText.tap()
        val checkoutIntent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == CheckoutActivityV2::class.java.name }
        val checkoutRun = Robolectric.buildActivity(CheckoutActivityV2::class.java, checkoutIntent).setup().visible()
        val checkout = checkoutRun.get()
        AppProcess.settle(8)
        val onePage = checkout.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CheckoutFragmentV2>().first()
        val rows = CheckoutScreen.rows(onePage)
        // The payment row shows the customer's saved card, the one the server says they paid with last.
        assertTrue(AppProcess.idleUntil(10) { find(rows) { it is TextView && it.text.endsWith("1111") } != null })
        Readable.check(checkout)
        // No text of the page reads a value it lacks (the delivery address's phone read "nullnull").
        val shownTexts = { OrderScreen.views(checkout.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        assertTrue(shownTexts().toString(), shownTexts().none { "null" in it })
        // The delivery address is the customer's one in Peru (the seeded customer's only address was in Chile).
        assertTrue(shownTexts().toString(), shownTexts().any { "Perú" in it || "Larco" in it } && shownTexts().none { "Chile" in it })
        // The address card's links say what a tap does: no shown text that acts on a tap is blank (they had no word).
        val links = OrderScreen.views(checkout.window.decorView).filter { it is TextView && it.isShown && it.hasOnClickListeners() }.map { (it as TextView).text.toString() }
        assertTrue(links.toString(), "Editar" in links && links.none { it.isBlank() })
        // The payment row, scrolled into view, shows the saved card: each of its texts is seen whole below the card's image
        // (an image as big as the screen pushed them a screen and a half below it).
        val payment = find(rows) { it is CheckoutPaymentView }!!
        rows.scrollToPosition(rows.getChildAdapterPosition(rows.findContainingItemView(payment)!!))
        AppProcess.settle(1)
        val cardTexts = OrderScreen.views(payment).filter { it is TextView && it.isShown && it.text.isNotBlank() }
        val unseen = cardTexts.filterNot { v -> Rect().let { v.getGlobalVisibleRect(it) && it.width() == v.width && it.height() == v.height } }
        assertTrue("not seen: ${unseen.map { (it as TextView).text }} of ${OrderScreen.texts(payment)}",
            cardTexts.any { (it as TextView).text.endsWith("1111") } && unseen.isEmpty())
        Readable.check(checkout)
        // The payment row opens the saved cards for a choice (request 101): the card tapped there comes back (the list closes
        // with it), and the checkout, resumed, holds it.
        assertTrue(payment.tap())
        val cardsIntent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity::class.java.name }
        val cards = Robolectric.buildActivity(com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity::class.java, cardsIntent).setup().visible().get()
        val cardRow = { OrderScreen.views(cards.findViewById(com.solvelia.R.id.container)).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? app.databinding.MyCardItemBinding } }
        assertTrue(backend.log.takeLast(8).joinToString("\n"), AppProcess.idleUntil(30) { cardRow()?.cardNumberView?.text?.endsWith("1111") == true })
        Readable.check(cards)
        assertTrue(cardRow()!!.cardLayout.tap())
        AppProcess.settle(1)
        val picked = shadowOf(cards).resultIntent?.getParcelableExtra<com.solvelia.savedcards.model.CardsItem>("selectedCardItem")
        assertTrue("${shadowOf(cards).resultIntent?.extras}", cards.isFinishing && shadowOf(cards).resultCode == android.app.Activity.RESULT_OK && picked?.last4Digits == "1111")
        checkoutRun.pause()
        shadowOf(checkout).receiveResult(cardsIntent, shadowOf(cards).resultCode, shadowOf(cards).resultIntent)
        checkoutRun.resume()
        val held = { onePage.checkoutViewModel.checkoutItems.filterIsInstance<PaymentMethodViewState>().firstOrNull()?.paymentMethodInfo?.cardItem?.id }
        assertTrue("${held()}", AppProcess.idleUntil(10) { held() == picked!!.id && find(rows) { it is TextView && it.text.endsWith("1111") } != null })
        AppProcess.settle(1)
        Readable.check(checkout)
        // The coupon row's tap opens the coupon's entry: its field, focused, and 'Aplicar cupón'.
        val coupon = find(rows) { it is CheckoutCouponView } as CheckoutCouponView
        rows.scrollToPosition(rows.getChildAdapterPosition(rows.findContainingItemView(coupon)!!))
        AppProcess.settle(1)
        coupon.binding.couponEmptyConstraintLayout.tap()
        AppProcess.settle(1)
        coupon.binding.run { assertTrue(!couponEmptyConstraintLayout.isShown && applyCouponConstraintLayout.isShown && etEnterCoupon.hasFocus() && tvApplyCoupon.isShown) }
        Readable.check(checkout)
        val charged = { Regex("[\\d.]+").find(CheckoutScreen.find(CheckoutScreen.pay(onePage).parent as View) { it is TextView && it.text.startsWith("Pagar") }
            .let { (it as TextView).text.toString() })!!.value.toDouble() }
        val before = charged()
        // An unknown code: its sheet shows the code's message, and closes.
        coupon.binding.etEnterCoupon.setText("NOEXISTE")
        coupon.binding.tvApplyCoupon.tap()
        val refused = { checkout.supportFragmentManager.fragments.filterIsInstance<CouponErrorBottomSheet>().firstOrNull()?.takeIf { it.view != null } }
        assertTrue(backend.log.takeLast(4).joinToString("\n"), AppProcess.idleUntil(10) { refused() != null })
        assertTrue(OrderScreen.texts(refused()!!.requireView()).toString(), "Este cupón no existe" in OrderScreen.texts(refused()!!.requireView()))
        Readable.check(refused()!!.dialog!!.window!!.decorView, "CouponErrorBottomSheet")
        (refused()!!.mViewDataBinding as CouponErrorBindingBase).closeButton.tap()
        assertTrue(AppProcess.idleUntil(5) { refused() == null })
        // A valid one: Pagar charges less, and the coupon's row shows it.
        val entry = find(rows) { it is CheckoutCouponView } as CheckoutCouponView
        Readable.check(checkout)
        entry.binding.etEnterCoupon.setText("BIENVENIDA10")
        entry.binding.tvApplyCoupon.tap()
        assertTrue(backend.log.takeLast(4).joinToString("\n"), AppProcess.idleUntil(10) { charged() < before })
        assertTrue(OrderScreen.texts(rows).toString(), OrderScreen.texts(rows).any { it.startsWith("BIENVENIDA10") })
        Readable.check(checkout)
        // The order summary, scrolled into view: each amount (subtotal, the coupon's discount, delivery, total) reads beside
        // its own label on its row (the discount and the delivery read with none).
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        AppProcess.settle(1)
        val summaryRow = rows.findContainingItemView(find(rows) { it is CheckoutOrderSummaryView }!!)!!
        rows.scrollToPosition(rows.getChildAdapterPosition(summaryRow))
        AppProcess.settle(1)
        val summaryTexts = OrderScreen.views(find(rows) { it is CheckoutOrderSummaryView }!!).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { it as TextView }
        val summaryLabelled = summaryTexts.filter { "S/" in it.text }.map { amount ->
            summaryTexts.firstOrNull { it !== amount && "S/" !in it.text && it.right <= amount.left && Math.abs(it.top - amount.top) < amount.height }?.text.toString() to amount.text.toString() }
        assertEquals(summaryLabelled.toString(), listOf("Subtotal productos", "Descuentos", "Costo de envío", "Total"), summaryLabelled.map { it.first }.distinct())
        Readable.check(checkout)
        // The server's mandatory consents, the list's last row: each switch ticked.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        AppProcess.settle(1)
        generateSequence { find(rows) { it is SwitchCompat && !it.isChecked } }.take(5).forEach { it.tap(); AppProcess.settle(1) }
        val pay = CheckoutScreen.pay(onePage)
        assertTrue(pay.isEnabled)
        val cartId = SolveliaApplication.appComponent.preferenceHelperProvider.get().getCartId()
        pay.tap()
        // No window is booked yet: Pagar shows the store's delivery to book; its row opens the windows, where the customer
        // books the day's last one, and the sheet's Continuar pays.
        val sheetRow = { onePage.childFragmentManager.fragments.filterIsInstance<DeliveryWindowBottomSheet>().firstOrNull()?.view
            ?.let { v -> OrderScreen.views(v).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? DeliveryWindowSlotBinding } } }
        assertTrue(backend.log.takeLast(8).joinToString("\n"), AppProcess.idleUntil(10) { sheetRow() != null })
        val sheet = onePage.childFragmentManager.fragments.filterIsInstance<DeliveryWindowBottomSheet>().first()
        val store = sheetRow()!!.priceView.text.toString()
        sheetRow()!!.titleView.tap()
        val windowsIntent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == DeliveryWindowActivity::class.java.name }
        val windows = Robolectric.buildActivity(DeliveryWindowActivity::class.java, windowsIntent).setup().visible().get()
        val times = { OrderScreen.texts(windows.getMViewDataBinding()!!.slotsList).mapNotNull { Regex("\\d\\d:\\d\\d a \\d\\d:\\d\\d").find(it)?.value } }
        assertTrue(OrderScreen.texts(windows.window.decorView).toString(), AppProcess.idleUntil(10) { times().size > 1 })
        Readable.check(windows)
        val booked = times().last()
        assertTrue(OrderScreen.tap(windows.getMViewDataBinding()!!.slotsList, booked))
        windows.getMViewDataBinding()!!.confirmButton.tap()
        checkoutRun.pause()
        shadowOf(checkout).receiveResult(windowsIntent, shadowOf(windows).resultCode, shadowOf(windows).resultIntent)
        checkoutRun.resume()
        assertTrue(OrderScreen.texts(sheet.requireView()).toString(), AppProcess.idleUntil(10) { OrderScreen.texts(sheet.requireView()).any { booked in it } })
        Readable.check(sheet.dialog!!.window!!.decorView, "DeliveryWindowBottomSheet")
        assertTrue(OrderScreen.tap(sheet.requireView(), "Continuar"))
        val placed = AppProcess.idleUntil(20) { backend.log.any { Regex("order \\d+ placed from cart $cartId").containsMatchIn(it) } }
        assertTrue(backend.log.takeLast(12).joinToString("\n") + "\ntoast: " + ShadowToast.getTextOfLatestToast(), placed)
        val session = SolveliaApplication.appComponent.preferenceHelperProvider.get().getSessionId()
        assertEquals(0, call(backend, "GET", "carts/v3/$cartId", null, session).getJSONArray("lineItems").length())
        // The server's answer is the order: the checkout opens its success screen, which shows the order's number.
        val number = Regex("order (\\d+) placed from cart $cartId").find(backend.log.joinToString("\n"))!!.groupValues[1]
        var successIntent: Intent? = null
        val opened = AppProcess.idleUntil(10) {
            successIntent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == CheckoutSuccessActivity::class.java.name }
            successIntent != null
        }
        assertTrue("${onePage.checkoutViewModel.placeOrderResponse.value}", opened)
        // The checkout under it shows no error: neither its error view nor any text of it.
        assertTrue(shownTexts().toString(), !checkout.getMViewDataBinding()!!.errorView.isShown && shownTexts().none { "null" in it || "Inténtalo más tarde" in it })
        val success = Robolectric.buildActivity(CheckoutSuccessActivity::class.java, successIntent).setup().visible().get()
        AppProcess.settle(3)
        val shown = success.supportFragmentManager.findFragmentById(R.id.framelayout_checkout_success)
        assertTrue(shown is CheckoutSuccessFragment && shown.isResumed)
        assertTrue(OrderScreen.texts(shown!!.requireView()).toString(),
            OrderScreen.views(shown.requireView()).any { it is TextView && it.isShown && it.text.toString() == number })
        Readable.check(success)
        // The summary of the order placed, as the checkout passed it: the address, the saved card, the order's total and
        // its number of products; the failed payment's part stays hidden.
        val summary = OrderScreen.views(shown.requireView()).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
        val order = call(backend, "GET", "orders/v3/$number/compiled-order", null, session)
        val total = java.math.BigDecimal(order.getJSONObject("totalPrice").getInt("centAmount")).movePointLeft(2).stripTrailingZeros().toPlainString()
        assertTrue(summary.toString(), summary.windowed(3).any { (label, amount, products) ->
            label == "Total" && amount.replace('\u00a0', ' ') == "S/ $total" && products == "(${order.getJSONArray("lineItems").length()})" })
        assertTrue(summary.toString(), summary.zipWithNext().any { (label, info) -> label == "Dirección de entrega" && info.isNotBlank() })
        assertTrue(summary.toString(), summary.any { it.endsWith("1111") })
        assertTrue(summary.toString(), summary.none { "Chile" in it })
        // The order is placed with the coupon: its total is less than its lines and delivery.
        val lines = order.getJSONArray("lineItems").let { a -> (0 until a.length()).sumOf { a.getJSONObject(it).getJSONObject("totalPrice").getInt("centAmount") } }
        assertTrue(order.toString(), order.getJSONObject("totalPrice").getInt("centAmount") < lines + order.getJSONObject("shippingInfo").getJSONObject("price").getInt("centAmount"))
        // The delivery row holds the window booked, and its store.
        assertTrue(summary.toString(), store.isNotBlank() && store in summary && summary.zipWithNext().any { (label, info) -> label == "Horario de entrega" && booked in info })
        assertTrue(OrderScreen.views(success.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "Volver al carro" }.not())
        // The order's status: its detail, which shows the order as the server serves it (its button, scrolled into view).
        val (detail, status) = orderDetail(backend, app, shown, number)
        assertTrue(OrderScreen.texts(detail.window.decorView).toString(),
            OrderScreen.views(detail.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "Pedido N° $number" })
        // Its delivery's status, just placed, and its products.
        assertTrue(OrderScreen.texts(status.requireView()).toString(), AppProcess.idleUntil(5) {
            OrderScreen.texts(status.requireView()).containsAll(listOf("Solicitud recibida", "Recibimos tu pedido", "Productos de tu pedido (1)")) })
        Readable.check(detail)
        // The payment detail's header and the status card's fold and unfold their rows.
        for ((header, rows) in listOf(com.solvelia.R.id.fragment_order_details_view3 to com.solvelia.R.id.fragment_order_details_view6,
                com.solvelia.R.id.order_status_card_header to com.solvelia.R.id.order_status_card_statuses)) {
            val shown = status.requireView().findViewById<android.view.View>(rows).isShown
            status.requireView().findViewById<android.view.View>(header).tap()
            AppProcess.settle(1)
            assertEquals(!shown, status.requireView().findViewById<android.view.View>(rows).isShown)
            Readable.check(detail)
        }
        // The payment detail: each amount shown beside its label, the card by its last digits.
        val payRows = status.requireView().findViewById<android.view.ViewGroup>(com.solvelia.R.id.fragment_order_details_view6)
        if (!payRows.isShown) { status.requireView().findViewById<android.view.View>(com.solvelia.R.id.fragment_order_details_view3).tap(); AppProcess.settle(1) }
        Readable.check(detail)
        val amounts = OrderScreen.views(payRows).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { it as TextView }
        val isAmount = { t: TextView -> t.text.startsWith("S/") || t.text.toString() == "-" }
        val labelled = amounts.filter(isAmount).map { amount ->
            amounts.firstOrNull { it !== amount && !isAmount(it) && Math.abs(it.top - amount.top) < amount.height }?.text.toString() to amount.text.toString() }
        assertTrue(labelled.toString(), labelled.size >= 3 && labelled.none { it.first == "null" })
        assertTrue(OrderScreen.texts(payRows).toString(), OrderScreen.texts(payRows).any { it == "Tarjeta terminada en 1111" })
        // '¿Necesitas ayuda?' opens the order's help over the detail: its delivery's page, asked for at the store's site.
        detail.findViewById<android.view.View>(com.solvelia.R.id.activity_my_order_detail_view8).tap()
        AppProcess.settle(2)
        val help = detail.supportFragmentManager.findFragmentByTag("WebViewFragment2")?.view
        assertTrue(help?.run { isShown && height > 0 } == true)
        val asked = { OrderScreen.views(help!!).filterIsInstance<android.webkit.WebView>().first().let { shadowOf(it).lastLoadedUrl } }
        assertTrue("${asked()}", AppProcess.idleUntil(5) { asked()?.startsWith(backend.baseUrl + "/live-widget?jobId=") == true })
        val helpPage = (URL(asked()).openConnection() as HttpURLConnection).inputStream.bufferedReader().readText()
        assertTrue(helpPage, "Ayuda con tu pedido N&deg; $number" in helpPage)
        Readable.check(detail)
    }

    @Test
    fun anOrdersProductsShowOnTheFirstScreenEachBesideItsThumbnail() = Backend().use { backend ->
        // Peru's order 3000001: Almacén Granero's three lines, paid (the consents ticked; Pagar's sheet goes on with the window it shows).
        val (cart, page) = sellerCart(backend, "70014", "70015", "70016")
        val onePage = checkoutFrom(page.binding.loadingView.checkoutText).second
        val rows = CheckoutScreen.rows(onePage)
        assertTrue(AppProcess.idleUntil(10) { find(rows) { it is TextView && it.text.endsWith("1111") } != null })
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        AppProcess.settle(1)
        generateSequence { find(rows) { it is SwitchCompat && !it.isChecked } }.take(5).forEach { it.tap(); AppProcess.settle(1) }
        CheckoutScreen.pay(onePage).tap()
        val sheet = { onePage.childFragmentManager.fragments.filterIsInstance<DeliveryWindowBottomSheet>().firstOrNull()?.view }
        assertTrue(backend.log.takeLast(8).joinToString("\n"), AppProcess.idleUntil(10) { sheet()?.let { v -> OrderScreen.texts(v).any { Regex("\\d\\d:\\d\\d a \\d\\d:\\d\\d").containsMatchIn(it) } } == true })
        assertTrue(OrderScreen.tap(sheet()!!, "Continuar"))
        var successIntent: Intent? = null
        assertTrue(backend.log.takeLast(12).joinToString("\n"), AppProcess.idleUntil(20) {
            successIntent = generateSequence { shadowOf(cart.application).nextStartedActivity }.firstOrNull { it.component?.className == CheckoutSuccessActivity::class.java.name }
            successIntent != null })
        val success = Robolectric.buildActivity(CheckoutSuccessActivity::class.java, successIntent).setup().visible().get()
        AppProcess.settle(3)
        // Its status's 'Productos de tu pedido (3)': the three lines, each its thumbnail beside its name, quantity and price, and
        // the removed ones' header, all seen whole on the first screen (an image as big as the screen pushed them below it).
        val (detail, status) = orderDetail(backend, cart.application, success.supportFragmentManager.findFragmentById(R.id.framelayout_checkout_success)!!, "3000001")
        assertTrue(OrderScreen.texts(status.requireView()).toString(), AppProcess.idleUntil(5) { "Productos de tu pedido (3)" in OrderScreen.texts(status.requireView()) })
        assertTrue(OrderScreen.tap(status.requireView(), "Productos de tu pedido (3)"))
        AppProcess.settle(1)
        val products = (detail.supportFragmentManager.fragments.last() as app.orderdetail.viewmodel.ProductListFragment).requireView()
        val lines = OrderScreen.views(products).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? app.databinding.CategoryGridBinding }
        assertEquals(listOf("Arroz grado 1", "Lentejas", "Porotos negros"), lines.map { it.nameText.text.toString() }.sorted())
        val seenWhole = { v: View -> Rect().let { v.isShown && v.getGlobalVisibleRect(it) && it.width() == v.width && it.height() == v.height } }
        val removed = OrderScreen.views(products).first { it is TextView && it.text.toString() == "Productos eliminados (0)" }
        val unseen = (lines.flatMap { listOf(it.productImage, it.nameText, it.quantityText, it.priceText) } + removed).filterNot(seenWhole)
        assertTrue("not seen whole: ${unseen.map { "${it.javaClass.simpleName} ${(it as? TextView)?.text} ${it.width}x${it.height}" }}",
            unseen.isEmpty() && lines.all { it.quantityText.text.startsWith("1") && it.priceText.text.isNotBlank() })
        Readable.check(detail)
    }
}
