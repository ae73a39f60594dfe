/*
 * Retrofit endpoints for fetching the SDK configuration and uploading a binary asset, both as
 * suspend calls.
 */
package com.zalbetia.dxa.data.api

import com.zalbetia.dxa.data.api.entity.SdkConfigResponse
import com.zalbetia.dxa.data.api.entity.UploadZipBufferResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DxaApi {

    /**
     * The two ids are substituted into the path, e.g. 12 and 34 give /i/12/34/app.session.
     */
    @GET("/i/{accountId}/{propertyId}/app.session")
    suspend fun getSdkConfig(
        @Path("accountId") accountId: Number,
        @Path("propertyId") propertyId: Number,
    ): Response<SdkConfigResponse>

    /**
     * Every identifier goes in the query string and the zip travels as a raw octet-stream body;
     * Retrofit leaves out a query parameter whose value is null, so a null dnt sends no dnt at
     * all.
     */
    @POST("/asset/")
    @Headers("Content-Type: application/octet-stream")
    suspend fun postAsset(
        @Query("type") type: String,
        @Query("wid") wid: String,
        @Query("sk") sk: String,
        @Query("sid") sid: String,
        @Query("lid") lid: String,
        @Query("dnt") dnt: Int?,
        @Query("jspsf") jspsf: Int,
        @Query("passed") passed: Int,
        @Query("asset") asset: String,
        @Body zipFile: RequestBody,
    ): Response<UploadZipBufferResponse>
}
