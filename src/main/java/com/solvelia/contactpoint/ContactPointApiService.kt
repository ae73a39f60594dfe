/*
 * Declares a Retrofit call that sends location filters as query parameters of a POST and delivers
 * one ContactPointResponse, or an error, through a Single.
 */
package com.solvelia.contactpoint

import io.reactivex.Single
import com.solvelia.contactpoint.model.ContactPointResponse
import retrofit2.http.POST
import retrofit2.http.Query

interface ContactPointApiService {

    /**
     * Retrofit leaves any null argument out of the URL.
     */
    @POST("contact-point/search")
    fun searchContactPoints(
        @Query(value = "province") province: String?,
        @Query(value = "district") district: String?,
        @Query(value = "postal_code") postalCode: String?,
        @Query(value = "maps_placeId") placeId: String?,
        @Query(value = "region") region: String?,
        @Query(value = "country") country: String?
    ): Single<ContactPointResponse>
}
