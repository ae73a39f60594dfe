/*
 * Retrofit service with one GET for the vendor home content, selected by the entryid query
 * parameter and delivered once as an RxJava Single.
 */
package com.solvelia.ui.vendorhome

import io.reactivex.Single
import com.solvelia.database.local.model.VendorHomeContent
import retrofit2.http.GET
import retrofit2.http.Query

interface VendorHomeApiService {
    @GET("category-tree/v4/home-content/contentful-seller-home")
    fun getVendorHomeContent(@Query("entryid") entryId: String) : Single<VendorHomeContent>
}
