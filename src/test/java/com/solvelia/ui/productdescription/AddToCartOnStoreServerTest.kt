/*
 * Drives the product page against a local Backend that each test opens and closes, and checks both
 * what the page draws and which cart requests reach the server. A test reaches the page either
 * from the search results for "arroz" after a signed-in onboarding, or from the home fragment's
 * openProductDetail. Cart changes are confirmed on screen and in the backend's request log; a log
 * count taken before a tap shows that a new request followed it. The helper all flattens a view
 * tree, and scrolledTo finds one section of the page by its view type and scrolls it to the top.
 */
package com.solvelia.ui.productdescription

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address.util.Success
import app.databinding.ItemProductCarousalBinding
import app.databinding.ItemTyProductSummaryBinding
import app.databinding.PdpFoodSpecLayoutBinding
import app.databinding.PdpLegalLabelBinding
import app.databinding.PdpCartActionsBinding
import app.databinding.ProductCardBindingBase
import app.home.HomeFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.cart.core.CartHelper
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.Onboarding
import com.solvelia.testing.tap
import com.solvelia.ui.dashboard.SearchScreen
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.testing.Readable
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.innerpdp.InnerProductDetailActivity
import com.solvelia.ui.productdescription.adapter.ItemModel
import com.solvelia.ui.productdescription.adapter.ProductDescriptionAdapter
import com.solvelia.widget.productview.ProductView
import com.solvelia.ui.productdescription.imagezoom.ProductImageZoomActivity
import org.junit.Assert.assertEquals
import org.json.JSONObject
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The product page, on the store's server stand-in: opened from a search result, its add button puts the product in the cart, its similar and related products' cards open their pages, and the result's row then changes its quantity; opened from the home, a tap on its image opens the image's zoom. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddToCartOnStoreServerTest {

    /** Each test starts the app anew: the cart worker that CartHelper builds once per process is built again for it. */
    @Before fun newCartWorker() = CartHelper::class.java.getDeclaredField("cart").run { isAccessible = true; set(null, null) }

    /**
     * Backend().use closes the backend when the body returns or throws. The whole test is that
     * lambda.
     */
    @Test
    fun aProductAddedFromItsPageHasItsQuantityChangedFromItsResultRow() = Backend().use { backend ->
        val app = AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val results = SearchScreen.results(Onboarding.signedIn(), "arroz")
        // The controller is kept, not just the activity, so the page can be paused, stopped and
        // destroyed before the results are checked again.
        val page = SearchScreen.open(results, 0).visible()
        val pdp = page.get()
        // idleUntil reports whether its condition came true within the limit, so a page whose
        // sections never load fails here.
        assertTrue(AppProcess.idleUntil(20) { pdp.productDescriptionViewModel.getProductDescriptionAdapter().itemCount > 0 })
        AppProcess.settle(1)
        Readable.check(pdp)
        // The product has no colour or size: its add button is on and says so.
        val actions = all(pdp.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? PdpCartActionsBinding }
        // equals with ignoreCase set, so an upper-case label also passes; the message is the
        // button's actual text.
        assertTrue(actions.addToCartButton.text.toString(), actions.addToCartButton.text.toString().equals("Agregar al carro", true) && !actions.selectedColorView.isShown)
        // It reads as enabled: its white words on a dark background, not on the light grey of a disabled button.
        val add = actions.addToCartButton
        // The button is drawn into its own bitmap. The pixel read is halfway across its start
        // padding at mid-height, which is background and not lettering: with 32 px of padding it
        // reads x = 16.
        val drawn = Bitmap.createBitmap(add.width, add.height, Bitmap.Config.ARGB_8888).also { add.draw(Canvas(it)) }
        assertTrue(add.isEnabled && Color.luminance(drawn.getPixel(add.paddingStart / 2, add.height / 2)) < 0.3f)
        actions.addToCartButton.tap()
        // A provider on the same activity returns that activity's existing CartViewModelV2, so
        // this is the live data the page's add call posts to.
        val cart = ViewModelProvider(pdp)[CartViewModelV2::class.java].addToCartLiveData
        // On timeout the message shows the last 12 backend requests.
        assertTrue(backend.log.takeLast(12).joinToString("\n"), AppProcess.idleUntil(20) { cart.value is Success })
        // The cart's id is kept where the checkout reads it.
        assertTrue(SolveliaApplication.appComponent.preferenceHelperProvider.get().getCartId().isNotBlank())
        AppProcess.settle(1)
        Readable.check(pdp)
        // Its − and + show their signs, beside the count (the row as drawn now).
        val shown = all(pdp.window.decorView).firstNotNullOf { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? PdpCartActionsBinding)?.takeIf { b -> b.quantityView.isShown } }
        val (minus, count, plus) = Triple(shown.removeButton, shown.quantityView, shown.addButton)
        // Order and alignment: minus ends before the count starts, the count ends before plus
        // starts, minus and plus share a top, and the count is not above them. The message lists
        // each view's visibility and bounds, then the count.
        assertTrue(listOf(minus, count, plus).map { "${it.isShown} ${it.left}-${it.right} ${it.top}-${it.bottom}" }.toString() + count.text,
            listOf(minus, plus).all { it.isShown && it.drawable != null } && count.text.startsWith("1") &&
            minus.right <= count.left && count.right <= plus.left && minus.top == plus.top && minus.top <= count.top)
        // Scrolled down, the similar and the related products show their titles and their cards side by side, each with its
        // name and price; a card's tap opens that product's page.
        val tapped = listOf(ItemModel.Type.SIMILAR_PRODUCTS to "Productos similares", ItemModel.Type.RELATED_PRODUCTS to "Productos relacionados").map { (type, title) ->
            val section = DataBindingUtil.getBinding<ItemProductCarousalBinding>(scrolledTo(pdp, type))!!
            assertTrue(section.tvCarousalTitle.text.toString(), section.tvCarousalTitle.isShown && section.tvCarousalTitle.text.toString() == title)
            // getGlobalVisibleRect is true only for cards at least partly on screen; off-screen
            // cards in the carousel are left out.
            val cards = all(section.rvProductCarousal).filterIsInstance<ProductView>().filter { it.getGlobalVisibleRect(android.graphics.Rect()) }
            val texts = cards.map { card -> all(card).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
            // zipWithNext compares neighbours, so the cards form one row. The price regex needs a
            // text that starts with a dollar sign and a digit, as in "$1.490".
            assertTrue(cards.map { "${it.left}-${it.right} ${it.top}" }.toString() + texts, cards.size >= 2 &&
                cards.zipWithNext().all { (one, two) -> one.right <= two.left && one.top == two.top } &&
                cards.zip(texts).all { (card, words) -> card.model!!.name in words && words.any { Regex("^\\$[0-9]").containsMatchIn(it) } })
            Readable.check(pdp)
            cards.first().verticalBinding!!.root.tap()
            // The sequence drains recorded starts until it reaches a product page. If the starts
            // run out first, the sequence ends at null and first throws.
            cards.first().model!!.name to generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == ProductDescriptionActivity::class.java.name }
        }
        tapped.forEach { (name, started) ->
            val next = Robolectric.buildActivity(ProductDescriptionActivity::class.java, started).setup().visible().get()
            // The page built from that intent must show a text starting with the tapped card's
            // name.
            assertTrue(name, AppProcess.idleUntil(20) { all(next.window.decorView).any { it is TextView && it.text.startsWith(name) } })
        }
        // Back to the results: the product's row shows its quantity in the cart, and its + adds one more.
        page.pause().stop().destroy()
        // The page is gone. The results fragment, built earlier, is read again after idle time.
        AppProcess.settle(2)
        val rows = results.mViewDataBinding!!.recyclerView
        // A lambda, so each read takes the holder bound at that moment rather than a stale one.
        val row = { DataBindingUtil.getBinding<ProductCardBindingBase>(rows.findViewHolderForAdapterPosition(0)!!.itemView)!! }
        assertTrue(AppProcess.idleUntil(10) { row().plusButton.isShown })
        Readable.check(results.requireActivity())
        assertTrue(row().quantityLabelText.text.toString(), row().quantityLabelText.text.startsWith("1"))
        row().plusButton.tap()
        assertTrue(backend.log.takeLast(6).joinToString("\n"), AppProcess.idleUntil(10) {
            // Both must hold together: the label reads 2 and a cart-lines PATCH succeeded.
            row().quantityLabelText.text.startsWith("2") && backend.log.any { Regex("PATCH /s/checkout/v1/carts/\\S+/cart-lines -> 200").containsMatchIn(it) } })
        // One more, as the cart answers it (not two).
        AppProcess.settle(2)
        // Read again after more idle time: a doubled update would have moved the label on to 3.
        assertTrue(row().quantityLabelText.text.toString(), row().quantityLabelText.text.startsWith("2"))
        Readable.check(results.requireActivity())
        // Its - takes one off, as the cart answers it.
        val patches = backend.log.count { "cart-lines -> 200" in it }
        row().minusButton.tap()
        assertTrue(backend.log.takeLast(6).joinToString("\n"), AppProcess.idleUntil(10) {
            row().quantityLabelText.text.startsWith("1") && backend.log.count { "cart-lines -> 200" in it } > patches })
    }

    @Test
    fun aSimilarProductsCardShowsItsQuantityAndItsSecondAddChangesItsLine() = Backend().use { backend ->
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val pdp = SearchScreen.open(SearchScreen.results(Onboarding.signedIn(), "arroz"), 0).visible().get()
        assertTrue(AppProcess.idleUntil(20) { pdp.productDescriptionViewModel.getProductDescriptionAdapter().itemCount > 0 })
        // The related products under the section load on their own; scrolled before they come, the list ends at it.
        assertTrue(AppProcess.idleUntil(20) { pdp.productDescriptionViewModel.relatedProducts.isNotEmpty() })
        // The section row's parent is the page's section list, which is searched for cards.
        val sections = scrolledTo(pdp, ItemModel.Type.SIMILAR_PRODUCTS).parent as RecyclerView
        val card = all(sections).filterIsInstance<ProductView>().first { it.getGlobalVisibleRect(android.graphics.Rect()) }
        val sku = card.model!!.sku
        // Found again by sku on each call, since the card that shows this product can be rebound
        // while the list updates.
        val controls = { all(sections).filterIsInstance<ProductView>().first { it.model?.sku == sku }.currentBinding!! }
        // Its add, favourite and share each show their own placeholder.
        val faces = controls().run { listOf(addButton, wishButton, shareButton) }.map { it.drawable?.constantState }
        // Each drawable's constant state is non-null, and three distinct states mean no two
        // buttons share an image.
        assertTrue(faces.toString(), faces.all { it != null } && faces.toSet().size == 3)
        // Matches a successful cart creation with or without a query string.
        val post = Regex("POST /s/checkout/v1/carts(\\?\\S*)? -> 200")
        controls().addButton.tap()
        val added = AppProcess.idleUntil(20) { backend.log.any { post.containsMatchIn(it) } && controls().titleText.text.toString() == "1 UN" }
        assertTrue("${controls().titleText.text} " + backend.log.takeLast(6), added)
        AppProcess.settle(1)
        Readable.check(pdp)
        // A second add changes that line (PATCH of its quantity), and the stand-in's cart holds 2 of it on one line.
        val posts = backend.log.count { post.containsMatchIn(it) }
        controls().addButton.tap()
        val cartId = SolveliaApplication.appComponent.preferenceHelperProvider.get().getCartId()
        // Reads the backend's cart by the saved cart id over HTTP and keeps only the lines whose
        // offeringId is this card's sku.
        val lines = { JSONObject(URL("${backend.baseUrl}/s/checkout/v1/carts?cartId=$cartId").readText()).getJSONObject("data")
            .getJSONObject("cart").getJSONArray("cartLines").let { l -> (0 until l.length()).map { l.getJSONObject(it) } }.filter { it.getString("offeringId") == sku } }
        val changed = AppProcess.idleUntil(20) {
            backend.log.any { Regex("PATCH /s/checkout/v1/carts/\\S+/cart-lines -> 200").containsMatchIn(it) } && controls().titleText.text.toString() == "2 UN" }
        assertTrue("${controls().titleText.text} " + backend.log.takeLast(6), changed)
        assertEquals(posts, backend.log.count { post.containsMatchIn(it) })
        // A single line holding quantity "2": two lines, or a quantity of 1, fail here.
        assertEquals(listOf("2"), lines().map { it.getJSONObject("quantity").getString("quantityNumber") })
    }

    @Test
    fun theProductsImageTappedOpensItsZoom() = Backend().use {
        val app = AppProcess.start()
        AppProcess.fetchRemoteConfig()
        AppProcess.chooseCountry("cl")
        (Robolectric.buildActivity(DashBoardActivity::class.java).setup().get().pagerAdapter!!.fragments[0] as HomeFragment).openProductDetail("70007")
        val pdp = Robolectric.buildActivity(ProductDescriptionActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        assertTrue(AppProcess.idleUntil(20) { pdp.productDescriptionViewModel.getProductDescriptionAdapter().itemCount > 0 })
        AppProcess.settle(1)
        // The first carousel image that is on screen.
        all(pdp.window.decorView).first { it.id == R.id.iv_carousel_image && it.isShown }.tap()
        val zoom = shadowOf(app).nextStartedActivity
        assertEquals(ProductImageZoomActivity::class.java.name, zoom.component?.className)
        // The zoom screen receives the product's name in its "key" bundle.
        assertEquals("Leche entera", zoom.getBundleExtra("key")?.getString("keyProductName"))
    }

    @Test
    fun aSecondProductPageOpenedOverTheFirstShowsItsProductToo() = Backend().use {
        val app = AppProcess.start()
        AppProcess.fetchRemoteConfig()
        AppProcess.chooseCountry("cl")
        // A chosen address: the product page shows it and observes the store's timings.
        SolveliaApplication.appComponent.preferenceHelperProvider.get().saveAddressObject(Gson().fromJson(
            """{"id":"ADDR-0001","addressLine1":"Avenida Providencia 1234","addressLine2":"Depto 501","latitude":"-33.4263","longitude":"-70.6170"}""",
            AddressViewState::class.java))
        val home = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get().pagerAdapter!!.fragments[0] as HomeFragment
        // Both pages are built one after the other and kept alive. Each is checked only after the
        // second exists, so the second page must not take over the first one's content.
        val pages = listOf("70007" to "Leche entera", "70014" to "Arroz grado 1").map { (id, name) ->
            home.openProductDetail(id)
            val pdp = Robolectric.buildActivity(ProductDescriptionActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
            assertTrue(AppProcess.idleUntil(20) { pdp.productDescriptionViewModel.getProductDescriptionAdapter().itemCount > 0 })
            pdp to name
        }
        pages.forEach { (pdp, name) -> assertTrue(name, all(pdp.window.decorView).any { it is TextView && it.text.startsWith(name) }) }
    }

    @Test
    fun aProductsPageShowsItsBrandAndItsDiscountAgainstItsRegularPrice() = Backend().use {
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val results = SearchScreen.results(Onboarding.signedIn(), "arroz")
        // Lentejas ($1.890 against $2.190) and Arroz grado 1 (no discount): the texts that each page's summary row shows.
        val shown = listOf("70015", "70014").map { key ->
            val page = SearchScreen.open(results, results.productListAdapter.items.indexOfFirst { it.key == key }).visible()
            val pdp = page.get()
            assertTrue(AppProcess.idleUntil(20) { pdp.productDescriptionViewModel.getProductDescriptionAdapter().itemCount > 0 })
            AppProcess.settle(1)
            Readable.check(pdp)
            val summary = all(pdp.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? ItemTyProductSummaryBinding }
            // Shown, non-blank texts of the summary row in tree order. The page is destroyed
            // before the next one opens.
            all(summary.root).filter { it is TextView && it.isShown && it.text.isNotBlank() }.map { (it as TextView).text.toString() }
                .also { page.pause().stop().destroy() }
        }
        // The discount is shown as a whole percent: (2190 - 1890) / 2190 ≈ 13.7 %, shown as "14
        // %".
        assertEquals(listOf("Granero", "Lentejas", "$1.890", "$2.190", "14 %"), shown[0])
        assertEquals(listOf("Granero", "Arroz grado 1", "$1.490"), shown[1])
    }

    @Test
    fun aProductsPageOpensItsIngredientsAndNutritionalTableAndGivesItsDescription() = Backend().use {
        val app = AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val pdp = SearchScreen.open(SearchScreen.results(Onboarding.signedIn(), "arroz"), 0).visible().get()
        assertTrue(AppProcess.idleUntil(20) { pdp.productDescriptionViewModel.getProductDescriptionAdapter().itemCount > 0 })
        val food = DataBindingUtil.getBinding<PdpFoodSpecLayoutBinding>(scrolledTo(pdp, ItemModel.Type.FOOD_ITEM_SPEC))!!
        Readable.check(pdp)
        // Its links open the detail screen: the ingredients under the product's name, the nutritional table with its two tabs.
        val (ingredients, table) = listOf(food.ingredientsLabel, food.nutritionLabel).map { link ->
            link.tap()
            // Drains recorded starts until the detail screen; each link's screen is built and
            // checked before the next link is tapped.
            val started = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == InnerProductDetailActivity::class.java.name }
            Robolectric.buildActivity(InnerProductDetailActivity::class.java, started).setup().visible().get().also { AppProcess.settle(1); Readable.check(it) }
        }
        assertTrue(all(ingredients.window.decorView).any { it is TextView && it.isShown && it.text.toString() == "Arroz grado 1" })
        val tabs = table.findViewById<TabLayout>(R.id.tabLayout)
        // The nutritional table's tabs in order: per 100 g and per portion.
        assertEquals(listOf("100 GR", "1 PORCION"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The legal row hands its web view the product's description.
        val legal = DataBindingUtil.getBinding<PdpLegalLabelBinding>(scrolledTo(pdp, ItemModel.Type.LEGAL_LABEL))!!
        assertTrue(legal.contentWebView.isShown)
        // The data string last loaded into the legal row's web view.
        assertEquals("Arroz grado 1 Granero, 1 kg.", shadowOf(legal.contentWebView).lastLoadDataWithBaseURL.data)
    }

    /** The product page's row of [type], scrolled to the top of the page's sections. */
    private fun scrolledTo(pdp: ProductDescriptionActivity, type: ItemModel.Type): View {
        // The page's section list is the RecyclerView whose adapter is a
        // ProductDescriptionAdapter.
        val sections = all(pdp.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is ProductDescriptionAdapter }
        // View types equal the ItemModel.Type ordinal. If no section has that type, first throws.
        val at = (0 until sections.adapter!!.itemCount).first { sections.adapter!!.getItemViewType(it) == type.ordinal }
        (sections.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(at, 0)
        // An offset of 0 puts the row at the top. The idle time lets layout run, so the holder
        // exists when it is fetched.
        AppProcess.settle(1)
        return sections.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /**
     * Pre-order list of the view and all its descendants: a parent comes before its children, and
     * children keep their order.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
