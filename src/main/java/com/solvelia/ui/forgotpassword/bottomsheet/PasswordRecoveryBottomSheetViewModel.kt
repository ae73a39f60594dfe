/*
 * Holds the email form state for the recovery sheet, checks the email on every keystroke and sends
 * an OTP request through the repository when the user submits. Each emitted
 * ForgotPasswordResultViewState is handled by a visitor: Loading turns loading on, Idle turns it
 * off and reports success, and Error is routed by type to the navigator. Navigator calls use safe
 * casts, so they do nothing until the fragment registers itself. Request subscriptions are
 * collected and cleared when the view model is cleared.
 */
package com.solvelia.ui.forgotpassword.bottomsheet

import analytics2.AnalyticsTracker
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.ui.forgotpassword.ForgotPasswordRequestModel
import com.solvelia.ui.forgotpassword.ForgotPasswordRespository
import com.solvelia.ui.forgotpassword.ForgotPasswordResultViewState
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class PasswordRecoveryBottomSheetViewModel @Inject constructor(
    private val forgotPasswordRepository: ForgotPasswordRespository,
    private val tagsAnalyticsManager: AnalyticsTracker
) : BaseViewModel3() {

    /// Binding Fields
    var email = ObservableField<String>()
    var emailValidity = ObservableField<Boolean>()
    /**
     * Starts empty, is cleared on every keystroke and every submit, and is filled only by
     * setApiFailureError.
     */
    val apiFailureReason: ObservableField<String> =  ObservableField("")
    val recoverPassword: MutableLiveData<Any> = MutableLiveData()
    private var forgotPasswordRequestModel: ForgotPasswordRequestModel?= null
    private val otpRequests = CompositeDisposable()
    var isMigratedToCiam = ObservableField<Boolean>()

    val emailWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Each edit removes any earlier API error and recomputes validity against the Android
        // email pattern.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            apiFailureReason.set("")
            emailValidity.set(Patterns.EMAIL_ADDRESS.matcher(s as Editable).matches())
        }

    }

    fun onReturnClicked(){
            (navigator as? PasswordRecoveryBottomSheetNavigator)?.onReturnClicked()
    }

    /**
     * The keyboard is hidden and the old error cleared before the request is sent, so the loading
     * state and any new error appear on a clean form.
     */
    fun onSubmitButtonClicked() {
        tagsAnalyticsManager.logLabelAndLayer("enviar c\u00f3digo", "restablecer contrase\u00f1a", "user_interaction")
        apiFailureReason.set("")
        (navigator as? PasswordRecoveryBottomSheetNavigator)?.dismissKeyboard()
        requestOTPAPI()
    }

    /**
     * NO_RESPONSE_BODY counts as success and opens the code sheet. BULK_MIGRATED_USER goes to the
     * validation screen, and the remaining listed types become on-screen errors.
     */
    fun processErrorState(error: ForgotPasswordResultViewState.Error) {

        when (error.type) {
            ForgotPasswordResultViewState.Error.Type.NO_RESPONSE_BODY -> {
                (navigator as? PasswordRecoveryBottomSheetNavigator)?.onPasswordRecoveryApiSuccess()
            }
            ForgotPasswordResultViewState.Error.Type.USER_NOT_EXISTS,
            ForgotPasswordResultViewState.Error.Type.NO_INTERNET_CONNECTION,
            ForgotPasswordResultViewState.Error.Type.SERVER,
            ForgotPasswordResultViewState.Error.Type.UNKNOWN,
            ForgotPasswordResultViewState.Error.Type.BLOCKED_FUNCTIONALITY -> {
                (navigator as? PasswordRecoveryBottomSheetNavigator)?.onApiRequestError(error)
            }
            ForgotPasswordResultViewState.Error.Type.BULK_MIGRATED_USER -> {
                (navigator as? PasswordRecoveryBottomSheetNavigator)?.navigateToValidateAccountScreen()
            }
        }
    }

    inner class PasswordRecoveryVisitor: ForgotPasswordResultViewState.Visitor {

        override fun visit(loading: ForgotPasswordResultViewState.Loading) {
            setIsLoading(true)
        }

        /**
         * The error is routed first, and loading ends afterwards.
         */
        override fun visit(error: ForgotPasswordResultViewState.Error) {
            processErrorState(error = error)
            setIsLoading(false)
        }

        override fun visit(idle: ForgotPasswordResultViewState.Idle) {
            setIsLoading(false)
            (navigator as? PasswordRecoveryBottomSheetNavigator)?.onPasswordRecoveryApiSuccess()
        }

    }
    /**
     * Rebuilds the request from the current email with the purpose "otp_forget_pass". If the email
     * is null, the model kept from an earlier call or from setForgotPasswordRequestModel is sent
     * again, and with neither nothing is sent. Each emission gets a fresh visitor.
     */
    fun requestOTPAPI(){
        email.get()?.let {
            forgotPasswordRequestModel= ForgotPasswordRequestModel(email = it,"otp_forget_pass")
        }

        forgotPasswordRequestModel?.let { it ->
            otpRequests.add(forgotPasswordRepository.requestOTP(it).subscribe { it.accept(PasswordRecoveryVisitor()) })

        }
    }
    fun setApiFailureError(errorString: String) {
        apiFailureReason.set(errorString)
    }
    /**
     * The getter and setter give outside code access to the model that requestOTPAPI falls back
     * on.
     */
    fun getForgotPasswordRequestModel(): ForgotPasswordRequestModel? {
        return forgotPasswordRequestModel
    }
    fun setForgotPasswordRequestModel(requestModel: ForgotPasswordRequestModel?){
        this.forgotPasswordRequestModel=requestModel
    }

    /**
     * Clearing drops the request subscriptions, so results that arrive later no longer reach the
     * visitor or the navigator.
     */
    override fun onCleared() {
        otpRequests.clear()
        super.onCleared()
    }
}
