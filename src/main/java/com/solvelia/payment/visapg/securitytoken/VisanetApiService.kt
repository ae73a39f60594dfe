/*
 * Fetches a security token as a plain string, sending the caller's Authorization value unchanged.
 */
package com.solvelia.payment.visapg.securitytoken

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header

interface VisanetApiService {

    @GET("api.security/v1/security")
    fun getVisanetToken(
        @Header("Authorization") authorization: String
    ): Single<String>
}
