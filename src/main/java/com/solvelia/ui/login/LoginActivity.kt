/*
 * Runs the login screen: it checks the email and password fields locally, sends a
 * LoginRequestModel to LoginViewModel, and implements LoginNavigator so the view model can call
 * back to show error messages or navigate to a_2.HOME, a_2.RESETPASSWORD or a_2.REGISTRATION.
 * onCreate registers the activity as navigator through the data binding. loginViewModel and
 * iPrefrenceHelper are lateinit and must be assigned before getViewModel or loginBtnClick runs.
 */
package com.solvelia.ui.login

import al.e_2
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputLayout
import com.solvelia.R
import com.solvelia.core.base.BaseActivity
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.helper.a_2
import tv.k_2
import tv.v0_2
import vi.b_2
import vl.um_2

class LoginActivity :
    BaseActivity(), LoginNavigator {

    lateinit var loginViewModel: LoginViewModel
    lateinit var iPrefrenceHelper: IPrefrenceHelper

    override fun getBindingVariable(): Int {
        return 102
    }

    override fun getLayoutId(): Int {
        return R.layout.login_activity
    }

    override fun getViewModel(): LoginViewModel {
        return loginViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the binding or g0() is null, the ?. chain skips setNavigator and this activity is not
        // registered as navigator here.
        getMViewDataBinding()?.g0()?.setNavigator(this)
    }

    /**
     * Each listed error type gets a fixed message; any other type gets the generic message in the
     * else branch.
     */
    override fun showErrorDialog(type: LoginResultViewState.Error.Type) {

        when (type) {
            LoginResultViewState.Error.Type.USER_NOT_EXISTS -> v0_2.a.b0(
                this,
                "Account with the given credentials not found"
            )
            LoginResultViewState.Error.Type.INVALID_PASSWORD -> v0_2.a.b0(
                this,
                "Invalid password. Please try again"
            )
            LoginResultViewState.Error.Type.MIGRATED_USER -> v0_2.a.b0(
                this,
                "Customer migrated, require reset password"
            )
            else -> {
                v0_2.a.b0(
                    this,
                    "Something went wrong. Please try again"
                )
            }
        }
    }

    override fun forgotPasswordClicked() {
        com.solvelia.helper.b_2.a.b(this, a_2.RESETPASSWORD, false)
    }

    override fun handleError(e: Throwable) {
        e.printStackTrace()
    }

    override fun login() {
        // Unlike the reset-password and registration calls, this passes true and an empty Bundle.
        com.solvelia.helper.b_2.a.b(this, a_2.HOME, true, Bundle())
    }

    override fun signupClicked() {
        com.solvelia.helper.b_2.a.b(this, a_2.REGISTRATION, false)
    }

    fun loginBtnClick(view: View) {
        // Email is checked first; if it fails, only the email layout error is set and the password
        // is not checked.
        if (!e_2.a.a(findViewById<AppCompatEditText>(b_2.K).text.toString())) {
            findViewById<TextInputLayout>(b_2.W0).error = getString(R.string.invalidemail)
            return
        }
        // The email error is cleared in this branch because the email already passed the first
        // check.
        if (!e_2.a.b(findViewById<AppCompatEditText>(b_2.s0).text.toString())) {
            findViewById<TextInputLayout>(b_2.X0).error =
                getString(R.string.passworderror)
            findViewById<TextInputLayout>(b_2.W0).error = ""
            return
        }
        // Both field values go through k_2.a.a with the stored country name before being sent, and
        // the channel value is fixed.
        getViewModel().onSubmitClick(
            LoginRequestModel(
                k_2.a.a(findViewById<AppCompatEditText>(b_2.K).text.toString(),
                    iPrefrenceHelper.getCountryName()
                ),
                k_2.a.a(findViewById<AppCompatEditText>(b_2.s0).text.toString(),
                    iPrefrenceHelper.getCountryName()
                ),
                channel = "solvelia-ya"
            )
        )
        // The lambda hands each non-null state to this activity's LoginVisitor, whose visit
        // methods are empty, so the response to success and error comes from LoginViewModel's own
        // visitor.
        getViewModel().login.i(
            this,
            androidx.lifecycle.o_2 {
                it?.accept(LoginVisitor())
            })
    }

    /**
     * All three visits do nothing; the handling lives in LoginViewModel.LoginVisitor.
     */
    inner class LoginVisitor : LoginResultViewState.Visitor {
        override fun visit(loading: LoginResultViewState.Loading) {
        }

        override fun visit(idle: LoginResultViewState.Idle) {
        }

        override fun visit(error: LoginResultViewState.Error) {
        }
    }
}
