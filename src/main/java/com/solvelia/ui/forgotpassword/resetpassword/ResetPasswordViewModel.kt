/*
 * Backs the reset-password screen: two text watchers keep the password-format and match flags in
 * observable fields, and a click sends the token and the processed confirmation entry to the
 * repository. Each state the repository emits is posted to resetPasswordResponse and then passed
 * to ResetPasswordVisitor, which toggles loading and calls the navigator's success or showError.
 * The subscription is held in resetRequests and dropped when the view model is cleared.
 */
package com.solvelia.ui.forgotpassword.resetpassword

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import io.reactivex.disposables.CompositeDisposable
import com.solvelia.ui.forgotpassword.resetpassword.ResetPasswordResultViewState.Error.Type.NO_RESPONSE_BODY
import app.address.util.encryptWithRsa

class ResetPasswordViewModel(
    val resetPasswordRepository: ResetPasswordRepository,
    private val iPrefrenceHelper: IPrefrenceHelper
): BaseViewModel3() {
    var passwordValid: ObservableField<Boolean> = ObservableField()
    var confirmpasswordValid: ObservableField<Boolean> = ObservableField()
    var passwordObservable: ObservableField<String> = ObservableField()
    var confirmPasswordObservable: ObservableField<String> = ObservableField()
    var passwordConfirmpwdValid: ObservableField<Boolean> = ObservableField()
    val resetPasswordResponse = MutableLiveData<ResetPasswordResultViewState>()

    /**
     * Must be set before onResetPasswordClick, which throws on a null token.
     */
    var token:String? = null

    private val resetRequests = CompositeDisposable()

    override fun onCleared() {
        resetRequests.clear()
        super.onCleared()
    }

    /**
     * An error of type NO_RESPONSE_BODY goes to the navigator's success path, and every other type
     * shows an error; with a null navigator, neither branch does anything.
     */
    private fun processError(error: ResetPasswordResultViewState.Error) {
        when (error.type) {
            NO_RESPONSE_BODY -> {
                (getNavigator() as ResetPasswordNavigator?)?.success()
            }
            else -> {
                (getNavigator() as ResetPasswordNavigator?)?.showError()
            }
        }
    }

    val confirmpwdWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            updateSaveChangesButtonStatus()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    }

    val pwdWatcher = object : TextWatcher {

        // Android calls onTextChanged before afterTextChanged, so passwordValid is already
        // refreshed when the button status is recomputed.
        override fun afterTextChanged(s: Editable?) {
            updateSaveChangesButtonStatus()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // At least 8 characters with a digit, an upper- and a lower-case letter and no whitespace
            passwordValid.set(Regex("^(?!.*[\\s])(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z]).{8,}$").find((s as Editable).toString(), 0) != null)
        }
    }

    /**
     * Compares the two entries case-sensitively and records the result in passwordConfirmpwdValid;
     * two null entries count as a match.
     */
    fun checkThePassword(): Boolean{
        var isConfirm = false
        if (passwordObservable?.get().equals(confirmPasswordObservable.get())){
            isConfirm = true
            passwordConfirmpwdValid.set(true)
        } else {
            passwordConfirmpwdValid.set(false)
        }
        return isConfirm
    }

    private fun updateSaveChangesButtonStatus() {
        val isValidPassword: Boolean = passwordValid.get() ?: false

            // Gets the password and the confirmation entries
            val password: String? = passwordObservable.get()
            val confirmPassword: String? = confirmPasswordObservable.get()

            // Are the passwords non-null?
            if (password != null && confirmPassword != null) {
                // Both flags compare case-sensitively: "Abcdefg1" against "abcdefg1" sets both to
                // false, while equal entries set passwordConfirmpwdValid only if the format check
                // passed. If either entry is null, neither flag changes.
                passwordConfirmpwdValid.set(isValidPassword && password.equals(confirmPassword, false))
                confirmpasswordValid.set(password.equals(confirmPassword, false))
            }


    }

    fun onResetPasswordClick() {

        // The confirmation entry, or an empty string if it is missing, is what gets sent, after
        // passing through encryptWithRsa with the stored country name.
        val resetPasswordRequestModel:ResetPasswordRequestModel = ResetPasswordRequestModel(
            token!!,
            encryptWithRsa(confirmPasswordObservable.get() ?:"", iPrefrenceHelper.getCountryName())
        )

        // Posting before visiting lets observers see every state, including Loading, alongside the
        // navigation the visitor triggers.
        resetRequests.add(resetPasswordRepository.requestResetPassword(resetPasswordRequestModel).subscribe {
            resetPasswordResponse.postValue(it)
            it.accept(ResetPasswordVisitor())
        })
    }

    inner class ResetPasswordVisitor : ResetPasswordResultViewState.Visitor {
        override fun visit(loading: ResetPasswordResultViewState.Loading) {
            setIsLoading(true)
        }

        override fun visit(error: ResetPasswordResultViewState.Error) {
            setIsLoading(false)

            processError(error)
        }

        override fun visit(idle: ResetPasswordResultViewState.Idle) {
            setIsLoading(false)

            (getNavigator() as ResetPasswordNavigator?)?.success()
        }
    }
}
