/*
 * Declares the Retrofit call for filter search data; Retrofit sends each list element as its own
 * repeated filterByQuery or facet query parameter.
 */
package com.solvelia.ui.filters

import io.reactivex.Single
import com.solvelia.ui.filters.model.FilterResponseModel
import retrofit2.http.GET
import retrofit2.http.Query

interface FilterAPIService {

    @GET("product-search/v2/search")
    fun getFilterData(@Query("filterByQuery") filteredData: List<String>,
                      @Query("facet") facetData: List<String>): Single<FilterResponseModel>
}
