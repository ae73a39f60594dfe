/*
 * Retrofit interface that POSTs a VassConversionRequest body to the given URL and adds each
 * headerMap entry as a request header.
 */
package com.welderel.checkout.ocp.api

import io.reactivex.Completable

import com.welderel.checkout.ocp.models.VassConversionRequest

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface VassEventBackend {

    @POST
    fun sendVassEvent(@Url url : String,@HeaderMap headerMap : HashMap<String, String>?,@Body vassConversionRequest: VassConversionRequest): Completable

}
