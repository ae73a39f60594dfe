/*
 * Retrofit interface that sends a GET to a full URL and adds the map entries as query parameters.
 */
package com.welderel.checkout.ocp.api

import io.reactivex.Completable

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface MabayaEventBackend {

    @GET
    fun sendMabayaEvent(@Url url : String,@QueryMap map : HashMap<String, Any?>): Completable

}
