/*
 * Drives the forgot-password screen. A submit sends the email to the repository and sets the
 * loading flag for the duration of the request. The resulting view state then goes through a
 * visitor, which tells the navigator to show an error dialog or to confirm that a token was
 * mailed.
 */
package com.solvelia.ui.forgotpassword

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import logging.Logger.Companion.logDebug

open class ForgotPasswordViewModel constructor(
    private val prefrence: IPrefrenceHelper,
    private val forgotPasswordRepository: ForgotPasswordRespository,

    ) : BaseViewModel3() {


    var status: ObservableField<String> = ObservableField("");

    var email: ObservableField<String> = ObservableField("");

    var forgotPassword: MutableLiveData<Any> = MutableLiveData()

    open fun onSubmitClick(email: String) {
        setIsLoading(true)
        val requestToken=forgotPasswordRepository.requestToken(ForgotPasswordRequestModel(email))
        // Both callbacks clear the loading flag. A thrown error is only logged, while an Error
        // view state reaches the error dialog.
        requestToken.subscribe({handleSubmitState(it)},{handleSubmitError(it)})
    }

    /**
     * Loading needs no action here because onSubmitClick already set the flag. If navigator is
     * null, the safe call skips the other two visits.
     */
    inner class ForgotPasswordVisitor : ForgotPasswordResultViewState.Visitor {
        override fun visit(loading: ForgotPasswordResultViewState.Loading) {
        }

        override fun visit(error: ForgotPasswordResultViewState.Error) {
            (navigator as ForgotPasswordNavigator?)?.showErrorDialog(error)
        }

        override fun visit(idle: ForgotPasswordResultViewState.Idle) {
            (navigator as ForgotPasswordNavigator?)?.informMailTokenToUser()
        }
    }

    private fun handleSubmitError(throwable: Throwable) {
        setIsLoading(false)
        logDebug("test", throwable.message, throwable)
    }

    private fun handleSubmitState(it: ForgotPasswordResultViewState) {
        setIsLoading(false)
        it.accept(ForgotPasswordVisitor())
    }


}
