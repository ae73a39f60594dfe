/*
 * Retrofit endpoint that fetches product detail data with one fixed-path GET.
 */
package com.solvelia.ui.pdp

import com.solvelia.model.PDPResponse
import io.reactivex.Single
import retrofit2.http.GET

interface PDPAPIService {

    @GET("v2/5c0a3e133500006a00a85ffc")
    fun getPDPList(): Single<PDPResponse>

}
