/*
 * Retrofit endpoint that fetches content for one entry id and returns a Single.
 */
package com.solvelia.checkoutv2.presentation.checkoutsuccess

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface CheckoutSuccessApiService {
    @GET("category-tree/v4/home-content/contentful-seller-home")
    fun getCheckoutSuccessContent(@Query("entryid") entryId:String): Single<CheckoutSuccessContent>
}
