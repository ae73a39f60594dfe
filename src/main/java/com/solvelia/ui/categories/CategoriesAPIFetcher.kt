/*
 * Implements CategoriesAPIHelper by passing each call straight to CategoriesAPIService. The list
 * request goes to the caller's full url, and the tree request always sends the channel mobile
 * along with the optional filters.
 */
package com.solvelia.ui.categories

import io.reactivex.Single

class CategoriesAPIFetcher(val categoriesAPIService  : CategoriesAPIService): CategoriesAPIHelper{
    override fun fetchCategories(page: Int, perPage: Int, url: String): Single<List<CategoriesModel>> {
        return categoriesAPIService.fetchCategories(url)
    }

    override fun fetchCategoriesBasedOnID(
        parentcategoriesID: String,
        deliveryService: List<String>?,
        onlyNextLevel: Boolean?
    ): Single<CategoriesTreeModel> {
        return categoriesAPIService.fetchParentCategoriesBasedOnId(
            parentcategoriesID,
            "mobile"
            , deliveryService,onlyNextLevel
        )
    }


}
