/*
 * Implements CatalystAuthFetcher by handing each call to the Retrofit interface
 * CatalystAuthBackend and returning the backend's Single as is, so subscribing, threading and
 * error handling stay with the caller. The class holds no state besides the backend reference and
 * caches nothing. Most methods pass their arguments straight through. getConsentStatus builds its
 * URL from a base URL plus a fixed path, and postSoftLoginWithEmailOtp turns a Boolean into a
 * header string. Some overrides call backend functions with different names, so follow the call
 * rather than the name when tracing a request.
 */
package core.mobile.session.api

import io.reactivex.Single
import core.mobile.session.model.ApiAnalyticsInfo
import core.mobile.session.model.ApiCatalystEmailExistRequest
import core.mobile.session.model.ApiCatalystEmailResponse
import core.mobile.session.model.ApiCatalystHashRequest
import core.mobile.session.model.ApiCatalystLogin
import core.mobile.session.model.ApiCatalystLoginRequest
import core.mobile.session.model.ApiCatalystOtpToEmail
import core.mobile.session.model.ApiCatalystOtpToEmailRequest
import core.mobile.session.model.ApiCatalystRecoverPassword
import core.mobile.session.model.ApiCatalystRecoverPasswordRequest
import core.mobile.session.model.ApiCatalystRegistration
import core.mobile.session.model.ApiCatalystRegistrationRequest
import core.mobile.session.model.ApiCatalystResetPasswordRequest
import core.mobile.session.model.ApiCatalystUserStatusResponse
import core.mobile.session.model.ApiConsentStatusResponse
import core.mobile.session.model.ApiSoftLoginGetOtpEmailRequest
import core.mobile.session.model.ApiSoftLoginGetOtpEmailResponse
import core.mobile.session.model.ApiSoftLoginWithEmailOtpRequest
import core.mobile.session.model.ApiSoftLoginWithEmailOtpResponse
import core.mobile.session.model.ApiUserLogout
import core.mobile.session.model.CatalystConsentLegalText
import core.mobile.session.model.CatalystConsentTemplate
import core.mobile.session.model.EncryptKeys
import core.mobile.session.model.PostUserStatusResponse
import core.mobile.session.model.UserConsentRequest
import retrofit2.Response
import retrofit2.http.HeaderMap

/**
 * Relative path that getConsentStatus appends to the caller's base URL. It has no leading slash,
 * so the base URL must end with one.
 */
private const val API_CONSENT_STATUS = "s/auth/v1/consent/status"

/**
 * The backend is injected, so tests can pass a fake CatalystAuthBackend instead of a
 * Retrofit-built one.
 */
class CatalystAuthApiFetcher(
    private val catalystAuthBackend: CatalystAuthBackend
) : CatalystAuthFetcher {
    /**
     * Backend variant without headers and with a plain body type, so a non-2xx reply fails the
     * Single instead of being returned.
     */
    override fun catalystAnalyticsInfo(url: String): Single<ApiAnalyticsInfo> {
        return catalystAuthBackend.catalystAnalyticsInfo(url)
    }

    /**
     * Returns the Retrofit Response wrapper, so the caller gets the status code and response
     * headers and must check success itself.
     */
    override fun catalystAnalyticsInfo(
        url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<Response<AnalyticsInfoData>> {
        return catalystAuthBackend.catalystAnalyticsInfo(url, headerMap)
    }

    override fun catalystConsentLegalText(
        url: String,
        headerMap: Map<String, String>
    ): Single<CatalystConsentLegalText> {
        return catalystAuthBackend.catalystConsentLegalText(url, headerMap)
    }

    override fun catalystConsentTemplate(
        url: String,
        headerMap: Map<String, String>
    ): Single<CatalystConsentTemplate> {
        return catalystAuthBackend.catalystConsentTemplate(url, headerMap)
    }

    /**
     * Goes to catalystisValidEmail. This path always forwards the caller's header map, so the
     * backend's empty-map default is never used from here.
     */
    override fun catalystIsValidEmail(
        url: String,
        apiCatalystEmailExistRequest: ApiCatalystEmailExistRequest,
        headerMap: Map<String, String>
    ): Single<ApiCatalystEmailResponse> {
        return catalystAuthBackend.catalystisValidEmail(
            url,
            apiCatalystEmailExistRequest,
            headerMap
        )
    }

    /**
     * The backend adds a fixed x-commerce header on top of the entries in headerMap.
     */
    override fun catalystLogin(
        url: String,
        apiCatalystLoginRequest: ApiCatalystLoginRequest,
        headerMap: Map<String, String>
    ): Single<ApiCatalystLogin> {
        return catalystAuthBackend.catalystLogin(url, apiCatalystLoginRequest, headerMap)
    }

    /**
     * Takes no header map. The backend always adds an x-auto-login header to this request.
     */
    override fun catalystRecoverPassword(
        url: String,
        apiCatalystRecoverPasswordRequest: ApiCatalystRecoverPasswordRequest
    ): Single<ApiCatalystRecoverPassword> {
        return catalystAuthBackend.catalystRecoverPassword(
            url,
            apiCatalystRecoverPasswordRequest
        )
    }

    override fun catalystRegistration(
        url: String,
        apiCatalystRegistrationRequest: ApiCatalystRegistrationRequest,
        headerMap: Map<String, String>
    ): Single<ApiCatalystRegistration> {
        return catalystAuthBackend.catalystRegistration(
            url,
            apiCatalystRegistrationRequest,
            headerMap
        )
    }

    /**
     * Sends the request without an Authorization header. Use catalystResetPasswordWithHeaders when
     * a session must be attached.
     */
    override fun catalystResetPassword(
        url: String,
        apiCatalystResetPasswordRequest: ApiCatalystResetPasswordRequest
    ): Single<ApiCatalystOtpToEmail> {
        return catalystAuthBackend.catalystResetPassword(url, apiCatalystResetPasswordRequest)
    }

    /**
     * sessionId becomes the Authorization header value exactly as given, so any prefix the server
     * expects must already be part of the string.
     */
    override fun catalystResetPasswordWithHeaders(
        url: String,
        apiCatalystResetPasswordRequest: ApiCatalystResetPasswordRequest,
        sessionId: String
    ): Single<ApiCatalystOtpToEmail> {
        return catalystAuthBackend.catalystResetPasswordWithHeaders(url, apiCatalystResetPasswordRequest, sessionId)
    }

    override fun catalystUserStatus(url: String): Single<ApiCatalystUserStatusResponse> {
        return catalystAuthBackend.catalystUserStatus(url)
    }

    /**
     * Note the argument order: headers come before the body here, unlike the other calls, and it
     * matches the backend signature.
     */
    override fun deleteUserAccountCiam(
        url: String,
        headerMap: Map<String, String>,
        deleteUserRequest: ApiDeleteUserRequestCiam
    ): Single<ApiDeleteUserCiam> {
        return catalystAuthBackend.deleteUserAccountCiam(url, headerMap, deleteUserRequest)
    }

    /**
     * Unlike the other methods, this one takes a base URL rather than a full URL.
     */
    override fun getConsentStatus(
        baseUrl: String,
        queryMap: Map<String, String>,
        headerMap: Map<String, String>
    ): Single<ApiConsentStatusResponse> {
        // Plain string concatenation with no separator added: a baseUrl of "api/" yields
        // "api/s/auth/v1/consent/status", while "api" would yield "apis/auth/v1/consent/status".
        return catalystAuthBackend.getConsentStatus(
            "$baseUrl$API_CONSENT_STATUS",
            queryMap,
            headerMap
        )
    }

    /**
     * Forwards to the backend function spelled getEnctyptKey.
     */
    override fun getEncryptKey(
        url: String,
        headerMap: Map<String, String>
    ): Single<EncryptKeys> {
        return catalystAuthBackend.getEnctyptKey(url, headerMap)
    }

    override fun getSoftLoginOtpEmailPassword(
        url: String,
        apiSoftLoginOtpToEmailRequest: ApiSoftLoginGetOtpEmailRequest,
        headerMap: Map<String, String>
    ): Single<ApiSoftLoginGetOtpEmailResponse> {
        return catalystAuthBackend.getSoftLoginOtpEmailPassword(
            url,
            apiSoftLoginOtpToEmailRequest,
            headerMap
        )
    }

    /**
     * shouldHeaderAddedOrNot does not decide whether the header is sent. The x-force-migration
     * header is always sent, and this flag only picks its value.
     */
    override fun postSoftLoginWithEmailOtp(
        url: String,
        softLoginOtpRequest: ApiSoftLoginWithEmailOtpRequest,
        shouldHeaderAddedOrNot: Boolean,
        headerMap: Map<String, String>
    ): Single<ApiSoftLoginWithEmailOtpResponse> {
        // Maps true to "true" and false to "false". Retrofit needs a String here because the
        // backend declares the header parameter as String.
        return if (shouldHeaderAddedOrNot) {
            catalystAuthBackend.postSoftLoginWithEmailOtp(url, softLoginOtpRequest, "true", headerMap)
        } else {
            catalystAuthBackend.postSoftLoginWithEmailOtp(url, softLoginOtpRequest, "false", headerMap)
        }
    }

    /**
     * Goes to postUserStatus, which adds a fixed x-commerce header but sends no Authorization
     * header.
     */
    override fun postUserConsent(
        url: String,
        userConsentRequest: UserConsentRequest
    ): Single<PostUserStatusResponse> {
        return catalystAuthBackend.postUserStatus(url, userConsentRequest)
    }

    /**
     * sessionId is sent as the Authorization header, and headerMap adds any further headers.
     */
    override fun postUserConsentWithHeaders(
        url: String,
        userConsentRequest: UserConsentRequest,
        sessionId: String,
        headerMap: Map<String, String>
    ): Single<PostUserStatusResponse> {
        return catalystAuthBackend.postUserStatusWithHeaders(url, userConsentRequest, sessionId, headerMap)
    }

    /**
     * Goes to the backend function catalystOtpEmailPassword.
     */
    override fun sendCatalystOtpToEmail(
        url: String,
        apiCatalystOtpToEmailRequest: ApiCatalystOtpToEmailRequest
    ): Single<ApiCatalystOtpToEmail> {
        return catalystAuthBackend.catalystOtpEmailPassword(url, apiCatalystOtpToEmailRequest)
    }

    /**
     * Sends only the hash request body. No session header or header map is attached on this path.
     */
    override fun sessionLogout(
        url: String,
        apiCatalystHashRequest: ApiCatalystHashRequest
    ): Single<ApiUserLogout> {
        return catalystAuthBackend.sessionLogout(url, apiCatalystHashRequest)
    }
}
