package com.solvelia.ui.productdescription

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.os.bundleOf
import app.ui.base.CartMode
import app.ui5.SessionNavigator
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

/** The product page as a product card opens it (a product id under "key"); its request failing, the page shows its failure. */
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
        SessionNavigator.launchActivity(app, CartMode.PRODUCT_DESCRIPTION, bundle = bundleOf("productId" to "20012345"))
        val intent = shadowOf(app).nextStartedActivity
        val pdp = Robolectric.buildActivity(ProductDescriptionActivity::class.java, intent).setup().get()
        val vm = pdp.productDescriptionViewModel
        AppProcess.idleUntil(20) { vm.isInvalidProduct().get() }
        assertTrue(vm.isInvalidProduct().get())
        assertEquals(app.getString(com.solvelia.R.string.api_failure), vm.invalidProductAlert.get())
    }
}
