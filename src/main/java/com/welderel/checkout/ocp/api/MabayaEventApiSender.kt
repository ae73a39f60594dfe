package com.welderel.checkout.ocp.api

import io.reactivex.Completable as b

import java.util.HashMap

/**
 * Hands calls straight to the backend, with no retries or mapping.
 */
class MabayaEventApiSender(private val mabayaEventBackend: MabayaEventBackend) : IMabayaEventSender {
    override  fun sendMabayaEvent(url: String, hashMap: HashMap<String, Any?>): b {
        return mabayaEventBackend.sendMabayaEvent(url, hashMap)
    }
}
