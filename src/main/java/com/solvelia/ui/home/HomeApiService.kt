/*
 * Retrofit interface for home-screen content, where each call returns an RxJava Single that emits
 * one parsed response or an error.
 */
package com.solvelia.ui.home

import io.reactivex.Single
import com.solvelia.database.local.model.HomeContent
import com.solvelia.model.StatusModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeApiService {
    @GET("v2/5bf3a5943100008700619859")
    fun getList(): Single<StatusModel>

    /**
     * The key fills the whole relative path, so one method can reach any content resource by its
     * key.
     */
    @GET("{key}")
    fun getHomeContentFullData(@Path("key") key: String): Single<HomeContent>

    @GET("getSellerHomeContent")
    fun getSellerHomeContent(
        @Query("entry_id") entryId: String,
        @Query("country") country: String
    ): Single<HomeContent>
}
