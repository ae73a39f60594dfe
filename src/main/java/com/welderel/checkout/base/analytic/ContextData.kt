/*
 * Builds the key/value map attached to a checkout analytics page event. getContextData optionally
 * starts from the user's login data, then adds fixed page fields, the previous page from the
 * checkout session repository, and a session id, and finally merges otherTrackingData. Later
 * writes replace earlier ones for the same key.
 */
package com.welderel.checkout.base.analytic

import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.base.utils.CheckoutUtility
import core.mobile.session.common.CoreUserProfileHelper
import java.security.MessageDigest

@Suppress("UNUSED_PARAMETER", "UNUSED")
class ContextData @JvmOverloads constructor(val pageName: String, val pageType: String, val appSection: String, val otherTrackingData: HashMap<String, Any> = hashMapOf<String, Any>(),
          val coreUserProfileHelper: CoreUserProfileHelper, val shouldSendUserData: Boolean = true,
          val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
          val checkoutUtility: CheckoutUtility,
          val checkoutSessionDataRepository: CheckoutSessionDataRepositoryInterface) {
    /**
     * Nested enum, referenced as ContextData.TrackingProvider; it is a separate type from the
     * top-level TrackingProvider in this package, which also has AdobeEdge.
     */
    enum class TrackingProvider {
        Omniture,
        Firebase,
        All
    }
    companion object {
        var cartStartTime: Long = 0L
    }


    fun getContextData(): HashMap<String, Any> {
        val data = hashMapOf<String, Any>()

        // Login data goes in first, so any of its keys that clash with the page fields written
        // below are overwritten.
        if (shouldSendUserData) {
            val userLoginDataMap = checkoutUtility.getUserLoginData()
            data.putAll(userLoginDataMap)
        }

        data["page_canal"] = "app"


        // Page Name
        if (pageName.isNotEmpty()) {
            data["page_pageName"] = pageName
        }

         data["page_pageType"] = "$pageType"

        val previousPage = checkoutSessionDataRepository.getCheckoutSessionData().previousPage.analyticsName

         data["page_previousPageName"] = "$previousPage"

        // Guest User/ Logged-in users
        if (coreUserProfileHelper.isLoggedInUser()) {
            // Session id is capped at 100 characters
            data["page_sessionId"] = hashSessionId(coreUserProfileHelper.catalystAuthToken()).take(100)
        } else {
            // A guest with no stored id is reported with the literal "undefined" rather than an
            // empty value.
            val guestSessionId: String = checkoutSharedPrefsHelper.getStringFromPreferencesCC(
                "CATALYST_GUSET_SESSIONID") ?: "undefined"
            data["page_sessionId"] = guestSessionId
        }
        data["page_appSection"] = appSection

        // This merge runs last, so caller data wins. For example, passing "page_appSection" here
        // replaces the constructor's appSection.
        if (otherTrackingData.isNotEmpty()) {
            data.putAll(otherTrackingData)
        }

        for (entry in data.entries) {
            data[entry.key] = entry.value
        }

        return data
    }

    /**
     * SHA-256 yields 32 bytes, so the hex string is 64 lowercase characters. "%02x" pads each byte
     * and shows negative bytes unsigned, so 0x0a becomes "0a" and -1 becomes "ff".
     */
    private fun hashSessionId(token: String): String =
        MessageDigest.getInstance("SHA-256").digest(token.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
