/*
 * Declares the network calls for the sign-in flow: analytics info, email checks, registration,
 * login, password recovery and reset, email codes, logout, user status, encryption keys, consent,
 * soft login and account deletion. Every call takes its full URL from the caller rather than a
 * fixed path. Every call returns an RxJava Single that emits one result or an error. Most calls
 * also take a header map, so the caller builds headers for each request. No order between calls is
 * enforced at this level.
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

interface CatalystAuthFetcher {

    /**
     * Returns only the parsed body, so the caller cannot see the HTTP status or headers, unlike
     * the overload below.
     */
    fun catalystAnalyticsInfo(url: String): Single<ApiAnalyticsInfo>

    /**
     * Wrapping the result in Retrofit's Response lets the caller read the status code, headers and
     * error body instead of only the parsed payload.
     */
    fun catalystAnalyticsInfo(url: String, @HeaderMap headerMap: Map<String, String>): Single<Response<AnalyticsInfoData>>

    fun catalystIsValidEmail(url: String, apiCatalystEmailExistRequest: ApiCatalystEmailExistRequest, headerMap: Map<String, String>): Single<ApiCatalystEmailResponse>

    fun catalystRecoverPassword(url: String, apiCatalystRecoverPasswordRequest: ApiCatalystRecoverPasswordRequest): Single<ApiCatalystRecoverPassword>

    fun catalystResetPassword(url: String, apiCatalystResetPasswordRequest: ApiCatalystResetPasswordRequest): Single<ApiCatalystOtpToEmail>

    /**
     * Variant of catalystResetPassword that also receives a session id; how that id is attached to
     * the request is decided by the implementing class.
     */
    fun catalystResetPasswordWithHeaders(url: String, apiCatalystResetPasswordRequest: ApiCatalystResetPasswordRequest, sessionId: String): Single<ApiCatalystOtpToEmail>

    fun catalystRegistration(url: String, apiCatalystRegistrationRequest: ApiCatalystRegistrationRequest, headerMap: Map<String, String>): Single<ApiCatalystRegistration>

    fun catalystLogin(url: String, apiCatalystLoginRequest: ApiCatalystLoginRequest, headerMap: Map<String, String>): Single<ApiCatalystLogin>

    fun sendCatalystOtpToEmail(url: String, apiCatalystOtpToEmailRequest: ApiCatalystOtpToEmailRequest): Single<ApiCatalystOtpToEmail>

    fun sessionLogout(url: String, apiCatalystHashRequest: ApiCatalystHashRequest): Single<ApiUserLogout>

    fun catalystUserStatus(url: String): Single<ApiCatalystUserStatusResponse>

    fun getEncryptKey(url: String, headerMap: Map<String, String>): Single<EncryptKeys>

    fun postUserConsent(url: String, userConsentRequest: UserConsentRequest): Single<PostUserStatusResponse>

    /**
     * The empty default lets callers pass only the session id; Kotlin forbids an overriding
     * function from redeclaring a default, so this default applies to every implementation.
     */
    fun postUserConsentWithHeaders(url: String, userConsentRequest: UserConsentRequest, sessionId: String, headerMap: Map<String, String> = emptyMap()): Single<PostUserStatusResponse>

    /**
     * Unlike the other calls, this one takes a base URL plus a query map, so query parameters
     * arrive as key-value pairs instead of being built into the URL.
     */
    fun getConsentStatus(baseUrl: String, queryMap: Map<String, String>, headerMap: Map<String, String>): Single<ApiConsentStatusResponse>

    fun getSoftLoginOtpEmailPassword(url: String, apiSoftLoginOtpToEmailRequest: ApiSoftLoginGetOtpEmailRequest,
                                     headerMap: Map<String, String>): Single<ApiSoftLoginGetOtpEmailResponse>

    /**
     * Takes a boolean flag alongside headerMap; the signature alone leaves it to the
     * implementation whether headerMap is applied when the flag is false.
     */
    fun postSoftLoginWithEmailOtp(
        url: String, apiSoftLoginWithEmailOtpRequest:
        ApiSoftLoginWithEmailOtpRequest, shouldHeaderAddedOrNot: Boolean,
        headerMap: Map<String, String>): Single<ApiSoftLoginWithEmailOtpResponse>

    fun deleteUserAccountCiam(url: String, headerMap: Map<String, String>, deleteUserRequest: ApiDeleteUserRequestCiam): Single<ApiDeleteUserCiam>

    /**
     * Both consent-text calls default headerMap to empty, so a bare URL is enough to request them.
     */
    fun catalystConsentTemplate(url: String, headerMap: Map<String, String> = emptyMap()): Single<CatalystConsentTemplate>

    fun catalystConsentLegalText(url: String, headerMap: Map<String, String> = emptyMap()): Single<CatalystConsentLegalText>
}
