/*
 * Retrofit declarations for the authentication calls. Every method takes a full @Url that replaces
 * the base URL, plus a map of headers sent with the request. The key fetch is a GET; login and
 * logout are POSTs with request bodies.
 */
package com.solvelia.ui.login

import com.solvelia.model.EncryptKeys
import com.solvelia.ui.login.model.ApiCiamLoginResponse
import com.solvelia.ui.login.model.CiamLogoutRequest
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AuthApiService {

    @GET
    fun getEncryptKey(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<EncryptKeys>

    @POST
    fun loginApi(
        @Url url: String,
        @Body apiCatalystLoginRequest: LoginRequestModel,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiCiamLoginResponse>

    /**
     * customerId is appended as the "customer" query parameter. Returning Response means non-2xx
     * statuses come back as a value rather than as an exception.
     */
    @POST
    suspend fun logoutApi(
        @Url url: String,
        @Query("customer") customerId: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body request: CiamLogoutRequest

    ):Response<Unit>

}
