package com.solvelia.ui.categories

import Pl.z_2

/**
 * Implemented by CategoriesAPIFetcher, which forwards each call to CategoriesAPIService.
 */
interface CategoriesAPIHelper {
    fun fetchCategories(page: Int, perPage: Int,url: String) : z_2<List<CategoriesModel>>

    fun fetchCategoriesBasedOnID(
        parentcategoriesID: String, deliveryService: List<String>?,
        onlyNextLevel: Boolean?
    ) : z_2<CategoriesTreeModel>
}
