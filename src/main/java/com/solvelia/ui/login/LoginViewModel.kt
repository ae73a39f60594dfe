/*
 * Turns a login request into screen state: onSubmitClick subscribes to LoginRespository.loginApi
 * and passes each emitted LoginResultViewState to login.m and to its own LoginVisitor, which calls
 * the navigator. Loading is turned on before the request and turned off on an Idle or Error state
 * or on a stream error.
 */
package com.solvelia.ui.login

import androidx.lifecycle.MutableLiveData
import com.solvelia.core.base.n_2
import com.solvelia.database.prefrences.IPrefrenceHelper
import io.reactivex.Observable as p
import tv.m0_2

/**
 * View Model for Login Activity Screen
 */
open class LoginViewModel(
    private val prefrence: IPrefrenceHelper,
    private val loginRespository: LoginRespository
) : n_2<LoginNavigator>() {

    var status = androidx.databinding.n_2("")
    var login: MutableLiveData<LoginResultViewState> = MutableLiveData()

    open fun onSubmitClick(loginRequestModel: LoginRequestModel) {
        m0_2.a.d("LOGIN", "ON SUBMIT CLICK")
        setIsLoading(true)
        val loginResultViewStateObservable: p<LoginResultViewState> =
            loginRespository.loginApi(loginRequestModel)
        // A stream error only turns loading off; no navigator call follows and nothing is passed
        // to login.
        loginResultViewStateObservable.subscribe({
            login.m(it)
            it.accept(LoginVisitor())
        }, {
            setIsLoading(false)
        })

    }

    override fun onCleared() {
        super.onCleared()

    }

    fun onForgotPasswordClicked() {
        getNavigator()?.forgotPasswordClicked()
    }

    inner class LoginVisitor : LoginResultViewState.Visitor {

        /**
         * Loading is left on for this state because the visit is empty.
         */
        override fun visit(loading: LoginResultViewState.Loading) {

        }

        /**
         * Idle is the success state: it marks the user logged in, stops loading and opens home.
         */
        override fun visit(idle: LoginResultViewState.Idle) {
            prefrence.isLoggedIng(true)
            setIsLoading(false)
            getNavigator()?.login()
        }

        /**
         * Passes the error type to the navigator, which picks the message for it.
         */
        override fun visit(error: LoginResultViewState.Error) {
            setIsLoading(false)
            getNavigator()?.showErrorDialog(error.type)

        }
    }

    fun onSignUpClicked() {
        getNavigator()?.signupClicked()
    }
}
