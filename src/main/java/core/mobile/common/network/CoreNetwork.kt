/*
 * Wraps Rx network calls so that an HTTP 401 from the source triggers a server-side session-expiry
 * logout, after which the subscriber still receives a 401 error. Successes and all other errors
 * pass through unchanged. The logout request is built only when a 401 arrives, from
 * ConfigManager.baseUrl and the current session ID.
 */
package core.mobile.common.network

import core.mobile.common.ResponseState
import core.mobile.config.ConfigManager
import core.mobile.session.api.CatalystAuthRepository
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.model.ApiCatalystHashRequest
import core.mobile.session.viewstate.CatalystLogoutViewState
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.net.HttpURLConnection

class CoreNetwork(private val catalystAuthRepository: CatalystAuthRepository, private val coreUserProfileHelper: CoreUserProfileHelper) {

    /**
     * Builds a fresh 401 HttpException with an empty JSON body, so the caller sees the status code
     * but not the original error body.
     */
    private fun <T> unauthorisedError(): Single<T> {
        return Single.error(
            HttpException(
                Response.error<Any>(
                    HttpURLConnection.HTTP_UNAUTHORIZED,
                    ResponseBody.create("application/json".toMediaTypeOrNull(), "")
                )
            )
        )
    }

    private fun logout(): Single<ResponseState<CatalystLogoutViewState>> {
        val logoutUrl = ConfigManager.baseUrl + "/s/auth/v1/logout"
        val body = ApiCatalystHashRequest(coreUserProfileHelper.catalystSessionId())
        return catalystAuthRepository.sessionExpiryLogout(logoutUrl, body)
    }

    /**
     * The logout response value is discarded. Only a successful logout leads on to the 401, while
     * a failing logout emits its own error instead.
     */
    private fun <T> logOutAndReturnUnauthorisedError(sourceApi: Single<T>) =
        logout()
            .flatMap { unauthorisedError<T>() }

    // On a 401 the session is logged out and the unauthorised error is emitted again.
    fun <T> combinedNetworkCall(sourceApi: Single<T>): Single<T> {
        return sourceApi.onErrorResumeNext { error ->
            if (error is HttpException && error.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // unauthorisedError always fails, so its fallback always runs: logout is called
                // once per 401, and then a new 401 is emitted.
                unauthorisedError<T>().onErrorResumeNext { logOutAndReturnUnauthorisedError(sourceApi) }
            } else {
                Single.error(error)
            }
        }
    }

    fun combinedNetworkCall(sourceApi: Completable): Single<Boolean> {
        // Normal completion becomes true, and the 401 handling below mirrors the generic overload.
        return sourceApi.toSingle<Boolean> { true }.onErrorResumeNext { error ->
            if (error is HttpException && error.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                unauthorisedError<Boolean>().onErrorResumeNext {
                    logout().flatMap { unauthorisedError<Boolean>() }
                }
            } else {
                Single.error(error)
            }
        }
    }
}
