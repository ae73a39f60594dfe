package com.solvelia.ui.productdescription

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.address.util.Success
import app.databinding.PdpCartActionsBinding
import app.home.HomeFragment
import com.google.gson.Gson
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.testing.Readable
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.productdescription.imagezoom.ProductImageZoomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The product page as the home opens it, on the store's server stand-in: its add button puts the product in the cart, and a tap on its image opens the image's zoom. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddToCartOnStoreServerTest {

    @Test
    fun theProductPagesAddButtonPutsTheProductInTheCart() = Backend().use {
        val app = AppProcess.start()
        AppProcess.fetchRemoteConfig()
        AppProcess.chooseCountry("cl")
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        (dashboard.pagerAdapter!!.fragments[0] as HomeFragment).openProductDetail("P0007")
        val pdp = Robolectric.buildActivity(ProductDescriptionActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        assertTrue(AppProcess.idleUntil(20) { pdp.productDescriptionViewModel.getProductDescriptionAdapter().itemCount > 0 })
        AppProcess.settle(1)
        Readable.check(pdp)
        all(pdp.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? PdpCartActionsBinding }.addToCartButton.performClick()
        val cart = ViewModelProvider(pdp)[CartViewModelV2::class.java].addToCartLiveData
        assertTrue(AppProcess.idleUntil(20) { cart.value is Success })
        // The cart's id is kept where the checkout reads it.
        assertTrue(SolveliaApplication.appComponent.preferenceHelperProvider.get().getCartId().isNotBlank())
    }

    @Test
    fun theProductsImageTappedOpensItsZoom() = Backend().use {
        val app = AppProcess.start()
        AppProcess.fetchRemoteConfig()
        AppProcess.chooseCountry("cl")
        (Robolectric.buildActivity(DashBoardActivity::class.java).setup().get().pagerAdapter!!.fragments[0] as HomeFragment).openProductDetail("P0007")
        val pdp = Robolectric.buildActivity(ProductDescriptionActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        assertTrue(AppProcess.idleUntil(20) { pdp.productDescriptionViewModel.getProductDescriptionAdapter().itemCount > 0 })
        AppProcess.settle(1)
        all(pdp.window.decorView).first { it.id == R.id.iv_carousel_image && it.isShown }.performClick()
        val zoom = shadowOf(app).nextStartedActivity
        assertEquals(ProductImageZoomActivity::class.java.name, zoom.component?.className)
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
        val pages = listOf("P0007" to "Leche entera", "P0014" to "Arroz grado 1").map { (id, name) ->
            home.openProductDetail(id)
            val pdp = Robolectric.buildActivity(ProductDescriptionActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
            assertTrue(AppProcess.idleUntil(20) { pdp.productDescriptionViewModel.getProductDescriptionAdapter().itemCount > 0 })
            pdp to name
        }
        pages.forEach { (pdp, name) -> assertTrue(name, all(pdp.window.decorView).any { it is TextView && it.text.startsWith(name) }) }
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
