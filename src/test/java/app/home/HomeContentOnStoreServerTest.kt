package app.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.LoginBottomSheetBindingBase
import app.databinding.ProductVariantBinding
import com.google.gson.Gson
import com.solvelia.SolveliaApplication
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.cart.core.CartHelper
import com.solvelia.search.model.Result
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.testing.Onboarding
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment
import homecomponents.ProductCarousalComponent
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.URL

/**
 * The home's content on the store's server stand-in: the home's Firestore document (stubs/firebase/firestore.json) names
 * the content entry, which the server serves from home.json; the signed-in home with an address lists its banners and
 * product carousels with their products; a carousel card's add button and heart put its product in the customer's
 * cart and favourites list on the server.
 */
@RunWith(RobolectricTestRunner::class)
class HomeContentOnStoreServerTest {

    @Test
    fun theSignedInHomeListsTheBannersAndCarouselsOfItsContent() = Backend().use {
        // Remote Config from the template, through the app's own fetch as the splash starts it.
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val login = Onboarding.sheet<LoginBottomSheetFragment>({ it.loginButton }, "LoginBottomSheetFragment").mViewDataBinding as LoginBottomSheetBindingBase
        login.inputEmailLogin.setText("cliente@example.com")
        login.passwordInput.setText("Clave1234")
        AppProcess.settle(1)
        login.loginBtn.performClick()
        val prefs = SolveliaApplication.appComponent.preferenceHelperProvider.get()
        assertTrue(AppProcess.idleUntil(30) { prefs.getIsLoggedIn() })
        // The customer's address (the server's seed) chosen, as the address list stores it.
        prefs.saveAddressObject(Gson().fromJson("""{"id":"ADDR-0001","title":"Casa","firstName":"Camila","lastName":"Rojas",
            "addressLine1":"Avenida Providencia 1234","addressLine2":"Depto 501","addressLine3":"","stateName":"Región Metropolitana",
            "statePoliticalId":"CL-RM","cityName":"Santiago","cityPoliticalId":"CL-RM","municipalName":"Providencia",
            "municipalPoliticalId":"CL-PROV","countryName":"Chile","countryCode":"CL","latitude":"-33.4263","longitude":"-70.6170",
            "locationType":"HOME"}""", AddressViewState::class.java))
        val home = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get().pagerAdapter!!.fragments[0] as HomeFragment
        val carousels = { home.dashBoardAdapter.items.filterIsInstance<ProductCarousalComponent>() }
        assertTrue(AppProcess.idleUntil(30) { carousels().size == 2 && carousels().all { it.products.isNotEmpty() } })
        val list = home.dataBinding!!.homeRecyclerView
        val shown = (0 until home.dashBoardAdapter.itemCount).flatMap { list.scrollToPosition(it); AppProcess.settle(1); texts(list) + AppProcess.composeTexts(list) }
        assertTrue(shown.toString(), shown.containsAll(listOf("Ofertas de la semana", "Frutas y verduras frescas", "Más vendidos", "Despensa",
            "Manzana roja", "Arroz grado 1")))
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
        val card = { views(list).firstNotNullOf { (DataBindingUtil.getBinding<ViewDataBinding>(it) as? ProductVariantBinding)?.takeIf { b -> b.viewModel?.result?.sku == product.sku } } }
        card().actionButton.performClick()
        // The cart that the server's answer names, as the server holds it.
        val inCart = { runCatching { JSONObject(URL("${server.baseUrl}/s/checkout/v1/carts?cartId=${CartHelper.getCartWorker().cartResponseLiveData.value?.first?.id}")
            .readText()).getJSONObject("data").getJSONObject("cart").getJSONArray("cartLines").let { l -> (0 until l.length()).any { l.getJSONObject(it).getString("productId") == product.productId } } }.getOrDefault(false) }
        assertTrue(AppProcess.idleUntil(20) { inCart() })
        AppProcess.settle(1)
        // The heart: the product goes to the customer's favourites list on the server.
        card().favouritesButton.performClick()
        assertTrue(AppProcess.idleUntil(20) { server.log.any { Regex("""POST \S*/shopping-lists/v2/\S+/lineitems\S* -> 200""").containsMatchIn(it) } })
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View): List<String> = listOfNotNull((v as? TextView)?.text?.toString()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
}
