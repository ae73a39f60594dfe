/*
 * Abstracts category fetching as a flat list from a url or as a category tree under a parent id.
 */
package com.solvelia.ui.categories

import io.reactivex.Single

interface CategoriesAPIHelper {
    fun fetchCategories(page: Int, perPage: Int,url: String) : Single<List<CategoriesModel>>

    fun fetchCategoriesBasedOnID(
        parentcategoriesID: String, deliveryService: List<String>?,
        onlyNextLevel: Boolean?
    ) : Single<CategoriesTreeModel>
}
