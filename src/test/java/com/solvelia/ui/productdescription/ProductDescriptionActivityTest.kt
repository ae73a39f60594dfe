/*
 * Starts the app against a local server, opens the product page the way the home does, and checks
 * that the searched product's name and price are shown. The intent the home starts is passed
 * unchanged to Robolectric's activity builder, so the extras the page reads are exercised too.
 * Once the page has filled its adapter, a click on the add-to-cart button is expected to end in an
 * ErrorResult on the cart view model, because the server answers only the product search.
 */
package com.solvelia.ui.productdescription

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.home.HomeFragment
import androidx.lifecycle.ViewModelProvider
import app.address.util.ErrorResult
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.PdpCartActionsBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The product page as the home opens it (HomeFragment.openProductDetail: the id under "key"), showing what the search answers for it: name and price. */
@RunWith(RobolectricTestRunner::class)
class ProductDescriptionActivityTest {

    @Test
    fun aProductShowsItsNameAndItsAddButtonAsksTheStoresCart() {
        // The server answers only this request line, with the product fixture read from the test
        // resources; use closes the server when the block ends.
        LocalServer(mapOf("GET /product-search/v2/key/20012345" to javaClass.getResource("product.json")!!.readText())).use { srv ->
            val app = AppProcess.start()
            // The server's Remote Config entries for "cl" and a sticker colour are set as
            // defaults; the wait below holds the test until that task completes, bounded by 5.
            val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl"),
                "mxn_sticker_color_cl" to """{"backgroundColor":"#1D1D1D","fontColor":"#FEFEFF"}"""))
            AppProcess.idleUntil(5) { config.isComplete }
            AppProcess.chooseCountry("cl")
            val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
            (dashboard.pagerAdapter!!.fragments[0] as HomeFragment).openProductDetail("20012345")
            val intent = shadowOf(app).nextStartedActivity
            // The home must put the product id inside a bundle under "key", which is how the page
            // reads it.
            assertEquals("20012345", intent.getBundleExtra("key")?.getString("productId"))
            val pdp = Robolectric.buildActivity(ProductDescriptionActivity::class.java, intent).setup().visible().get()
            // A non-empty adapter means the search answer has been turned into rows.
            assertTrue(AppProcess.idleUntil(20) { pdp.productDescriptionViewModel.getProductDescriptionAdapter().itemCount > 0 })
            val views = all(pdp.window.decorView)
            assertTrue(views.any { it is TextView && it.text.toString() == "Leche entera 1 L" })
            // The summary row's price (express mode: solveliaYaChannel).
            assertTrue(views.any { it is TextView && it.text.toString() == "$1.290" })
            // The cart actions layout is found through the data binding attached to its root view,
            // not by id.
            val add = views.firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? PdpCartActionsBinding }.addToCartButton
            add.performClick()
            // It asks the cart at the store's site URL (CountryUrlProvider.getSiteUrl), unreachable here.
            val cart = ViewModelProvider(pdp)[CartViewModelV2::class.java].addToCartLiveData
            assertTrue(AppProcess.idleUntil(20) { cart.value is ErrorResult })
            // The failing request's message begins with the store host, which shows where the cart
            // call was sent.
            assertTrue((cart.value as ErrorResult).error.message!!.startsWith("www.store-cl.example"))
        }
    }

    /**
     * Lists the view and, depth first, every descendant, so the text checks reach the whole
     * window.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
