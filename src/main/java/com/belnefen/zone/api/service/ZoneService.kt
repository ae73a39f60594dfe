/*
 * Declares three Retrofit GET calls whose address is given at call time, with query parameters and
 * headers supplied per call as maps. Each call emits the decoded body once through an RxJava
 * Single, or an error.
 */
package com.belnefen.zone.api.service

import io.reactivex.Single
import com.belnefen.zone.api.model.ZoneComuna
import com.belnefen.zone.api.model.ZoneProvincia
import com.belnefen.zone.api.model.ZoneRegion
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ZoneService {
    @GET
    fun getCounties(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @HeaderMap headers: Map<String, String>,
    ): Single<ZoneProvincia>

    @GET
    fun getRegion(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @HeaderMap headers: Map<String, String>,
    ): Single<ZoneRegion>

    @GET
    fun getcomuna(
        @Url url: String,
        @QueryMap queryMap: Map<String, String>,
        @HeaderMap headers: Map<String, String>,
    ): Single<ZoneComuna>
}
