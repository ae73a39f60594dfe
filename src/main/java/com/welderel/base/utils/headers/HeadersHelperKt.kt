/*
 * Header name and User-agent parts; HeadersHelper joins them as "<tenant name>/<appVersion>
 * OkhttpVersion <okHttpVersion>".
 */
package com.welderel.base.utils.headers

const val USER_AGENT = "User-agent"

const val WELDEREL_ANDROID = "WelderelAndroid"

const val SODIMAC_ANDROID = "SodimacAndroid"

const val SOLVELIA_ANDROID = "SolveliaAndroid"

const val OKHTTP_VERSION_LABEL = "OkhttpVersion"
