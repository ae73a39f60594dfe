package com.solvelia.ui.home

import io.reactivex.Single
import com.solvelia.database.local.model.SellerHomeContent
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * One call fetches seller home content; note its query key is "entryid", unlike "entry_id" in
 * HomeApiService.
 */
interface SellerHomeApiService {
    @GET("category-tree/v4/home-content/contentful-seller-home")
    fun getSellerHomeContent(
        @Query("entryid") entryId: String
    ): Single<SellerHomeContent>
}
