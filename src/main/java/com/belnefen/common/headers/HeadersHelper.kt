/*
 * Internal string constants: a User-agent header name and several label values.
 */
package com.belnefen.common.headers

internal const val USER_AGENT = "User-agent"
internal const val OKHTTP_VERSION_LABEL = "OkhttpVersion"
internal const val WELDEREL_ANDROID = "StoreAlphaAndroid"
internal const val SODIMAC_ANDROID = "StoreBetaAndroid"
