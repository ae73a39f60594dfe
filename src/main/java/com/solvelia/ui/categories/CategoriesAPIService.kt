package com.solvelia.ui.categories

import Pl.z_2

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface CategoriesAPIService {
    @GET
    fun fetchCategories(@Url url: String): z_2<List<CategoriesModel>>

    /**
     * Each deliveryService entry becomes its own repeated query parameter.
     */
    @GET("category-tree/v4/")
    fun fetchParentCategoriesBasedOnId(
        @Query("parentId") id: String, @Query("channel") channel: String,
        @Query("deliveryService") deliveryService: List<String>? = null,
        @Query("onlyNextLevel") onlyNextLevel: Boolean? = null
    ): z_2<CategoriesTreeModel>
}
