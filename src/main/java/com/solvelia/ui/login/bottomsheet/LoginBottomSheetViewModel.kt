/*
 * Holds the login form state as observable fields bound to the layout, runs the session login
 * through AuthRepository as an Rx stream, and on success saves the session and profile to
 * preferences. The outcome reaches the screen through the navigator cast to
 * LoginBottomSheetNavigator; with no navigator set, those calls are skipped. Failures are also
 * emitted on logLoginEvent for tracking. Subscriptions live in a CompositeDisposable that is
 * cleared with the view model.
 */
package com.solvelia.ui.login.bottomsheet

import app.snowplow.SnowplowGlobals
import android.app.Application
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Patterns
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.core.utils.LogUtils
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.login.AuthRepository
import com.solvelia.ui.login.LoginRequestModel
import com.solvelia.ui.login.model.CiamLoginViewState
import app.config.ConfigRepository
import core.mobile.session.viewstate.CatalystLoginVS
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import mapping.LoginStateMapper
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.EmptyMarker as Loading
import app.address.util.Success

class LoginBottomSheetViewModel(
    private val authRepository: AuthRepository,
    private val preference: IPrefrenceHelper,
    val application: Application,
    private val solveliaConfiguration: ConfigRepository,
    private val catalystLoginConvertor: LoginStateMapper
) :
    BaseViewModel3() {

    /**
     * Bound to the form; sessionLogin needs both to be non-null before it sends a request.
     */
    var email: ObservableField<String> = ObservableField()
    var password: ObservableField<String> = ObservableField()
    /**
     * Set by emailWatcher on each change of the e-mail text.
     */
    var emailValidity: ObservableField<Boolean> = ObservableField()
    var pwdValidity: ObservableField<Boolean> = ObservableField(false)
    var isPasswordVisisble: ObservableBoolean = ObservableBoolean()
    var isPasswordFieldNotEmpty: ObservableBoolean = ObservableBoolean()

    /**
     * Starts false; the fragment replaces it with the remote config value.
     */
    var crossLoginEnabled = MutableLiveData<Boolean>().apply {
        value = false
    }
    /**
     * Current error text, with "" meaning none; each keystroke in either field resets it to "".
     */
    val apiFailureReason: ObservableField<String> = ObservableField("")
    val isReturnVisible: ObservableBoolean = ObservableBoolean()
    /**
     * True while a lock error is shown; the fragment reads it to choose the forgot-password
     * branch.
     */
    val isResetPasswordVisible: ObservableField<Boolean> = ObservableField(false)
    val showFavouritesErrorBanner: ObservableBoolean = ObservableBoolean()

    // A failed login, which the sheet collects and tracks (JUDGEMENT: it reads the failure, not a click).
    private val _logLoginEvent: MutableSharedFlow<ErrorResult> = MutableSharedFlow()
    val logLoginEvent: SharedFlow<ErrorResult> = _logLoginEvent

    private val loginSubscriptions = CompositeDisposable()

    /**
     * Disposing here stops pending login subscriptions from calling back after the view model is
     * gone.
     */
    override fun onCleared() {
        loginSubscriptions.clear()
        super.onCleared()
    }


    fun getCountry(): String {
        return preference.getCountryName()
    }

    fun clearCartIdFromPreferenceAndReLogin(){
        // TextUtils.isEmpty treats null as empty, so a missing cart id also shows the error.
        // Otherwise the cart id is cleared in both stores and the login is retried.
        if(TextUtils.isEmpty(solveliaConfiguration.getCartId()))
            setApiFailureError("Perd\u00f3n, algo sali\u00f3 mal")
        else{
            preference.setCartId("")
            solveliaConfiguration.setCartId("")
            onLoginButtonClicked()
        }
    }

    fun onForgotPasswordClicked() {
        (navigator as LoginBottomSheetNavigator?)?.onForgotPasswordClicked()
    }

    /**
     * When sessionLogin returns null (a null field), nothing is subscribed and no loading state is
     * set. A saved session hands off to onLoginSuccess with loading left on, for the fragment's
     * chain to clear; a null profile or a missing navigator clears it here.
     */
    fun onLoginButtonClicked() {
        sessionLogin()?.subscribe({ state ->
            when (state) {
                is Loading -> setIsLoading(true)
                is Success -> {
                    if (saveSession(state.data as CiamLoginViewState) != null) {
                        (navigator as LoginBottomSheetNavigator?)?.onLoginSuccess() ?: setIsLoading(false)
                    } else {
                        setIsLoading(false)
                    }
                }
                is ErrorResult -> {
                    // emit suspends, so it runs in viewModelScope; the fragment collects it in
                    // setObserver.
                    viewModelScope.launch { _logLoginEvent.emit(state) }
                    showErrorMessage(state)
                    setIsLoading(false)
                }
            }
        }, { e ->
            LogUtils.d(this::class.java.simpleName, e.toString())
            setIsLoading(false)
        })?.let { loginSubscriptions.add(it) }
    }

    /**
     * The session login of the e-mail and password fields (the public key, the sealed password,
     * v1/login), or null when either field is null. The checkout's soft login signs in through it
     * too (ZoneCheckoutHelper).
     */
    fun sessionLogin(): Observable<Marker>? {
        val userName = email.get()
        val password = password.get()
        if (userName == null || password == null) return null
        // The old session id is cleared before each login request.
        preference.setSessionId("")
        return authRepository.performCiamLogin(LoginRequestModel(userName, password))
    }

    /**
     * Saves a signed-in answer: the session id, customer and analytics ids, e-mail and the
     * checkout's profile, which it returns; null, with nothing saved, when the answer has no
     * session id.
     */
    fun saveSession(data: CiamLoginViewState): CatalystLoginVS? {
        // Requested only when no token is stored; it is saved asynchronously once it arrives, and
        // this happens even when the session id check below returns null.
        if (preference.getFcmToken() == null) {
            setFcmToken()
        }
        val sessionId = data.sessionId ?: return null
        preference.setSessionId(sessionId)

        // A null userId leaves the customer id and the analytics globals untouched; a blank one is
        // still stored as the customer id.
        data.userId?.let {
            preference.setCustomerId(it)
            if (!it.isBlank()) {
                SnowplowGlobals.customerId = it
                SnowplowGlobals.deviceId = null
            } else {
                // Without a customer id the device's Android ID is used instead
                SnowplowGlobals.customerId = null
                val androidId: String =
                    Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)!!
                LogUtils.d(androidId)
                SnowplowGlobals.deviceId = androidId
            }
        }

        // A null or empty e-mail is not stored.
        email.get()?.let {
            if (it.isNotEmpty()) {
                preference.setEmailID(it)
            }
        }
        //convert data to catalyst vs and save to sp
        return saveUserProfileCheckout(data)
    }

    fun onRegisterClicked() {
        (navigator as LoginBottomSheetNavigator?)?.onRegisterClicked()
    }

    fun onReturnClicked() {
        (navigator as LoginBottomSheetNavigator?)?.onReturnClicked()
    }

    fun setApiFailureError(errorString: String) {
        apiFailureReason.set(errorString)
        (navigator as LoginBottomSheetNavigator?)?.showErrorField(errorString)
    }

    fun showErrorMessage(error: ErrorResult) {
        (navigator as LoginBottomSheetNavigator?)?.showErrorMessage(error)
    }

    fun showHidePassword() {
        isPasswordVisisble.set(!isPasswordVisisble.get())
    }

    var sessionLoginViewState: MutableLiveData<CiamLoginViewState> = MutableLiveData()

    val emailWatcher = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            setApiFailureError("")
            emailValidity.set(Patterns.EMAIL_ADDRESS.matcher(sequence as Editable).matches())
            if (navigator != null) {
                (navigator as LoginBottomSheetNavigator).resetForgotPasswordColor()
            }
        }

        override fun afterTextChanged(editable: Editable?) {}
    }

    val pwdWatcher = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // isPasswordFieldNotEmpty is false for null or empty input; pwdValidity is set to null
        // when the sequence is null.
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            setApiFailureError("")
            isPasswordFieldNotEmpty.set(!sequence.isNullOrEmpty())

            pwdValidity.set(sequence?.isNotEmpty())
        }

        override fun afterTextChanged(editable: Editable?) {
        }

    }

    /**
     * The mapped profile is stored and also returned, which is how saveSession signals success to
     * onLoginButtonClicked.
     */
    private fun saveUserProfileCheckout(data: CiamLoginViewState): CatalystLoginVS {
        val vs = catalystLoginConvertor.toCatalystLoginVS(data)
        preference.saveUserProfile(vs)
        return vs
    }

    private fun setFcmToken() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { fcmToken ->
            preference.setFcmToken(fcmToken)
        }
    }
}
