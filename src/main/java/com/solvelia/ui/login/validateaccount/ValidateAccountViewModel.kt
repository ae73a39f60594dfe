/*
 * Sends the email and one-time code through the registration repository and turns each emitted
 * Loading, Success or Error state into a loading flag and LiveData events for the screen. On
 * success it stores the access token, a customer id read from that token, the email and the
 * refresh token in preferences, then marks the user logged in. It also sets the analytics identity
 * and logs login events. Each subscription goes into a CompositeDisposable, which is cleared when
 * the ViewModel is cleared.
 */
package com.solvelia.ui.login.validateaccount

import analytics2.AnalyticsEventType
import analytics2.AnalyticsLogger
import analytics.AppEventTracker
import analytics.LoginEvent
import android.app.Application
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.solvelia.core.base.BaseViewModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.login.validateaccount.data.CiamOtpLoginRequest
import com.solvelia.ui.login.validateaccount.data.CiamOtpLoginResponse
import com.solvelia.ui.registration.RegistrationRespository
import timber.log.Timber
import org.json.JSONObject
import app.snowplow.SnowplowGlobals

class ValidateAccountViewModel(
    private val registrationRepository: RegistrationRespository,
    private val preferenceHelper: IPrefrenceHelper,
    private val appAnalyticsManager: AnalyticsLogger,
    private val eventTracker: AppEventTracker,
    private val application: Application,
) : BaseViewModel() {

    /**
     * Holds every login subscription so that onCleared can dispose of them all. clear() also
     * leaves the container usable afterwards.
     */
    private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    private val _validationSuccess = MutableLiveData<Unit>()
    val validationSuccess: LiveData<Unit> = _validationSuccess

    private val _validationFailure = MutableLiveData<String>()
    val validationFailure: LiveData<String> = _validationFailure

    private val _genericError = MutableLiveData<String>()
    val genericError: LiveData<String> = _genericError

    /**
     * OTP validation errors go to validationFailure and every other error type goes to
     * genericError. Both carry the type's string resource, resolved through the application
     * context.
     */
    private fun doOnError(errorState: CiamOtpLoginResultViewState.Error) {
        when (errorState.type) {
            CiamOtpLoginResultViewState.Error.Type.ERROR_VALIDATING_OTP -> {
                _validationFailure.value = application.getString(errorState.type.errorCauseString)
            }
            else -> {
                this._genericError.value = application.getString(errorState.type.errorCauseString)
            }
        }
    }

    private fun doOnSuccess(ciamOtpLoginResponse: CiamOtpLoginResponse, email: String) {
        // The fetch is asynchronous, so the FCM token may be stored after this login has already
        // finished.
        if (preferenceHelper.getFcmToken() == null) {
            setFcmToken()
        }
        ciamOtpLoginResponse.token?.let {
            preferenceHelper.setCustomerToken(it)
            var customerID: String? = null
            // The customer id is the "userId" claim in the token's payload segment
            if (it.isNotEmpty() && it.contains(".")) {
                it.split(".").let { split ->
                    var jsonObject =
                        JSONObject(String(Base64.decode(split[1].replace('-', '+').replace('_', '/'), Base64.DEFAULT), charset("UTF-8"))).optString("userId")
                    customerID = "$jsonObject"
                    Timber.d("customer ID-> $jsonObject")
                }
            }
            // customerID stays null only for an empty or dotless token. In that case the stored
            // customer id and the analytics identity are left as they were.
            customerID?.let {
                preferenceHelper.setCustomerId(it)
                // Only one identity is ever set: a blank id makes analytics fall back to the
                // device's ANDROID_ID, and a real id clears the device id.
                if (it.isBlank()) {
                    SnowplowGlobals.customerId = null
                    val androidId: String = Settings.Secure.getString(
                        application.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                    Timber.e(androidId)
                    SnowplowGlobals.deviceId = androidId
                } else {
                    SnowplowGlobals.customerId = it
                    SnowplowGlobals.deviceId = null
                }
            }
            // The email is saved only inside the token branch, so a response without a token
            // leaves the stored email unchanged.
            if (email.isNotEmpty()) preferenceHelper.setEmailID(email)
        }
        ciamOtpLoginResponse.refreshToken?.let {
            preferenceHelper.setRefreshToken(it)
        }
        // The logged-in flag is set for any successful response, whichever tokens it carried.
        preferenceHelper.isLoggedIng(true)

        // tracking
        val eventType = AnalyticsEventType.APP_UPDATE
        appAnalyticsManager.logNamedEvent("login", "success", Bundle())
        eventTracker.trackAFProperties(LoginEvent)
        eventTracker.trackLoginSuccess()
    }

    private fun setFcmToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            preferenceHelper.setFcmToken(it)
        }
    }

    /**
     * doOnSuccess runs before validationSuccess fires, so the stored tokens are already in place
     * when observers of that event react.
     */
    fun onContinueButtonClicked(email: String, otp: String) {
        registrationRepository.ciamOtpLogin(CiamOtpLoginRequest(email, otp))
            .subscribe { state ->
                when (state) {
                    is CiamOtpLoginResultViewState.Loading -> {
                        setIsLoading(true)
                    }
                    is CiamOtpLoginResultViewState.Success -> {
                        doOnSuccess(state.ciamOtpLoginResponse, email)
                        setIsLoading(false)
                        _validationSuccess.value = Unit
                    }
                    is CiamOtpLoginResultViewState.Error -> {
                        setIsLoading(false)
                        doOnError(state)
                    }
                }
            }
            .also { compositeDisposable.add(it) }
    }
}
