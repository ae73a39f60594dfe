package com.solvelia.ui.productdescription

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.address.util.Success
import app.databinding.PdpCartActionsBinding
import app.home.HomeFragment
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.ui.dashboard.DashBoardActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The product page as the home opens it, on the store's server stand-in: its add button puts the product in the cart. */
@RunWith(RobolectricTestRunner::class)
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
        all(pdp.window.decorView).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? PdpCartActionsBinding }.addToCartButton.performClick()
        val cart = ViewModelProvider(pdp)[CartViewModelV2::class.java].addToCartLiveData
        assertTrue(AppProcess.idleUntil(20) { cart.value is Success })
    }

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}
