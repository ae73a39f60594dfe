/*
 * Implements IMabayaEventSender by handing the URL and map, unchanged, to the Retrofit-backed
 * MabayaEventBackend.
 */
package com.welderel.checkout.ocp.api

import io.reactivex.Completable

import java.util.HashMap

class MabayaEventApiSender(private val mabayaEventBackend: MabayaEventBackend) : IMabayaEventSender {
    /**
     * Returns the backend's own Completable, so its errors and threading are those of the Retrofit
     * call.
     */
    override  fun sendMabayaEvent(url: String, hashMap: HashMap<String, Any?>): Completable {
        return mabayaEventBackend.sendMabayaEvent(url, hashMap)
    }
}
