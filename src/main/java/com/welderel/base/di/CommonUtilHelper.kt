/*
 * Contract for a base URL, which has a trailing slash by default, a country code and a branding
 * flag.
 */
package com.welderel.base.di

interface CommonUtilHelper {
    fun getBaseUrl(endsWithSlash: Boolean = true): String

    fun getCountryCode(): String

    fun isBrandingEnforced():Boolean

}
