/*
 * Implements AuthApiHelper by passing each call straight to the Retrofit AuthApiService, adding no
 * headers, mapping or error handling. The encryption-key and login calls return the service's
 * Singles unchanged, while logout wraps the suspending service call in a Flow.
 */
package com.solvelia.ui.login

import com.solvelia.model.EncryptKeys
import com.solvelia.ui.login.model.ApiCiamLoginResponse
import com.solvelia.ui.login.model.CiamLogoutRequest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import io.reactivex.Single
import retrofit2.Response

class AuthApiFetcher @Inject constructor(val authApiService: AuthApiService) : AuthApiHelper {

    override fun getEncryptKey(
        encryptUrl: String,
        headerMap: Map<String, String>
    ): Single<EncryptKeys> =
        authApiService.getEncryptKey(encryptUrl, headerMap)


    override fun loginApi(
        loginUrl: String,
        loginRequestModel: LoginRequestModel,
        headerMap: Map<String, String>
    ): Single<ApiCiamLoginResponse> =
        authApiService.loginApi(loginUrl, loginRequestModel, headerMap)

    override suspend fun logoutApi(
        url: String,
        customerId: String,
        headerMap: Map<String, String>,
        request: CiamLogoutRequest
    ): Flow<Response<Unit>> = flow {
       // The flow is cold: the request is sent only when the flow is collected, and again on each
       // collection. Network failures are thrown to the collector, while HTTP error statuses
       // arrive as a Response.
       emit(authApiService.logoutApi(url, customerId, headerMap, request))
    }
}
