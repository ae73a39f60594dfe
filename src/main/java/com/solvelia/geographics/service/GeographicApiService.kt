/*
 * Declares Retrofit GET calls for geographic lookups. Each call sends its arguments as query
 * parameters and delivers the parsed list once through an RxJava Single, which emits an error
 * instead if the request fails. All three calls return lists of the same element type.
 */
package com.solvelia.geographics.service

import io.reactivex.Single
import com.solvelia.geographics.models.CommunaDistritoResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface GeographicApiService {
    /**
     * Uses the same search path as getRegionByGoogleId; the two differ only by the googleId
     * filter.
     */
    @GET("geographic/v1/regions/search")
    fun getRegionsByCountryId(
        @Query("countryId") countryId: Int,
        @Query("sortBy") sortBy: String,
        @Query("sortDirection") sortDirection: String,
    ): Single<List<CommunaDistritoResponse>>

    /**
     * Narrows districts by both countryId and regionId, where regionId is a string and countryId
     * an integer.
     */
    @GET("geographic/v1/districts/search")
    fun getDistrictsByRegionId(
        @Query("countryId") countryId: Int,
        @Query("regionId") regionId: String,
        @Query("sortBy") sortBy: String,
        @Query("sortDirection") sortDirection: String,
    ): Single<List<CommunaDistritoResponse>>

    @GET("geographic/v1/regions/search")
    fun getRegionByGoogleId(
        @Query("countryId") countryId: Int,
        @Query("googleId") googleId: String,
        @Query("sortBy") sortBy: String,
        @Query("sortDirection") sortDirection: String,
    ): Single<List<CommunaDistritoResponse>>
}
