/*
 * Declares a Mabaya event call that completes with no result as an RxJava Completable.
 */
package com.welderel.checkout.ocp.api

import io.reactivex.Completable

import java.util.HashMap

interface IMabayaEventSender {

    fun sendMabayaEvent(url: String, hashMap: HashMap<String, Any?>): Completable

}
