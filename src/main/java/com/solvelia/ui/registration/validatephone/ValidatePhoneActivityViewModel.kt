/*
 * Drives phone validation during registration: it sends an OTP, runs a 45-second countdown and
 * registers with the entered OTP. sendOTPService posts an OTPRequestModel built from email and
 * registrationRequestModel's phone, and OTPVisitor turns each resulting state into the loading
 * flag, a timer restart or an error LiveData. validateOtpAndRegister writes the OTP into
 * registrationRequestModel and calls the registration API. On success it stores session, customer,
 * email and profile in preferences before telling the navigator. Both flows read
 * registrationRequestModel and email, so set them before calling. Every subscription goes into
 * compositeDisposable, which onCleared clears along with the timer.
 */
package com.solvelia.ui.registration.validatephone

import app.snowplow.SnowplowGlobals
import android.app.Application
import android.os.CountDownTimer
import android.provider.Settings
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.registration.RegistrationRequestModel
import com.solvelia.ui.registration.RegistrationRespository
import com.solvelia.ui.registration.RegistrationResultViewState
import com.solvelia.ui.registration.bottomsheet.model.CiamRegistrationViewState
import core.mobile.session.viewstate.CatalystLoginVS
import io.reactivex.disposables.CompositeDisposable
import com.solvelia.core.utils.LogUtils
import mapping.RegistrationStateMapper
import app.address.util.ErrorResult
import app.address.util.EmptyMarker as LoadingResult
import app.address.util.Success as SuccessResult

class ValidatePhoneActivityViewModel(
    private val registrationRepository: RegistrationRespository,
    val preference: IPrefrenceHelper,
    val application: Application,
    val catalystRegistrationVSConvertor: RegistrationStateMapper
) : BaseViewModel3() {

    /**
     * Shared by both flows. When it is null, validateOtpAndRegister does nothing and the OTP
     * request carries a null phone.
     */
    var registrationRequestModel: RegistrationRequestModel? = null
    /**
     * At most one countdown runs, because resetTimer cancels this one before replacing it.
     */
    private var timer: CountDownTimer? = null

    /**
     * Disposable that can be used to dispose rx calls
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Seconds remaining in the countdown; set to 0 once it finishes.
     */
    val timeOutTimer = ObservableInt()
    val phoneNumber = ObservableField<String>()
    /**
     * Sent in OTP requests, and saved to preferences after registration only when non-empty.
     */
    var email: String = ""
    val registration = MutableLiveData<Any>()

    private val _otpSentError = MutableLiveData<String?>()

    /**
     * Observable that notifies otp sent operation failure.
     */
    val otpSentError: LiveData<String?> = _otpSentError

    /**
     * Holds the message for the temporarily-locked OTP generation error, kept apart from the other
     * send errors in otpSentError.
     */
    private val _otpGenerationLocked = MutableLiveData<String?>()
    val otpGenerationLocked: LiveData<String?> = _otpGenerationLocked

    private val _otpValidationSuccess = MutableLiveData<Boolean>()

    /**
     * Observable that notifies validateotp operation success.
     */
    val otpValidationSuccess: LiveData<Boolean> = _otpValidationSuccess

    private val _otpValidationError = MutableLiveData<String?>()

    /**
     * Observable that notifies validate otp operation failure.
     */
    val otpValidationError: LiveData<String?> = _otpValidationError

    private val _incorrectOtp = MutableLiveData<String?>()

    /**
     * Observable that notifies an incorrect OTP.
     */
    val incorrectOtp: LiveData<String?> = _incorrectOtp


    /**
     * Restarts a 45 s countdown that ticks each second. onTick truncates, so 30500 ms remaining
     * shows as 30.
     */
    private fun resetTimer() {
        timer?.cancel()
        timer = object : CountDownTimer(45000L, 1000) {
            override fun onFinish() {
                timeOutTimer.set(0)
            }
            override fun onTick(millis: Long) {
                val seconds = (millis / 1000).toInt()
                timeOutTimer.set(seconds)
            }
        }
        timer?.let { it.start() }
    }

    /**
     * Maps the registration state to a CatalystLoginVS through the mapper's extension and stores
     * it as the user profile.
     */
    private fun saveUserProfileCheckout(ciamRegistrationViewState: CiamRegistrationViewState) {
        with(catalystRegistrationVSConvertor) {
            val catalystLoginVS: CatalystLoginVS = toCatalystLoginVS(ciamRegistrationViewState)
            preference.saveUserProfile(catalystLoginVS)
        }
    }

    /**
     * Only delegates to the screen; this method does not call sendOTPService itself.
     */
    fun resendOTP() {
        (navigator as ValidatePhoneActivityNavigator?)?.resendOTP()
    }

    /**
     *  Requests an OTP for the registration phone number and passes each
     *  resulting view state to an [OTPVisitor].
     */
    fun sendOTPService() {
        // Each emitted state goes to a new OTPVisitor, which as an inner class writes straight
        // into this view model's LiveData and timer.
        val disposable = registrationRepository.sendOtpApi(
            OTPRequestModel(
                email,
                registrationRequestModel?.phoneNumber
            )
        ).subscribe { viewState ->
            viewState.accept(OTPVisitor())
        }
        // Kept so that onCleared can dispose of a request still in flight.
        compositeDisposable.add(disposable)
    }

    /**
     *  Notifies that the phone validation succeeded.
     */
    fun setPhoneValidationSuccess() {
        _otpValidationSuccess.value = true
    }

    /**
     * Calls the registration API with the given OTP
     */
    fun validateOtpAndRegister(otp: String?) {
        // Stores the OTP on the shared request model, which is then sent whole as the registration
        // body.
        registrationRequestModel?.otp = otp
        registrationRequestModel?.let {
            val disposableRegister = registrationRepository.ciamRegistrationApi(
                it
            ).subscribe { state ->
                when (state) {
                    is LoadingResult -> setIsLoading(true)
                    is SuccessResult -> {
                        setIsLoading(false)
                        val registrationVS = state.data as CiamRegistrationViewState
                        val sessionId = registrationVS.sessionId
                        // Customer id and email are stored only when a session id came back. The
                        // profile save, the login flag and navigation below run either way.
                        if (sessionId != null) {
                            preference.setSessionId(sessionId)
                            val customerId = registrationVS.userId
                            if (customerId != null) {
                                preference.setCustomerId(customerId)
                                // A blank customer id switches analytics to the device's
                                // android_id. Otherwise the customer id is used and the device id
                                // is cleared, so only one identifier is set at a time.
                                if (customerId.isBlank()) {
                                    SnowplowGlobals.customerId = null
                                    val deviceId = Settings.Secure.getString(
                                        application.contentResolver,
                                        "android_id"
                                    )!!
                                    LogUtils.d(deviceId)
                                    SnowplowGlobals.deviceId = deviceId
                                } else {

                                    SnowplowGlobals.customerId = customerId
                                    SnowplowGlobals.deviceId = null
                                }
                            }
                            val emailID: String = this.email
                            if (emailID.isNotEmpty()) {
                                preference.setEmailID(emailID)
                            }
                        }
                        saveUserProfileCheckout(registrationVS)
                        setIsLoading(false)
                        preference.isLoggedIng(true)
                        (navigator as ValidatePhoneActivityNavigator?)?.onRegistrationSuccess(registrationVS.cmrSubscriptionStatus)
                    }
                    is ErrorResult -> {
                        setIsLoading(false)
                        val errorType = state.data?.errorType as RegistrationResultViewState.Error.Type
                        // INVALID_OTP both sets incorrectOtp and forwards the error to the
                        // navigator. Any other type only sets otpValidationError. In both cases
                        // the message comes from the type's string resource.
                        when (errorType) {
                            RegistrationResultViewState.Error.Type.INVALID_OTP -> {
                                _incorrectOtp.value = application.getString(errorType.value())
                                (navigator as ValidatePhoneActivityNavigator?)?.onApiFailureError(state)
                            }

                            else ->
                                _otpValidationError.value = application.getString(errorType.value())
                        }
                    }
                }
            }
            compositeDisposable.add(disposableRegister)
        }
    }

    /**
     *  Forwards the validate phone click to the navigator
     */
    fun validatePhoneClicked() {
        (navigator as ValidatePhoneActivityNavigator?)?.validatePhoneClicked()
    }

    /**
     * Cancels the countdown and drops pending subscriptions before the base cleanup.
     */
    override fun onCleared() {
        timer?.cancel()
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Applies send-OTP states. Loading sets the loading flag, and only a response with success ==
     * true restarts the countdown.
     */
    inner class OTPVisitor : ValidatePhoneViewState.Visitor {
        override fun visit(loading: ValidatePhoneViewState.Loading) {
            setIsLoading(true)
        }

        override fun visit(success: ValidatePhoneViewState.Success) {
            setIsLoading(false)
            if (success.response.success == true) {
                resetTimer()
            }
        }

        override fun visit(error: ValidatePhoneViewState.Error) {
            setIsLoading(false)
            // The locked type takes its message from the type's string resource. Other errors pass
            // the converter's errorCause text through unchanged.
            if (error.type == ValidatePhoneViewState.Error.Type.GENERATING_OTP_LOCKED_TEMPORARILY) {
                _otpGenerationLocked.value = application.getString(error.type.value())
            } else {
                _otpSentError.value = error.errorCause
            }
        }
    }
}
