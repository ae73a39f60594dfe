package core.mobile.session.api

import reactive.ApiSingle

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
 * Session and consent endpoints. Every method takes its url from the caller, so this interface
 * fixes no host or path.
 */
interface CatalystAuthFetcher {

    fun catalystAnalyticsInfo(url: String): ApiSingle<ApiAnalyticsInfo>

    /**
     * Unlike the overload above, this wraps the body in a Retrofit Response, so callers can read
     * the HTTP status and headers. It also takes a header map.
     */
    fun catalystAnalyticsInfo(url: String, @HeaderMap headerMap: Map<String, String>): ApiSingle<Response<AnalyticsInfoData>>

    fun catalystIsValidEmail(url: String, apiCatalystEmailExistRequest: ApiCatalystEmailExistRequest, headerMap: Map<String, String>): ApiSingle<ApiCatalystEmailResponse>

    fun catalystRecoverPassword(url: String, apiCatalystRecoverPasswordRequest: ApiCatalystRecoverPasswordRequest): ApiSingle<ApiCatalystRecoverPassword>

    fun catalystResetPassword(url: String, apiCatalystResetPasswordRequest: ApiCatalystResetPasswordRequest): ApiSingle<ApiCatalystOtpToEmail>

    /**
     * Same request as catalystResetPassword, but with a session id passed separately.
     */
    fun catalystResetPasswordWithHeaders(url: String, apiCatalystResetPasswordRequest: ApiCatalystResetPasswordRequest, sessionId: String): ApiSingle<ApiCatalystOtpToEmail>

    fun catalystRegistration(url: String, apiCatalystRegistrationRequest: ApiCatalystRegistrationRequest, headerMap: Map<String, String>): ApiSingle<ApiCatalystRegistration>

    fun catalystLogin(url: String, apiCatalystLoginRequest: ApiCatalystLoginRequest, headerMap: Map<String, String>): ApiSingle<ApiCatalystLogin>

    fun sendCatalystOtpToEmail(url: String, apiCatalystOtpToEmailRequest: ApiCatalystOtpToEmailRequest): ApiSingle<ApiCatalystOtpToEmail>

    fun sessionLogout(url: String, apiCatalystHashRequest: ApiCatalystHashRequest): ApiSingle<ApiUserLogout>

    /**
     * Takes only a url, with no body or headers.
     */
    fun catalystUserStatus(url: String): ApiSingle<ApiCatalystUserStatusResponse>

    fun getEncryptKey(url: String, headerMap: Map<String, String>): ApiSingle<EncryptKeys>

    fun postUserConsent(url: String, userConsentRequest: UserConsentRequest): ApiSingle<PostUserStatusResponse>

    /**
     * headerMap defaults to empty, so callers passing only userConsentRequest and sessionId need
     * not build a map.
     */
    fun postUserConsentWithHeaders(url: String, userConsentRequest: UserConsentRequest, sessionId: String, headerMap: Map<String, String> = emptyMap()): ApiSingle<PostUserStatusResponse>

    /**
     * Takes a base url plus a separate query map, not a finished url.
     */
    fun getConsentStatus(baseUrl: String, queryMap: Map<String, String>, headerMap: Map<String, String>): ApiSingle<ApiConsentStatusResponse>

    fun getSoftLoginOtpEmailPassword(url: String, apiSoftLoginOtpToEmailRequest: ApiSoftLoginGetOtpEmailRequest,
                                     headerMap: Map<String, String>): ApiSingle<ApiSoftLoginGetOtpEmailResponse>

    /**
     * shouldHeaderAddedOrNot is passed alongside headerMap rather than being folded into it.
     */
    fun postSoftLoginWithEmailOtp(
        url: String, apiSoftLoginWithEmailOtpRequest:
        ApiSoftLoginWithEmailOtpRequest, shouldHeaderAddedOrNot: Boolean,
        headerMap: Map<String, String>): ApiSingle<ApiSoftLoginWithEmailOtpResponse>

    fun deleteUserAccountCiam(url: String, headerMap: Map<String, String>, deleteUserRequest: ApiDeleteUserRequestCiam): ApiSingle<ApiDeleteUserCiam>

    /**
     * Both consent reads default headerMap to empty, so a url alone is enough.
     */
    fun catalystConsentTemplate(url: String, headerMap: Map<String, String> = emptyMap()): ApiSingle<CatalystConsentTemplate>

    fun catalystConsentLegalText(url: String, headerMap: Map<String, String> = emptyMap()): ApiSingle<CatalystConsentLegalText>
}
