/*
 * Declares sending a Vass conversion request to a URL with caller-supplied headers, completing
 * with no result as a Completable.
 */
package com.welderel.checkout.ocp.api

import io.reactivex.Completable

import com.welderel.checkout.ocp.models.VassConversionRequest

import java.util.HashMap

interface IVassEventSender {

    fun sendVassEvent(url: String, headerMap: HashMap<String, String>, vassConversionRequest: VassConversionRequest): Completable

}
