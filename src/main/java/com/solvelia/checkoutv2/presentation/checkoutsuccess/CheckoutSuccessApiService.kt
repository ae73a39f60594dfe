package com.solvelia.checkoutv2.presentation.checkoutsuccess

import Pl.z_2
import retrofit2.http.GET
import retrofit2.http.Query

internal interface CheckoutSuccessApiService {
    /**
     * Loads the checkout success content for a single entry id.
     */
    @GET("category-tree/v4/home-content/contentful-seller-home")
    fun getCheckoutSuccessContent(@Query("entryid") entryId:String): z_2<CheckoutSuccessContent>
}
