/*
 * Declares the Retrofit GET requests that return category lists and category trees.
 */
package com.solvelia.ui.categories

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface CategoriesAPIService {
    @GET
    fun fetchCategories(@Url url: String): Single<List<CategoriesModel>>

    /**
     * Retrofit leaves out a null query value and repeats deliveryService once per list item.
     */
    @GET("category-tree/v4/")
    fun fetchParentCategoriesBasedOnId(
        @Query("parentId") id: String, @Query("channel") channel: String,
        @Query("deliveryService") deliveryService: List<String>? = null,
        @Query("onlyNextLevel") onlyNextLevel: Boolean? = null
    ): Single<CategoriesTreeModel>
}
