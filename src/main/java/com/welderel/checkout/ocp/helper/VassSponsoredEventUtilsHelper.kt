/*
 * Supplies the base URL that VassEventModule passes to Retrofit.
 */
package com.welderel.checkout.ocp.helper

interface VassSponsoredEventUtilsHelper {
    fun getVassEventBaseUrl(): String
}
