package com.welderel.checkout.base.helper

/**
 * getDeviceDetails values are typed Any, so callers must cast them. getUrlWithAppVersion returns
 * the given comunasUrl with the app version added.
 */
interface CheckoutUtilityHelper {
    /**
     * @property isNormalisationEnabled
     * @return Boolean
     */
    val isNormalisationEnabled: Boolean

    /**
     * @property hasInternet
     * @description is device has internet connectivity
     * @return Boolean
     */
    fun hasInternet(): Boolean

    /**
     * @property getDeviceDetails
     * @description provide device details required for making requests to server
     * @return Map<String, Any>
     */
    fun getDeviceDetails(): Map<String, Any>

    /**
     * @property isNativeCart
     * @description whether the cart is native
     * @return Boolean
     */
    fun isNativeCart(): Boolean

    /**
     * @property getUrlWithAppVersion
     * @description returns url with app version added.
     * @param comunasUrl
     * @return String
     */
    fun getUrlWithAppVersion(comunasUrl: String): String
}
