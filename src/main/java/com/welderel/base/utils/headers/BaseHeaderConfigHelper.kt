package com.welderel.base.utils.headers

/**
 * Both the app and OkHttp versions end up in the User-agent header, e.g. "WelderelAndroid/1.2.3
 * OkhttpVersion 4.9.0".
 */
interface BaseHeaderConfigHelper {
    val appVersion: String
    val eCommerceNameValue: String
    val okHttpVersion: String
}
