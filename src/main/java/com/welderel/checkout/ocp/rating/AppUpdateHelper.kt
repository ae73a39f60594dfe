/*
 * Opens the app's store listing for the given context's package and exposes the current version
 * code read from CheckoutUtilHelper. The market URI is tried first, and the web URL is the
 * fallback.
 */
package com.welderel.checkout.ocp.rating

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.welderel.checkout.base.helper.CheckoutUtilHelper

class AppUpdateHelper(
    private val checkoutUtilHelper: CheckoutUtilHelper
) {
    val versionCode: Int
        get() = checkoutUtilHelper.getVersionCode()

    fun openPlayStore(activityContext: Context) {
        val uri = Uri.parse(MARKET_DETAILS_URL + activityContext.packageName)
        try {
            activityContext.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            activityContext.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(PLAY_STORE_APPS_DETAILS_URL + activityContext.packageName)
                )
            )
        }
    }
}
