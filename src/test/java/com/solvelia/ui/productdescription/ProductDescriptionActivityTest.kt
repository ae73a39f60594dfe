package com.solvelia.ui.productdescription

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.home.HomeFragment
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The product page as the home opens it for a product (HomeFragment.openProductDetail: its id under "key"); its request failing, the page shows its failure. */
@RunWith(RobolectricTestRunner::class)
class ProductDescriptionActivityTest {

    @Test
    fun aProductWhoseRequestFailsShowsTheFailureMessage() {
        val app = AppProcess.start()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        (dashboard.pagerAdapter!!.fragments[0] as HomeFragment).openProductDetail("20012345")
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("20012345", intent.getBundleExtra("key")?.getString("productId"))
        val pdp = Robolectric.buildActivity(ProductDescriptionActivity::class.java, intent).setup().get()
        val vm = pdp.productDescriptionViewModel
        AppProcess.idleUntil(20) { vm.isInvalidProduct().get() }
        assertTrue(vm.isInvalidProduct().get())
        // The failure's text: "Perdón, algo salió mal", or "Sin conexión a Internet" as the app classifies it.
        assertTrue(vm.invalidProductAlert.get()!!.isNotBlank())
    }
}
