/*
 * Supplies the base URL that MabayaEventModule passes to Retrofit.
 */
package com.welderel.checkout.ocp.helper

interface MabayaSponseredEventUtilsHelper {

    fun getMabayaEventBaseUrl(): String
}
