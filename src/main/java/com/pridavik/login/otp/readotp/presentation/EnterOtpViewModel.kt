/*
 * Holds the state of an OTP entry screen and drives two network calls: requesting an OTP challenge
 * and validating the code the user typed. Screen inputs arrive through the on…Changed and
 * on…Updated setters, which fill plain fields or Compose state that the UI observes and recomposes
 * on. Both calls send the same authorization and device-id headers, so those setters need to run
 * before either call. validateOtpApi sends the challengeId saved by a successful requestOtpApi;
 * until that happens it sends an empty string. The analytics methods tag every event and error
 * with the current page name and page type.
 */
package com.pridavik.login.otp.readotp.presentation

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.pridavik.login.base.BaseViewModel
import com.pridavik.login.base.common.ResponseState
import com.pridavik.login.base.helpers.LoginModuleAnalyticsHelper
import com.pridavik.login.base.helpers.LoginModuleUrlHelper
import com.pridavik.login.base.utils.LoginModuleEventType
import com.pridavik.login.base.utils.OtpType
import com.pridavik.login.otp.readotp.data.model.ApiError
import com.pridavik.login.otp.readotp.data.model.RequestOtpApiRequest
import com.pridavik.login.otp.readotp.data.model.ValidateOtpApiRequest
import com.pridavik.login.otp.readotp.domain.model.OtpViewState
import com.pridavik.login.otp.readotp.domain.usecase.EnterOtpUseCase
import kotlinx.coroutines.launch

//region EnterOtpViewModel
class EnterOtpViewModel(
    private val enterOtpUseCase: EnterOtpUseCase,
    private val loginModuleAnalyticsHelper: LoginModuleAnalyticsHelper,
    loginModuleUrlHelper: LoginModuleUrlHelper
) : BaseViewModel(loginModuleUrlHelper) {

    /**
     * Sent as the authorization header on both calls, and left empty until
     * onAuthorizationValueChanged runs.
     */
    private var authorization: String = ""
    private var countryCode: String = ""
    private var pageName: String = ""
    private var pageType: String = ""
    private var xFAuthDeviceId: String = ""

    /**
     * Set from a successful request-OTP response, or to "" when that response carries no id. It is
     * internal, so other code in the module can also set it.
     */
    internal var challengeId: String = ""
    /**
     * Backed by Compose state so composables that read otpValue recompose on each edit. Only
     * onOtpValueChanged writes it.
     */
    private val otpValueState = mutableStateOf("")
    var otpValue: String
        get() = otpValueState.value
        private set(value) {
            otpValueState.value = value
        }

    val otpType = mutableStateOf(OtpType.EMAIL)

    /**
     * Raised through setOtpErrorState and cleared on every OTP edit, so the error goes away as
     * soon as the user types again.
     */
    private val isInvalidOtpErrorState = mutableStateOf(false)
    var isInvalidOtpError: Boolean
        get() = isInvalidOtpErrorState.value
        private set(value) {
            isInvalidOtpErrorState.value = value
        }

    /**
     * Starts as Loading rather than an idle value, so a screen that observes it before
     * requestOtpApi runs already sees Loading.
     */
    private val requestOtpViewStateResponseStateHolder =
        mutableStateOf<ResponseState<OtpViewState>>(ResponseState.Loading)
    var requestOtpViewStateResponseState: ResponseState<OtpViewState>
        get() = requestOtpViewStateResponseStateHolder.value
        internal set(value) {
            requestOtpViewStateResponseStateHolder.value = value
        }

    private val validateOtpViewStateResponseStateHolder =
        mutableStateOf<ResponseState<OtpViewState>>(ResponseState.Loading)
    var validateOtpViewStateResponseState: ResponseState<OtpViewState>
        get() = validateOtpViewStateResponseStateHolder.value
        internal set(value) {
            validateOtpViewStateResponseStateHolder.value = value
        }

    /**
     * Shared by both endpoints; empty values are sent as they are, not left out.
     */
    private fun getHeaderMap(): Map<String, String> {
        return mapOf(
            "authorization" to authorization,
            "x-f-auth-device-id" to xFAuthDeviceId
        )
    }

    private fun getRequestOtpApiRequest(): RequestOtpApiRequest {
        val action = "otp_new_registered_device"
        // The enum name is lowercased for the API, so EMAIL is sent as "email".
        val otpType = otpType.value.name.lowercase()
        return RequestOtpApiRequest(action, otpType)
    }

    private fun getValidateOtpApiRequest(): ValidateOtpApiRequest {
        val action = "otp_new_registered_device"
        // Values are read when the request is built, so the body reflects the state at the moment
        // validateOtpApi is called.
        val challengeId = challengeId
        val otpType = otpType.value.name.lowercase()
        val otpValue = otpValue
        return ValidateOtpApiRequest(
            action,
            challengeId,
            otpType,
            otpValue
        )
    }

    fun onAuthorizationValueChanged(newValue: String) {
        authorization = newValue
    }

    fun onCountryCodeChanged(newValue: String) {
        countryCode = newValue
    }

    fun onOtpTypeChanged(newValue: OtpType) {
        otpType.value = newValue
    }

    fun onOtpValueChanged(newValue: String) {
        otpValue = newValue
        // Typing a new value drops any earlier invalid-OTP flag.
        isInvalidOtpError = false
    }

    fun onPageNameUpdated(newValue: String) {
        pageName = newValue
    }

    fun onPageTypeUpdated(newValue: String) {
        pageType = newValue
    }

    fun onXFAuthDeviceIdUpdated(newValue: String) {
        xFAuthDeviceId = newValue
    }

    // region requestOtpApi
    fun requestOtpApi() {
        val url = catalystBaseUrl + "s/auth/v1/otp/challenge"
        viewModelScope.launch {
            enterOtpUseCase.requestOtp(
                url,
                getRequestOtpApiRequest(),
                getHeaderMap()
            ).collect { responseState ->
                if (responseState is ResponseState.Success) {
                    // Only Success updates challengeId, falling back to "" when the response or
                    // its id is null. Every emitted state, including Loading and failures, is
                    // still published below.
                    challengeId = responseState.response?.challengeId ?: ""
                }
                requestOtpViewStateResponseState = responseState
            }
        }
    }

    fun setOtpErrorState(value: Boolean) {
        isInvalidOtpError = value
    }
    // endregion requestOtpApi

    // region trackAnalyticsEvent
    fun trackAction(eventType: LoginModuleEventType) {
        // The event name is the enum name lowercased. OPTIONSELECTEDOTPMODAL reports the chosen
        // OTP type under that name, and every other event reports the value 1.
        eventType.name.lowercase().let {
            when (eventType) {
                LoginModuleEventType.OPTIONSELECTEDOTPMODAL -> {
                    val otpType = otpType.value.name.lowercase()
                    loginModuleAnalyticsHelper.trackOtpPageAction(
                        pageName,
                        pageType,
                        it,
                        hashMapOf(it to otpType) // event type : selected otp type
                    )
                }

                else -> {
                    loginModuleAnalyticsHelper.trackOtpPageAction(
                        pageName,
                        pageType,
                        it,
                        hashMapOf(it to 1) // event type : 1
                    )
                }
            }
        }
    }
    // endregion trackAnalyticsEvent

    // region trackRequestOtpError
    // On Request Otp API error
    fun trackRequestOtpError(httpCode: Int?, errorBody: List<ApiError>?) {
        // Tagged with the endpoint path alone, without the base URL, matching the path that
        // requestOtpApi calls.
        loginModuleAnalyticsHelper.errorAnalytics(
            pageName,
            pageType,
            "s/auth/v1/otp/challenge",
            httpCode,
            errorBody,
        )
    }
    // endregion trackRequestOtpError

    // region trackValidateOtpError
    // On Validate Otp API error
    fun trackValidateOtpError(httpCode: Int?, errorBody: List<ApiError>?) {
        loginModuleAnalyticsHelper.errorAnalytics(
            pageName,
            pageType,
            "s/auth/v1/otp/challenge/validation",
            httpCode,
            errorBody,
        )
    }
    // endregion trackValidateOtpError

    // region validateOtpApi
    fun validateOtpApi() {
        val url = catalystBaseUrl + "s/auth/v1/otp/challenge/validation"
        viewModelScope.launch {
            // Each call launches a new collection, and earlier collections are not cancelled.
            // Every state they emit overwrites the published validation state.
            enterOtpUseCase.validateOtp(
                url,
                getValidateOtpApiRequest(),
                getHeaderMap()
            ).collect { responseState ->
                validateOtpViewStateResponseState = responseState
            }
        }
    }
    // endregion validateOtpApi
}
//endregion EnterOtpViewModel
