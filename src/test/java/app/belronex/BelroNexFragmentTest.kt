package app.belronex

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.dashboard.DashBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A leaf category chosen: the dashboard opens its product listing; the listing's request failing, its error state shows. */
@RunWith(RobolectricTestRunner::class)
class BelroNexFragmentTest {

    @Test
    fun aCategoryListingWhoseRequestFailsShowsItsErrorState() {
        val app = AppProcess.start()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        dashboard.onCategorySelected("c111", "Leche entera", "")
        AppProcess.settle(3)
        val plp = dashboard.supportFragmentManager.findFragmentById(R.id.fragment) as BelroNexFragment
        val error = plp.mViewDataBinding!!.errorView!!
        AppProcess.idleUntil(20) { error.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, error.visibility)
    }
}
