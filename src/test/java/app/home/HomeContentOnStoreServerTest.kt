package app.home

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.databinding.DataBindingUtil
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.ViewDataBinding
import android.graphics.Color
import app.dashboard.viewmodel.CategoryItem
import app.databinding.CardBannerBinding
import app.databinding.ProductVariantBinding
import com.solvelia.cart.core.CartHelper
import com.solvelia.search.model.Result
import com.solvelia.testing.AppProcess
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import com.solvelia.testing.Backend
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.testing.Onboarding
import com.solvelia.testing.Readable
import com.solvelia.testing.tap
import homecomponents.ProductCarousalComponent
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.URL

/**
 * The home's content on the store's server stand-in: the home's Firestore document (stubs/firebase/firestore.json) names
 * the content entry, which the server serves from home.json; the signed-in home with an address lists its banners and
 * product carousels with their products; a carousel card's add button and heart put its product in the customer's
 * cart and favourites list on the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeContentOnStoreServerTest {

    @Test
    fun theSignedInHomeListsTheBannersAndCarouselsOfItsContent() = Backend().use {
        // Remote Config from the template, through the app's own fetch as the splash starts it.
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        // The seeded customer signed in from the welcome screen, the seeded address chosen.
        val dashboard = Onboarding.signedIn()
        val home = dashboard.pagerAdapter!!.fragments[0] as HomeFragment
        val carousels = { home.dashBoardAdapter.items.filterIsInstance<ProductCarousalComponent>() }
        assertTrue(AppProcess.idleUntil(30) { carousels().size == 2 && carousels().all { it.products.isNotEmpty() } })
        AppProcess.settle(1)
        Readable.check(dashboard)
        val list = home.dataBinding!!.homeRecyclerView
        val shown = (0 until home.dashBoardAdapter.itemCount).flatMap { list.scrollToPosition(it); AppProcess.settle(1); Readable.check(dashboard); OrderScreen.texts(list) + AppProcess.composeTexts(list) }
        assertTrue(shown.toString(), shown.containsAll(listOf("Ofertas de la semana", "Frutas y verduras frescas", "Más vendidos", "Despensa",
            "Manzana roja", "Arroz grado 1")))
        // The cards show their prices (Arroz grado 1's $1.490).
        assertTrue(shown.toString(), shown.any { it.startsWith("\$1.490") })
    }

    @Test
    fun aCarouselCardsAddButtonAndHeartPutItsProductInTheServersCartAndFavourites() = Backend().use { server ->
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val home = Onboarding.signedIn().pagerAdapter!!.fragments[0] as HomeFragment
        val carousel = { home.dashBoardAdapter.items.filterIsInstance<ProductCarousalComponent>().firstOrNull { it.products.isNotEmpty() } }
        assertTrue(AppProcess.idleUntil(30) { carousel() != null })
        val component = carousel()!!
        val product = component.products[0] as Result
        val list = home.dataBinding!!.homeRecyclerView
        list.scrollToPosition(home.dashBoardAdapter.items.indexOf(component))
        AppProcess.settle(1)
        val card = { OrderScreen.views(list).firstNotNullOf { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? ProductVariantBinding)?.takeIf { b -> b.viewModel?.result?.sku == product.sku } } }
        // Its add, − and + each show their own placeholder, the add alone until the product is in the cart.
        val faces = card().run { listOf(actionButton, decreaseButton, increaseButton) }.map { it.drawable?.constantState }
        assertTrue(faces.toString(), faces.all { it != null } && faces.toSet().size == 3 && !card().decreaseButton.isShown)
        Readable.check(home.requireActivity())
        card().actionButton.tap()
        // The cart that the server's answer names, as the server holds it.
        val inCart = { runCatching { JSONObject(URL("${server.baseUrl}/s/checkout/v1/carts?cartId=${CartHelper.getCartWorker().cartResponseLiveData.value?.first?.id}")
            .readText()).getJSONObject("data").getJSONObject("cart").getJSONArray("cartLines").let { l -> (0 until l.length()).any { l.getJSONObject(it).getString("productId") == product.productId } } }.getOrDefault(false) }
        assertTrue(AppProcess.idleUntil(20) { inCart() })
        AppProcess.settle(1)
        // Sent as POST carts; the card shows its quantity between its − and +, in place of the add.
        assertTrue(server.log.any { Regex("""POST /s/checkout/v1/carts\S* -> 200""").containsMatchIn(it) })
        assertTrue(card().quantityText.text.toString(), card().quantityText.isShown && card().quantityText.text.startsWith("1 ") &&
            card().decreaseButton.isShown && card().increaseButton.isShown && !card().actionButton.isShown)
        // The tooltip that an add shows on the card (ProductButtonContent) takes room only with its text laid out there, so no
        // blank area pushes the row down; it closes by itself (after 4 s, or as the server's answer binds the card again).
        val tip = { card().productComposeView.let { v -> AppProcess.composeNodes(v).filter { it.config.contains(SemanticsProperties.Text) }.map { it.boundsInWindow } to v.height } }
        assertTrue(tip().toString(), tip().let { (texts, height) -> if (texts.isEmpty()) height == 0 else texts.all { it.height > 0f } })
        Readable.check(home.requireActivity())
        assertTrue(tip().toString(), AppProcess.idleUntil(10) { tip().let { (texts, height) -> texts.isEmpty() && height == 0 } })
        // The heart: the product goes to the customer's favourites list on the server.
        card().favouritesButton.tap()
        assertTrue(AppProcess.idleUntil(20) { server.log.any { Regex("""POST \S*/shopping-lists/v2/\S+/lineitems\S* -> 200""").containsMatchIn(it) } })
    }

    @Test
    fun eachCategoryPodShowsItsCategorysImage() = Backend().use {
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val dashboard = Onboarding.signedIn()
        val home = dashboard.pagerAdapter!!.fragments[0] as HomeFragment
        val section = { home.dashBoardAdapter.items.filterIsInstance<CategoryItem>().firstOrNull() }
        assertTrue(AppProcess.idleUntil(30) { !section()?.categories?.get().isNullOrEmpty() })
        val list = home.dataBinding!!.homeRecyclerView
        list.scrollToPosition(home.dashBoardAdapter.items.indexOf(section()!!))
        // Each pod shown, its image's centre against its category's colour (the stand-in draws a category's image in it).
        val colours = section()!!.categories.get()!!.associate { it.name to Color.parseColor(it.color) }
        val pods = { OrderScreen.views(list).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? CardBannerBinding }
            .map { p -> Triple(p.item!!.name.get(), colours[p.item!!.name.get()], p.iconView.drawable?.toBitmap()?.let { it.getPixel(it.width / 2, it.height / 2) }) } }
        val shown = AppProcess.idleUntil(20) { pods().isNotEmpty() && pods().all { it.second == it.third } }
        assertTrue(pods().map { (n, c, d) -> "$n: ${Integer.toHexString(c ?: 0)} / ${d?.let(Integer::toHexString)}" }.toString(), shown)
        Readable.check(dashboard)
    }
}
