package com.welderel.checkout.shipping.fragment

import android.graphics.Rect
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.solvelia.testing.AppProcess
import com.solvelia.testing.tap
import com.welderel.checkout.R
import com.welderel.checkout.shipping.ui.CartToShipping
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Store pickup's "more options": the store map's list of the store's pickup points, and the chosen store saved for the group. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StoreMapCCFragmentTest {
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    /** Shipping's "Más opciones de entrega" tapped: the store map, once it lists the stores. */
    private fun openMap(host: NavHostFragment): StoreMapCCFragment {
        val shipping = host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        AppProcess.idleUntil(10) { "Retiro en tienda" in CartToShipping.texts(shipping.requireView()) }
        shipping.requireView().findViewById<View>(R.id.txtVwMoreOptions).run { requestRectangleOnScreen(Rect(0, 0, width, height), true); tap() }
        AppProcess.idleUntil(5) { host.childFragmentManager.primaryNavigationFragment is StoreMapCCFragment }
        val map = host.childFragmentManager.primaryNavigationFragment as StoreMapCCFragment
        AppProcess.idleUntil(5) { "Tienda Costanera" in CartToShipping.texts(map.requireView()) }
        return map
    }

    @Test
    fun theStoreListShowsTheStoresAndTheChosenOneIsSaved() = CartToShipping.server("delivery-estimates-pickup.json").use { srv ->
        val host = CartToShipping.open(srv)
        val map = openMap(host)
        assertTrue(CartToShipping.texts(map.requireView()).containsAll(listOf("Tienda Parque Arauco", "Av. Kennedy 5413, Las Condes", "Tienda Costanera", "Av. Andrés Bello 2425, Providencia")))
        // The second store's radio button.
        map.requireView().findViewById<RecyclerView>(R.id.recyclerStores).getChildAt(1).findViewById<View>(R.id.rdBtnStoreSelection).tap()
        AppProcess.settle(2)
        AppProcess.composeClick(map.requireView(), "Continuar")
        AppProcess.idleUntil(10) { host.navController.currentDestination?.id == R.id.shippingHomeFragment }
        assertEquals(R.id.shippingHomeFragment, host.navController.currentDestination?.id)
        val saved = srv.requests.last { it.path!!.endsWith("/delivery-info") }.body.readUtf8()
        assertTrue(saved, "\"s2\"" in saved)
    }

    @Test
    fun whoCollectsContinuesWithTheCustomerPickingUpThemselves() = CartToShipping.server("delivery-estimates-pickup.json").use { srv ->
        // Remote config lets someone else collect in store pickup, so the chosen store's row offers "who collects".
        val host = CartToShipping.open(srv, remote = mapOf("SHIPPING_CONFIG" to
            """{"cl":{"deliveryGroups":{"isReduceCFGEnabled":false},"reservationAlert":{},"shippingAddress":{},"clickAndCollect":{"otherPersonPickup":{"enabledInCC":true}}}}"""))
        val map = openMap(host)
        val stores = map.requireView().findViewById<RecyclerView>(R.id.recyclerStores)
        stores.getChildAt(1).findViewById<View>(R.id.rdBtnStoreSelection).tap()
        AppProcess.settle(2)
        val whoCollects = { (0 until stores.childCount).map { stores.getChildAt(it).findViewById<View>(R.id.txtVwWhoCollectsName) }.firstOrNull { it.isShown } }
        AppProcess.idleUntil(5) { whoCollects() != null }
        whoCollects()!!.tap()
        AppProcess.idleUntil(5) { host.childFragmentManager.primaryNavigationFragment is StoreWhoCollectsFragment }
        val form = (host.childFragmentManager.primaryNavigationFragment as StoreWhoCollectsFragment).viewDataBinding!!
        AppProcess.settle(2)
        // The customer collects (the option preselected): nothing to fill in, so the button takes them back to the map.
        form.btnSelect.tap()
        assertTrue(AppProcess.idleUntil(5) { host.childFragmentManager.primaryNavigationFragment is StoreMapCCFragment })
    }

    @Test
    fun theStoresMapLoadsTheStoresIconsThroughPicasso() = CartToShipping.server("delivery-estimates-pickup.json").use { srv ->
        openMap(CartToShipping.open(srv))
        // Each store's marker icon (its operator's) is asked of the store's server through Picasso.
        assertTrue(srv.paths().toString(), AppProcess.idleUntil(10) { srv.paths().any { it.endsWith("/comm-assets/storeicons/map/welderel.png") } })
    }
}
