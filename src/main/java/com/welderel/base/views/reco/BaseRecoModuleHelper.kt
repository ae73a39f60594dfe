/*
 * Declares what reco views take from their host: tenant, country and version data, request
 * headers, cookie reading and saving per host, session, user and cart identifiers, and feature
 * flags.
 */
package com.welderel.base.views.reco

import com.welderel.base.common.Tenants
import okhttp3.Cookie

interface BaseRecoModuleHelper {
    val tenantId:Tenants
    val countryCode : String
    val versionName : String
    fun addHeaders (): Map<String, String>
    fun getCookies(host: String): List<Cookie>
    fun saveCookieInPreferences(host: String?, name_cookie: String, cookie: Cookie)
    fun falEndPointVersioningMapper(): String
    val sessionId:String?
    val userId:String?
    val userIDKey:String
    val catalystUserId:String
    val catalystSessionId:String
    val cartId:String
    val isMarketPlaceCheckoutEnabled : Boolean
    val isFacoMarketPlaceBrowseWebEmbedEnabled : Boolean
    val isSeamlessPaymentEnabled : Boolean
}
