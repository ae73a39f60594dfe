/*
 * Turns each call of catalystAuthApiFetcher into a ResponseState stream for the caller. Every
 * public method except sessionExpiryLogout follows one path. It calls one fetcher method with its
 * own arguments unchanged and maps the fetcher's Single through its own converter into a
 * ResponseState of the view state. It then hands that Single to toResponseStates with a tag equal
 * to the method's own name. The repository keeps no mutable state, so its methods need no
 * particular calling order.
 */
package core.mobile.session.api

import core.mobile.common.ErrorConverterFactory
import core.mobile.common.ResponseState
import core.mobile.common.rx.SchedulingStrategyFactory
import core.mobile.session.DeleteUserAccountCiamResponseConverter
import core.mobile.session.model.ApiCatalystEmailExistRequest
import core.mobile.session.model.ApiCatalystHashRequest
import core.mobile.session.model.ApiCatalystLoginRequest
import core.mobile.session.model.ApiCatalystOtpToEmailRequest
import core.mobile.session.model.ApiCatalystRecoverPasswordRequest
import core.mobile.session.model.ApiCatalystRegistrationRequest
import core.mobile.session.model.ApiCatalystResetPasswordRequest
import core.mobile.session.model.ApiSoftLoginGetOtpEmailRequest
import core.mobile.session.model.ApiSoftLoginWithEmailOtpRequest
import core.mobile.session.model.UserConsentRequest
import core.mobile.session.viewstate.CatalystAnalyticsInfoViewState
import core.mobile.session.viewstate.CatalystAnalyticsInfoViewStateConverter
import core.mobile.session.viewstate.CatalystConsentLegalTextViewState
import core.mobile.session.viewstate.CatalystConsentLegalTextViewStateConverter
import core.mobile.session.viewstate.CatalystConsentStateViewState
import core.mobile.session.viewstate.CatalystConsentStateViewStateConverter
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import core.mobile.session.viewstate.CatalystConsentTemplateViewStateConverter
import core.mobile.session.viewstate.CatalystEmailExistsViewStateConverter
import core.mobile.session.viewstate.CatalystIsEmailExistsViewState
import core.mobile.session.viewstate.CatalystLoginVS
import core.mobile.session.viewstate.CatalystLoginVSConverter
import core.mobile.session.viewstate.CatalystLogoutViewState
import core.mobile.session.viewstate.CatalystLogoutViewStateConverter
import core.mobile.session.viewstate.CatalystOtpPasswordViewState
import core.mobile.session.viewstate.CatalystOtpPasswordViewStateConverter
import core.mobile.session.viewstate.CatalystPostUserStatusViewState
import core.mobile.session.viewstate.CatalystPostUserStatusViewStateConverter
import core.mobile.session.viewstate.CatalystRecoverPasswordVSConverter
import core.mobile.session.viewstate.CatalystRegistrationVSConverter
import core.mobile.session.viewstate.CatalystResetPasswordViewState
import core.mobile.session.viewstate.CatalystResetPasswordViewStateConverter
import core.mobile.session.viewstate.CatalystUserStatusViewState
import core.mobile.session.viewstate.CatalystUserStatusViewStateConverter
import core.mobile.session.viewstate.SoftLoginGetOtpStatusViewState
import core.mobile.session.viewstate.SoftLoginGetOtpStatusViewStateConverter
import core.mobile.session.viewstate.SoftLoginWithEmailOtpViewStateConverter
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The session calls of the catalyst auth service: login, registration, password recovery, soft
 * login, consents, logout and account deletion. Each call starts with Loading, maps the response
 * to its view state and turns a failure into ResponseState.Error; work runs on ioFactory's
 * schedulers. sessionExpiryLogout is the exception: CoreNetwork calls it inside its own stream
 * after a 401, so it is a plain Single.
 */
class CatalystAuthRepository(
    private val catalystAuthApiFetcher: CatalystAuthFetcher,
    private val catalystOtpPasswordViewStateConverter: CatalystOtpPasswordViewStateConverter,
    private val catalystLogoutViewStateConverter: CatalystLogoutViewStateConverter,
    private val catalystResetPasswordViewStateConverter: CatalystResetPasswordViewStateConverter,
    private val catalystAnalyticsInfoViewStateConverter: CatalystAnalyticsInfoViewStateConverter,
    private val catalystConsentTemplateViewStateConverter: CatalystConsentTemplateViewStateConverter,
    private val catalystConsentLegalTextViewStateConverter: CatalystConsentLegalTextViewStateConverter,
    private val catalystEmailExistsViewStateConverter: CatalystEmailExistsViewStateConverter,
    private val catalystUserStatusViewStateConverter: CatalystUserStatusViewStateConverter,
    private val catalystPostUserStatusViewStateConverter: CatalystPostUserStatusViewStateConverter,
    private val catalystLoginVSConverter: CatalystLoginVSConverter,
    private val catalystRegistrationVSConverter: CatalystRegistrationVSConverter,
    private val catalystRecoverPasswordVSConverter: CatalystRecoverPasswordVSConverter,
    private val softLoginGetOtpStatusViewStateConverter: SoftLoginGetOtpStatusViewStateConverter,
    private val softLoginWithEmailOtpViewStateConverter: SoftLoginWithEmailOtpViewStateConverter,
    private val deleteUserAccountCiamResponseConverter: DeleteUserAccountCiamResponseConverter,
    private val catalystConsentStateViewStateConverter: CatalystConsentStateViewStateConverter,
    private val ioFactory: SchedulingStrategyFactory,
    private val errorConverterFactory: ErrorConverterFactory
) {

    // The order of steps matters. startWith puts Loading ahead of the single result. The error
    // converter then sees the whole stream, so a failure raised after Loading is still handled
    // under apiTag. The scheduling transformer wraps both steps, so Loading, the result and any
    // converted error all reach the observing scheduler. On success the source yields Loading and
    // then one converted state.
    private fun <T> toResponseStates(single: Single<ResponseState<T>>, apiTag: String): Observable<ResponseState<T>> =
        single.toObservable()
            .startWith(ResponseState.Loading)
            .compose(errorConverterFactory.create<T>(apiTag))
            .compose(ioFactory.create())

    // Login, registration, password recovery and soft login with email OTP all end in
    // CatalystLoginVS, each through its own converter.
    fun catalystLogin(
        url: String,
        apiCatalystLoginRequest: ApiCatalystLoginRequest,
        headerMap: Map<String, String>
    ): Observable<ResponseState<CatalystLoginVS>> = toResponseStates(
        catalystAuthApiFetcher.catalystLogin(url, apiCatalystLoginRequest, headerMap).map(catalystLoginVSConverter),
        "catalystLogin"
    )

    // The fetcher method here is catalystRegistration, but the tag passed on is this method's
    // name, doCatalystRegistration.
    fun doCatalystRegistration(
        url: String,
        apiCatalystRegistrationRequest: ApiCatalystRegistrationRequest,
        headerMap: Map<String, String>
    ): Observable<ResponseState<CatalystLoginVS>> = toResponseStates(
        catalystAuthApiFetcher.catalystRegistration(url, apiCatalystRegistrationRequest, headerMap)
            .map(catalystRegistrationVSConverter),
        "doCatalystRegistration"
    )

    // Takes no header map, so the caller adds no headers to this request. The same holds for
    // sendCatalystOtpToEmail, catalystResetPassword, catalystUserStatus and postUserConsent.
    fun catalystRecoverPassword(
        url: String,
        apiCatalystRecoverPasswordRequest: ApiCatalystRecoverPasswordRequest
    ): Observable<ResponseState<CatalystLoginVS>> = toResponseStates(
        catalystAuthApiFetcher.catalystRecoverPassword(url, apiCatalystRecoverPasswordRequest)
            .map(catalystRecoverPasswordVSConverter),
        "catalystRecoverPassword"
    )

    // The converter yields CatalystOtpPasswordViewState, not the CatalystLoginVS of the
    // neighbouring password-recovery call.
    fun sendCatalystOtpToEmail(
        url: String,
        apiCatalystOtpToEmailRequest: ApiCatalystOtpToEmailRequest
    ): Observable<ResponseState<CatalystOtpPasswordViewState>> = toResponseStates(
        catalystAuthApiFetcher.sendCatalystOtpToEmail(url, apiCatalystOtpToEmailRequest)
            .map(catalystOtpPasswordViewStateConverter),
        "sendCatalystOtpToEmail"
    )

    fun catalystResetPassword(
        url: String,
        apiCatalystResetPasswordRequest: ApiCatalystResetPasswordRequest
    ): Observable<ResponseState<CatalystResetPasswordViewState>> = toResponseStates(
        catalystAuthApiFetcher.catalystResetPassword(url, apiCatalystResetPasswordRequest)
            .map(catalystResetPasswordViewStateConverter),
        "catalystResetPassword"
    )

    // The tag follows this method's name, catalystIsEmailExists, while the fetcher call is
    // catalystIsValidEmail.
    fun catalystIsEmailExists(
        url: String,
        apiCatalystEmailExistRequest: ApiCatalystEmailExistRequest,
        headerMap: Map<String, String>
    ): Observable<ResponseState<CatalystIsEmailExistsViewState>> = toResponseStates(
        catalystAuthApiFetcher.catalystIsValidEmail(url, apiCatalystEmailExistRequest, headerMap)
            .map(catalystEmailExistsViewStateConverter),
        "catalystIsEmailExists"
    )

    fun catalystUserStatus(url: String): Observable<ResponseState<CatalystUserStatusViewState>> = toResponseStates(
        catalystAuthApiFetcher.catalystUserStatus(url).map(catalystUserStatusViewStateConverter),
        "catalystUserStatus"
    )

    fun catalystAnalyticsInfo(
        url: String,
        headerMap: Map<String, String>
    ): Observable<ResponseState<CatalystAnalyticsInfoViewState>> = toResponseStates(
        catalystAuthApiFetcher.catalystAnalyticsInfo(url, headerMap).map(catalystAnalyticsInfoViewStateConverter),
        "catalystAnalyticsInfo"
    )

    // headerMap defaults to empty, so callers may leave it out. The converted state holds a list
    // of template view states rather than a single one.
    fun catalystConsentTemplate(
        url: String,
        headerMap: Map<String, String> = emptyMap()
    ): Observable<ResponseState<List<CatalystConsentTemplateViewState>>> = toResponseStates(
        catalystAuthApiFetcher.catalystConsentTemplate(url, headerMap).map(catalystConsentTemplateViewStateConverter),
        "catalystConsentTemplate"
    )

    // As with catalystConsentTemplate, headerMap defaults to empty.
    fun catalystConsentLegalText(
        url: String,
        headerMap: Map<String, String> = emptyMap()
    ): Observable<ResponseState<CatalystConsentLegalTextViewState>> = toResponseStates(
        catalystAuthApiFetcher.catalystConsentLegalText(url, headerMap).map(catalystConsentLegalTextViewStateConverter),
        "catalystConsentLegalText"
    )

    // Sends no session id. postUserConsentWithHeader, below, forwards sessionId as well, and both
    // are converted by catalystPostUserStatusViewStateConverter.
    fun postUserConsent(
        url: String,
        userConsentRequest: UserConsentRequest
    ): Observable<ResponseState<CatalystPostUserStatusViewState>> = toResponseStates(
        catalystAuthApiFetcher.postUserConsent(url, userConsentRequest).map(catalystPostUserStatusViewStateConverter),
        "postUserConsent"
    )

    fun postUserConsentWithHeader(
        url: String,
        userConsentRequest: UserConsentRequest,
        sessionId: String,
        headerMap: Map<String, String> = emptyMap()
    ): Observable<ResponseState<CatalystPostUserStatusViewState>> = toResponseStates(
        catalystAuthApiFetcher.postUserConsentWithHeaders(url, userConsentRequest, sessionId, headerMap)
            .map(catalystPostUserStatusViewStateConverter),
        "postUserConsentWithHeader"
    )

    // queryMap and headerMap are forwarded unchanged, in that order.
    fun getConsentStatus(
        url: String,
        queryMap: Map<String, String>,
        headerMap: Map<String, String>
    ): Observable<ResponseState<CatalystConsentStateViewState>> = toResponseStates(
        catalystAuthApiFetcher.getConsentStatus(url, queryMap, headerMap).map(catalystConsentStateViewStateConverter),
        "getConsentStatus"
    )

    // Calls the fetcher's getSoftLoginOtpEmailPassword. headerOption plays the role that headerMap
    // plays in the other methods.
    fun getSoftLoginOtp(
        url: String,
        body: ApiSoftLoginGetOtpEmailRequest,
        headerOption: Map<String, String>
    ): Observable<ResponseState<SoftLoginGetOtpStatusViewState>> = toResponseStates(
        catalystAuthApiFetcher.getSoftLoginOtpEmailPassword(url, body, headerOption)
            .map(softLoginGetOtpStatusViewStateConverter),
        "getSoftLoginOtp"
    )

    // shouldHeaderAddedOrNot is only forwarded to the fetcher; this method does not read it.
    fun postSoftLoginWithEmailOtp(
        url: String,
        body: ApiSoftLoginWithEmailOtpRequest,
        shouldHeaderAddedOrNot: Boolean,
        headerOption: Map<String, String>
    ): Observable<ResponseState<CatalystLoginVS>> = toResponseStates(
        catalystAuthApiFetcher.postSoftLoginWithEmailOtp(url, body, shouldHeaderAddedOrNot, headerOption)
            .map(softLoginWithEmailOtpViewStateConverter),
        "postSoftLoginWithEmailOtp"
    )

    // Unlike the other calls, headerMap comes before the request body, and it is forwarded to the
    // fetcher in that same order.
    fun deleteUserAccountCiam(
        url: String,
        headerMap: Map<String, String>,
        deleteUserRequest: ApiDeleteUserRequestCiam
    ): Observable<ResponseState<DeleteCiamUserVS>> = toResponseStates(
        catalystAuthApiFetcher.deleteUserAccountCiam(url, headerMap, deleteUserRequest)
            .map(deleteUserAccountCiamResponseConverter),
        "deleteUserAccountCiam"
    )

    /**
     * Ends the session after the server reported it expired. No Loading, error conversion or
     * scheduling: the caller's stream already has them.
     */
    fun sessionExpiryLogout(
        url: String,
        apiCatalystHashRequest: ApiCatalystHashRequest
    ): Single<ResponseState<CatalystLogoutViewState>> =
        catalystAuthApiFetcher.sessionLogout(url, apiCatalystHashRequest).map(catalystLogoutViewStateConverter)
}
