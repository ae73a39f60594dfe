/*
 * Declares the Retrofit HTTP endpoints for authentication, consent, soft login, encryption keys,
 * account deletion and migration. Every function takes its full target through @Url, so callers
 * supply each endpoint path and Retrofit only resolves it against its configured base URL. Fixed
 * headers come from @Headers, and per-call ones come from @HeaderMap or @Header parameters. Every
 * call returns an RxJava Single, so no request is made until the Single is subscribed.
 */
package core.mobile.session.api

import io.reactivex.Single
import core.mobile.migrate.model.MigrateUserRequest
import core.mobile.migrate.model.MigrateUserSuccessResponse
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface CatalystAuthBackend {

    /**
     * A non-2xx reply makes this Single fail with an HttpException instead of emitting a value.
     */
    @GET
    fun catalystAnalyticsInfo(@Url url: String): Single<ApiAnalyticsInfo>

    /**
     * Wrapping the body in Response means non-2xx replies are emitted as values rather than
     * errors, and response headers stay readable.
     */
    @GET
    fun catalystAnalyticsInfo(@Url url: String, @HeaderMap headerMap: Map<String, String>): Single<Response<AnalyticsInfoData>>

    @GET
    fun catalystConsentLegalText(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<CatalystConsentLegalText>

    @GET
    fun catalystConsentTemplate(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<CatalystConsentTemplate>

    /**
     * The fixed x-commerce header is sent together with whatever headerMap adds.
     */
    @POST
    @Headers("x-commerce: FCM")
    fun catalystLogin(
        @Url url: String,
        @Body apiCatalystLoginRequest: ApiCatalystLoginRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiCatalystLogin>

    @POST
    fun catalystOtpEmailPassword(
        @Url url: String,
        @Body apiCatalystOtpToEmailRequest: ApiCatalystOtpToEmailRequest
    ): Single<ApiCatalystOtpToEmail>

    /**
     * Every recover-password request carries x-auto-login set to true. Callers cannot turn this
     * off.
     */
    @POST
    @Headers("x-auto-login:true")
    fun catalystRecoverPassword(
        @Url url: String,
        @Body apiCatalystRecoverPasswordRequest: ApiCatalystRecoverPasswordRequest
    ): Single<ApiCatalystRecoverPassword>

    /**
     * Registration sends both fixed headers plus the entries in headerMap.
     */
    @POST
    @Headers("x-auto-login:true", "x-commerce: FCM")
    fun catalystRegistration(
        @Url url: String,
        @Body apiCatalystRegistrationRequest: ApiCatalystRegistrationRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiCatalystRegistration>

    @POST
    fun catalystResetPassword(
        @Url url: String,
        @Body apiCatalystResetPasswordRequest: ApiCatalystResetPasswordRequest
    ): Single<ApiCatalystOtpToEmail>

    /**
     * The sessionId string is the raw Authorization header value. Retrofit adds no scheme to it.
     */
    @POST
    fun catalystResetPasswordWithHeaders(
        @Url url: String,
        @Body apiCatalystResetPasswordRequest: ApiCatalystResetPasswordRequest,
        @Header("Authorization") sessionId: String
    ): Single<ApiCatalystOtpToEmail>

    @GET
    fun catalystUserStatus(
        @Url url: String
    ): Single<ApiCatalystUserStatusResponse>

    /**
     * The emptyMap default is a Kotlin default argument. It only helps Kotlin callers that leave
     * the map out, and it adds no headers.
     */
    @POST
    fun catalystisValidEmail(
        @Url url: String,
        @Body apiCatalystEmailExistRequest: ApiCatalystEmailExistRequest,
        @HeaderMap headerMap: Map<String, String> = emptyMap()
    ): Single<ApiCatalystEmailResponse>

    @HTTP(method = "DELETE", hasBody = true)
    fun deleteUserAccountCiam(
        @Url url: String,
        @HeaderMap headerMap: Map<String, String>,
        @Body deleteUserRequest: ApiDeleteUserRequestCiam,
    ): Single<ApiDeleteUserCiam>

    /**
     * Both defaults are empty maps, so a Kotlin call with only a URL sends no query parameters and
     * no extra headers.
     */
    @GET
    fun getConsentStatus(
        @Url url: String,
        @QueryMap queryMap: Map<String, String> = emptyMap(),
        @HeaderMap headerMap: Map<String, String> = emptyMap()
    ): Single<ApiConsentStatusResponse>

    @GET
    fun getEnctyptKey(@Url url: String, @HeaderMap headerMap: Map<String, String>): Single<EncryptKeys>

    @POST
    fun getSoftLoginOtpEmailPassword(
        @Url url: String,
        @Body softLoginOtpToEmailRequest: ApiSoftLoginGetOtpEmailRequest,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiSoftLoginGetOtpEmailResponse>

    /**
     * Posts a MigrateUserRequest to the given URL and expects a MigrateUserSuccessResponse.
     */
    @POST
    fun migrateUser(
        @Url url: String,
        @Body migrateUserRequest: MigrateUserRequest
    ): Single<MigrateUserSuccessResponse>

    /**
     * The x-force-migration header is always present. Its value is whatever string the caller
     * passes, and the fetcher passes "true" or "false".
     */
    @POST
    fun postSoftLoginWithEmailOtp(
        @Url url: String,
        @Body apiSoftLoginWithEmailOtpRequest: ApiSoftLoginWithEmailOtpRequest,
        @Header("x-force-migration") shouldHeaderAddedOrNot: String,
        @HeaderMap headerMap: Map<String, String>
    ): Single<ApiSoftLoginWithEmailOtpResponse>

    /**
     * Sends the fixed x-commerce header and no Authorization header.
     */
    @POST
    @Headers("x-commerce: FCM")
    fun postUserStatus(@Url url: String, @Body userConsentRequest: UserConsentRequest): Single<PostUserStatusResponse>

    /**
     * Sends sessionId as the Authorization header. The headerMap default lets Kotlin callers leave
     * out extra headers.
     */
    @POST
    fun postUserStatusWithHeaders(
        @Url url: String,
        @Body userConsentRequest: UserConsentRequest,
        @Header("Authorization") sessionId: String,
        @HeaderMap headerMap: Map<String, String> = emptyMap()
    ): Single<PostUserStatusResponse>

    @POST
    fun sessionLogout(
        @Url url: String,
        @Body apiCatalystHashRequest: ApiCatalystHashRequest
        ): Single<ApiUserLogout>
}
