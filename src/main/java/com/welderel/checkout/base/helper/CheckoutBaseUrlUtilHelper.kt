package com.welderel.checkout.base.helper

/**
 * getBaseUrl adds a trailing slash unless endsWithSlash is false. The other URL accessors take no
 * such flag.
 */
interface CheckoutBaseUrlUtilHelper {

    /**
     * @function getBaseUrl outputs checkout BaseUrl
     * @param endsWithSlash {Boolean} is used to indicate output should contain slash in end or not
     * @return the checkout base url
     */
    fun getBaseUrl(endsWithSlash: Boolean = true): String

    /**
     * @function getMabayaEventUrl
     * @param event {String} the mabaya event
     * @return String mabaya event url
     */
    fun getMabayaEventUrl(event: String): String

    /**
     * @property baseServiceUrl
     * @return String returns the base service url
     */
    fun getBaseServiceUrl(): String

    /**
     * @property baseUrlWithCountrySegment
     * @return String returns the base url with the country segment
     */
    fun getBaseUrlWithCountrySegment(): String

    /**
     * @property maybayaEventName
     * @return String returns mabaya event name
     */
    fun getMaybayaEventName(): String

    /**
     * Not documented; like the other members here, it has no default and must be implemented.
     */
    fun getSoftLoginRegistration(): String
}
