/*
 * Implements IVassEventSender by passing the URL, headers and request body, unchanged, to the
 * Retrofit-backed VassEventBackend.
 */
package com.welderel.checkout.ocp.api

import io.reactivex.Completable

import com.welderel.checkout.ocp.models.VassConversionRequest

import java.util.HashMap

class VassEventApiSender (private val vassEventBackend: VassEventBackend) : IVassEventSender{
    /**
     * Passes through the backend's Completable, so the HTTP outcome decides whether it completes
     * or errors.
     */
    override fun sendVassEvent(url: String, headerMap : HashMap<String, String>, vassConversionRequest: VassConversionRequest): Completable {
        return vassEventBackend.sendVassEvent(url, headerMap, vassConversionRequest)
    }
}
