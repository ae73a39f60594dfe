/*
 * Entry point for incoming link intents: after injection it reads the intent's data URI and the
 * stored country name, then either sends the user to the splash screen, leaves links from the two
 * store hosts alone, or hands the URI to the injected router. An IllegalArgumentException from
 * that work closes the activity, and in every case it then subscribes an AppsFlyer deep link
 * listener.
 */
package com.solvelia.deeplinking

import com.solvelia.R
import android.os.Bundle
import app.deeplink.DeepLinkHandler
import app.deeplink.DeepLinkRouter
import androidx.appcompat.app.AppCompatActivity
import app.ui.base.CartMode
import dagger.android.AndroidInjection
import app.ui5.SessionNavigator
import com.appsflyer.AppsFlyerLib
import com.solvelia.database.prefrences.IPrefrenceHelper
import javax.inject.Inject

class LinkDispatcherActivity : AppCompatActivity() {

    @Inject
    lateinit var mMapper: DeepLinkRouter

    @Inject
    lateinit var iPrefrenceHelper: IPrefrenceHelper

    companion object {
        private const val DEFAULT_VALUE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_blank)

        val intentData = intent.data

        try {
            val countryName = iPrefrenceHelper.getCountryName()
            // With no saved country and no non-empty invitedby parameter, including when the
            // intent has no data at all, the user is sent to the splash screen first.
            if (countryName.isEmpty() && intentData?.getQueryParameter("invitedby")
                    .isNullOrEmpty()
            ) {
                SessionNavigator.launchActivity(this, CartMode.SPLASH, true)
            } else if (intentData?.host == "store-app.example" || intentData?.host == "store-staging.example") {
                /**
                 * NOTHING TO DO JUST LEAVE THE FLOW TO APPSFLYER
                 * */
            } else {
                mMapper.resolveDestination(intentData, null)
            }
        } catch (exception: IllegalArgumentException) {
            finish()
        }

        AppsFlyerLib.getInstance().subscribeForDeepLink(DeepLinkHandler(this, 0))

    }

}
