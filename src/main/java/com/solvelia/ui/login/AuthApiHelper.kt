/*
 * Abstraction over the authentication network calls. Fetching encryption keys and logging in
 * return RxJava Singles, while logout is a suspending function returning a Flow of the raw
 * Retrofit Response. AuthApiFetcher implements it on top of AuthApiService.
 */
package com.solvelia.ui.login

import com.solvelia.model.EncryptKeys
import com.solvelia.ui.login.model.ApiCiamLoginResponse
import com.solvelia.ui.login.model.CiamLogoutRequest
import kotlinx.coroutines.flow.Flow
import io.reactivex.Single
import retrofit2.Response

interface AuthApiHelper {

    fun getEncryptKey(
        encryptUrl: String,
        headerMap: Map<String, String>
    ): Single<EncryptKeys>



    fun loginApi(
        loginUrl: String,
        loginRequestModel: LoginRequestModel,
        headerMap: Map<String, String>
    ): Single<ApiCiamLoginResponse>

    suspend fun logoutApi(
        url: String,
        customerId: String,
        headerMap: Map<String, String>,
        request: CiamLogoutRequest
    ): Flow<Response<Unit>>
}
