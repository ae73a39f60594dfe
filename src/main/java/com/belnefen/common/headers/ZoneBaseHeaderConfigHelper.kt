package com.belnefen.common.headers

/**
 * BelneFenHelper is returned as this type by ZoneHeaderModule, so it must implement these.
 */
interface ZoneBaseHeaderConfigHelper {
    fun getAppVersion(): String
    fun getECommerceNameValue(): String
    fun getOkHttpVersion(): String
}
