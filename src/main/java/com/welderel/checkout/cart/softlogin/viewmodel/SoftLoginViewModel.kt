/*
 * Runs an email-based soft-login flow. It validates the email as the user types, asks a remote
 * service whether that email is registered, requests a one-time code by email, and submits that
 * code to log in. Text watchers push field state into bindable observable fields and LiveData.
 * Each network call goes through the session repository to a URL made of the base URL plus a path
 * from remote config. A countdown timer, which callers must start, posts the remaining retry time
 * every second and then a finish state, and every subscription held here is disposed in onCleared.
 */
package com.welderel.checkout.cart.softlogin.viewmodel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import android.os.CountDownTimer
import android.text.TextWatcher
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welderel.base.utils.Event
import com.welderel.base.utils.bindingExtensions.printStackTraceInDebug
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.CheckoutUtilHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.model.CatalystConfigData
import com.welderel.checkout.cart.softlogin.SessionFieldState
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper
import com.welderel.checkout.shipping.ShippingConstant
import com.welderel.checkout.shipping.model.SoftLoginEmailConfig
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.common.orFalse
import core.mobile.session.api.CatalystAuthRepository
import core.mobile.session.model.ApiCatalystEmailExistRequest
import core.mobile.session.model.ApiSoftLoginGetOtpEmailRequest
import core.mobile.session.model.ApiSoftLoginWithEmailOtpRequest
import core.mobile.session.viewstate.CatalystIsEmailExistsViewState
import core.mobile.session.viewstate.CatalystLoginVS
import core.mobile.session.viewstate.SoftLoginGetOtpStatusViewState
import kotlin.NoWhenBranchMatchedException
import java.util.concurrent.TimeUnit

class SoftLoginViewModel(
    private val checkoutUtility: CheckoutUtility,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val sessionCiamAnalyticsHelper: SessionCiamAnalyticsHelper,
    private val sessionRepository: CatalystAuthRepository,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val checkoutUtilHelper: CheckoutUtilHelper
) : BaseViewModel<Any>(
    checkoutSharedPrefsHelper,
    checkoutBaseUrlUtilHelper
) {
    /**
     * Read from remote config once, on first access, so later config refreshes are not seen by
     * this instance.
     */
    val catalystConfigData: CatalystConfigData by lazy {
        checkoutFirebaseHelper.catalystCartConfig
    }
    val buttonState = ObservableBoolean(false)
    val buttonStateOtp = ObservableBoolean(false)
    val email = ObservableField<String>()
    /**
     * Sent as the operation type in every request for an emailed code.
     */
    private val softLoginOperationType = "otp_temporary_code"
    val emailFieldLiveData = MutableLiveData<Event<SessionFieldState>>()
    val isEmailExistsLiveData = MutableLiveData<Event<ResponseState<CatalystIsEmailExistsViewState>>>()
    val isEmailValidated = ObservableBoolean()
    val emailError = ObservableField<String>()
    val otpError = ObservableField<String>()
    val passwordError = ObservableField<String>()
    val emailField = ObservableField<String>()
    val retryInViewStateData = MutableLiveData<RetryInViewState>()
    val otpNotReceivedMessage = ObservableField<String>("")
    val otpAlertMessage = ObservableField<String>("")

    /**
     * Holds only the most recent validation subscription; each keystroke replaces it.
     */
    private var disposables: Disposable = io.reactivex.disposables.Disposables.empty()
    /**
     * Starts empty so it can be disposed before the first request without a null check.
     */
    private var emailExistsDisposable: Disposable = io.reactivex.disposables.Disposables.empty()
    private val requestDisposables = CompositeDisposable()
    /**
     * The getter builds a new watcher on every access; each text change stores the text in
     * emailField and revalidates it.
     */
    val emailTextWatcher: TextWatcher
        get() = checkoutUtility.textWatcherAfter {
            emailField.set(it)
            validateEmail(it)
        }

    /**
     * A 121000 ms total with 1000 ms ticks gives a first tick of about 2 min 1 s, shown as
     * "02:01m".
     */
    private val minTimerLimit = 121000L
    private val millisecondValue = 1000L
    val retryInTimer = object : CountDownTimer(minTimerLimit, millisecondValue) {
        override fun onTick(millisUntilFinished: Long) {
            // postValue can be called from any thread; if several values are posted before
            // delivery, observers receive only the latest.
            retryInViewStateData.postValue(
                RetryInViewState(
                    RetryInViewState.State.RUNNING,
                    getRemainingOtpRetryInTime(
                        millisUntilFinished
                    )
                )
            )
        }

        override fun onFinish() {
            retryInViewStateData.postValue(RetryInViewState.FINISH)
        }

        // Returns only the seconds within the current minute, zero-padded. For example, 65000 ms
        // gives 65 - 60 = 5, shown as "05".
        private fun getRemainingSeconds(millisUntilFinished: Long): String {
            val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(
                            millisUntilFinished
                        )
                    )

            return if (seconds < 10) "0$seconds" else seconds.toString()
        }

        // The "0%d" pattern pads minutes to two digits only while minutes stay below 10, which the
        // 121 s limit guarantees; 65000 ms gives "01:05m".
        private fun getRemainingOtpRetryInTime(millisUntilFinished: Long): String {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
            return String.format(
                "0%d:%sm",
                minutes, getRemainingSeconds(millisUntilFinished)
            )
        }
    }
    /**
     * A password of 8 or more characters clears the error, and anything shorter, including empty,
     * sets it; the two branches cover every length.
     */
    val passwordTextWatcher: TextWatcher
        get() = checkoutUtility.TextWatcher {
            when {
                it.isNotEmpty() && it.length >= 8 -> {
                    passwordError.set(null)
                }
                it.isEmpty() || it.length < 8 -> {
                    passwordError.set(checkoutUtility.appContext.resources.getString(R.string.soft_login_invalid_error_password))
                }
            }
        }

    /**
     * Re-read from remote config on each access and may be null, so callers default the flags to
     * false.
     */
    private val softLoginEmailConfigFromRC: SoftLoginEmailConfig?
        get() {
            return checkoutFirebaseHelper.getShippingRcConfig().softLoginEmailValidate
        }

    /**
     * Besides returning the state, this sets isEmailValidated, which the continue button later
     * checks. Empty text is treated as not required rather than invalid.
     */
    private fun isEmailValid(text: String): SessionFieldState {
        return if (text.isEmpty()) {
            isEmailValidated.set(false)
            SessionFieldState.NotRequired
        } else {
            val isValid = checkoutUtility.isValidEmail(text)
            when {
                isValid -> {
                    isEmailValidated.set(true)
                    SessionFieldState.Valid
                }
                !isValid -> {
                    isEmailValidated.set(false)
                    SessionFieldState.InValid(R.string.enter_valid_email_session)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    private fun validateEmail(text: CharSequence) {
        // isEmailValid runs synchronously here, before subscribing; only delivering the result is
        // moved to the main thread.
        disposables = Observable.just(isEmailValid(text.toString()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    emailFieldLiveData.postValue(Event(it))
                },
                {
                    // A failure during delivery falls back to the neutral not-required state
                    // instead of leaving the field unchanged.
                    emailFieldLiveData.postValue(Event(SessionFieldState.NotRequired))
                }
            )
    }

    private fun validateFields() {
        // No request is sent unless the last validation marked the email valid.
        if (isEmailValidated.get()) {
            val url = "${catalystBaseUrl}${catalystConfigData?.validateEmail}"
            callIsValidEmailRegistrationRequest(url)
        }
    }

    /**
     * The request uses emailField, the text captured by emailTextWatcher, not the email field used
     * by the code requests.
     */
    fun callIsValidEmailRegistrationRequest(url: String) {
        // Disposing the previous call first means only the latest check can update
        // isEmailExistsLiveData.
        emailExistsDisposable.dispose()
        emailExistsDisposable = sessionRepository.catalystIsEmailExists(
            url = url,
            apiCatalystEmailExistRequest = ApiCatalystEmailExistRequest(emailAddress = "${emailField.get()}"),
            headerMap = ShippingConstant.shippingHeaderMap
        ).subscribe(
            {
                // Every response, including errors, reaches observers first; error responses are
                // also reported to analytics with their HTTP code and body.
                isEmailExistsLiveData.setValue(Event(it))
                when (it) {
                    is ResponseState.Error -> {
                        sessionCiamAnalyticsHelper.errorCiamSessionAnalytics(
                            "CIAM_POST_REGISTER_VALIDATE",
                            it.httpErrorCode,
                            it.errorBody
                        )
                    }
                    else -> Unit
                }
            }, {
                it.printStackTraceInDebug()
                // A thrown error is turned into an UNKNOWN error state so observers always get a
                // result.
                isEmailExistsLiveData.setValue(Event(ResponseState.Error(ErrorType.UNKNOWN)))
            }
        )
    }

    fun checkShowOrHideSoftLoginEmailMigrationMessage(): Boolean {
        // Returns false when either the config or the flag is missing.
        return softLoginEmailConfigFromRC?.showOrHideMigrationSoftLoginEmailMessageText.orFalse()
    }

    /**
     * Each call creates and returns its own LiveData, so the caller must observe the returned
     * instance; the subscription joins requestDisposables and is disposed on clear.
     */
    fun getOtpOnEmail(): LiveData<ResponseState<SoftLoginGetOtpStatusViewState>> {
        val sendOtpOnEmail = MutableLiveData<ResponseState<SoftLoginGetOtpStatusViewState>>()
        val randomOtpUrl = "${catalystBaseUrl}${catalystConfigData?.catalystSessionOtpEmail}"
        requestDisposables.add(sessionRepository.getSoftLoginOtp(
            url = randomOtpUrl,
            body = ApiSoftLoginGetOtpEmailRequest(email.get() as String?, softLoginOperationType),
            headerOption = ShippingConstant.shippingHeaderMap
        ).subscribe(
            {
                sendOtpOnEmail.setValue(it)
            },
            {
                // A stream failure is reported as an UNKNOWN error rather than being left
                // unanswered.
                sendOtpOnEmail.setValue(ResponseState.Error(ErrorType.UNKNOWN))
            }
        ))
        return sendOtpOnEmail
    }

    /**
     * Returns the bold or regular migration text from remote config, or an empty string when it is
     * absent.
     */
    fun getSoftLoginEmailMigrationText(isBold: Boolean): String {
        return if (isBold) {
            checkoutFirebaseHelper.getUserMigrationConfig().migrationSoftLoginEmailMessageBoldText
                .orEmpty()
        } else {
            checkoutFirebaseHelper.getUserMigrationConfig().migrationSoftLoginEmailMessageText
                .orEmpty()
        }
    }

    fun isShowEliteMessageView(): Boolean {
        return softLoginEmailConfigFromRC?.showElitePromotionLabel.orFalse()
    }

    fun onContinueButtonClick() {
        validateFields()
    }

    /**
     * Works like getOtpOnEmail, returning a fresh LiveData per call. The body also carries device
     * details, and the header flag is passed through to the repository unchanged.
     */
    fun softLoginEmailOtp(otp: String, shouldHeaderAddedOrNot: Boolean): LiveData<ResponseState<CatalystLoginVS>> {
        val softLoginEmailOtpState = MutableLiveData<ResponseState<CatalystLoginVS>>()
        val url = "${catalystBaseUrl}${catalystConfigData?.softLoginWithOtp}"
        requestDisposables.add(sessionRepository.postSoftLoginWithEmailOtp(
            url = url,
            body = ApiSoftLoginWithEmailOtpRequest(email.get() as String?, otp, checkoutUtilHelper.getDeviceDetails()),
            shouldHeaderAddedOrNot = shouldHeaderAddedOrNot,
            headerOption = ShippingConstant.shippingHeaderMap
        ).subscribe({
            softLoginEmailOtpState.setValue(it)
        },
            {
                softLoginEmailOtpState.setValue(ResponseState.Error(ErrorType.UNKNOWN))
            }
        ))
        return softLoginEmailOtpState
    }

    /**
     * Disposes all three subscription holders before the base cleanup, so no callback can post to
     * LiveData after the view model is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
        emailExistsDisposable.dispose()
        requestDisposables.dispose()
        super.onCleared()
    }
}
