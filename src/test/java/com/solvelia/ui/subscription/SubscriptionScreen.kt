package com.solvelia.ui.subscription

import android.content.Intent
import android.os.Bundle
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.solvelia.SolveliaApplication
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import org.robolectric.Robolectric

/** The subscription flow as the account's entry opens it (CartMode.SUBSCRIPTION, "key" extras), for a signed-in customer with a saved address. */
object SubscriptionScreen {

    fun open(srv: LocalServer, key: Bundle): SubscriptionActivity {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run {
            setCountryName("cl"); setSessionId("s-1"); setCustomerId("c-1"); isLoggedIng(true)
            // As the address selection stores it.
            saveAddressObject(Gson().fromJson("""{"id":"a-1","addressLine1":"Av. Uno 123","municipalName":"Providencia","stateName":"Metropolitana","cityName":"","cityPoliticalId":"","cityCode":"","countryName":"Chile","locationType":"","latitude":"-33.4","longitude":"-70.6","phoneNumber":{"number":"912345678"}}""", AddressViewState::class.java))
        }
        // The plans' category and the cancel reasons as the subscription config of remote config names them.
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl"), "subscription_config_model_cl" to """{"enable":true,"plansCategoryId":"CATG-PLANES","cancellationReasons":["Es muy caro"]}"""))
        AppProcess.idleUntil(5) { defaults.isComplete }
        val flow = Robolectric.buildActivity(SubscriptionActivity::class.java, Intent(app, SubscriptionActivity::class.java).putExtra("key", key)).setup().get()
        AppProcess.settle(5)
        return flow
    }
}
