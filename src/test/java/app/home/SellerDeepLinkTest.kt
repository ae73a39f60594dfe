/*
 * Starts the app process, gives Remote Config the local server's defaults for country "cl", goes
 * online and stores an address, then routes a seller link through DeepLinkRouter. The dashboard
 * intent that the router starts is used to build the dashboard. That dashboard must put a
 * SellerHomeFragment in R.id.fragment and request the seller content with the link's id. The local
 * server answers that content path with an empty JSON object.
 */
package app.home

import android.net.Uri
import app.deeplink.DeepLinkRouter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.solvelia.ui.dashboard.DashBoardActivity
import deeplink.IntentMapper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A seller's link (…/seller?id=) opens the dashboard on that seller's home, which loads the seller's content. */
@RunWith(RobolectricTestRunner::class)
class SellerDeepLinkTest {

    /**
     * LocalServer takes a map from request line to the body it answers with.
     */
    @Test
    fun aSellerLinkOpensTheSellersHome() = LocalServer(mapOf("GET /category-tree/v4/home-content/contentful-seller-home" to "{}")).use { srv ->
        val app = AppProcess.start()
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
        // Waits up to 5 for the defaults task, so later steps run after the defaults are in place.
        AppProcess.idleUntil(5) { config.isComplete }
        AppProcess.chooseCountry("cl")
        AppProcess.online()
        // The address is stored as the app's own AddressViewState, parsed with Gson from the JSON
        // below.
        SolveliaApplication.appComponent.preferenceHelperProvider.get().saveAddressObject(
            Gson().fromJson("""{"id":"a1","addressLine1":"Av. Apoquindo 3000","addressLine2":"","statePoliticalId":"13","cityPoliticalId":"131",
                "municipalPoliticalId":"13114","latitude":"-33.41","longitude":"-70.58"}""", AddressViewState::class.java))
        DeepLinkRouter(app, IntentMapper()).resolveDestination(Uri.parse("https://www.store-cl.example/seller?id=s-42"), false)
        // nextStartedActivity gives null once no started intent is left, which ends the sequence;
        // first then throws if no dashboard intent was among them.
        val link = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == DashBoardActivity::class.java.name }
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java, link).setup().get()
        assertTrue(AppProcess.idleUntil(10) { dashboard.supportFragmentManager.findFragmentById(R.id.fragment) is SellerHomeFragment })
        // The id "s-42" from the link's query must reach the request as entryid; the failure
        // message lists every path the server saw.
        assertTrue(srv.paths().toString(), AppProcess.idleUntil(20) { srv.paths().any { "contentful-seller-home" in it && "entryid=s-42" in it } })
    }
}
