/*
 * Declares the session operations checkout needs from the app. These are login with optional
 * headers, logout variants, the login-and-continue Intent, analytics setup and session logout. It
 * also exposes a LiveData for consent-based login results.
 */
package com.welderel.checkout.base.helper.session

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import core.mobile.session.api.CatalystAuthRepository

interface CheckoutSessionHelper {
    /**
     * Every parameter after pass is optional: both header maps default to empty and analyticTag to
     * null.
     */
    fun login(
        email: String?,
        pass: String?,
        headerMap: Map<String, String> = emptyMap(),
        encryptionApiHeaderMap: Map<String, String> = emptyMap(),
        analyticTag: String? = null
    )

    fun getMyAccountConfigDocumentId(): String
    fun getSessionLoginWithConsent(): MutableLiveData<*>
    fun logoutTask(activity: Activity)
    fun logoutAndNavigate(activity: Activity)
    fun loginAndContinue(activity: Activity, isFromCart: Boolean, shouldLogOut: Boolean): Intent
    fun ciamLogout(activity: Activity)
    /**
     * The callback defaults to an empty lambda, so it is null only when a caller passes null
     * explicitly.
     */
    fun analyticsInfo(analyticsUrl: String, catalystAuthRepository: CatalystAuthRepository, loggedInUser: Boolean, callback: (() -> Unit)? = {})

    /**
     * Default is true; implementations override only to stop the zone being emitted after a login
     * started from the cart.
     */
    fun emitZoneAfterLoginFromCart(): Boolean {
        return true
    }

    fun sessionLogout(logoutUrl: String, sessionId: String)
}
