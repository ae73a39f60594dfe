/*
 * Reset-password screen that passes the deep-link token from its launch intent to the injected
 * ResetPasswordViewModel. It registers itself as that view model's navigator and turns the
 * navigator callbacks into toasts. BaseActivity sets up data binding from the binding variable,
 * layout id and view model returned here.
 */
package com.solvelia.ui.forgotpassword.resetpassword

import android.os.Bundle
import android.widget.Toast
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.core.base.BaseActivity
import logging.Logger
import app.databinding.ResetPasswordBinding
import javax.inject.Inject
import remoteconfig.RemoteConfigManager
import app.update.InAppUpdateManager

class ResetPasswordActivity : BaseActivity(), ResetPasswordNavigator {


    @Inject
     lateinit var resetPasswordViewModel: ResetPasswordViewModel

    @Inject
     lateinit var solveliaRemoteConfig: RemoteConfigManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The token comes from the bundle stored under the "key" extra. A missing bundle or
        // missing string sets a null token.
        val bundle: Bundle? = intent.getBundleExtra("key")
        // Only whether the token exists is logged, never its value.
        val hasToken = bundle?.getString("deeplinkingToken") != null
        Logger.d("Intent", "deeplinkingToken present: $hasToken")
        resetPasswordViewModel.token = bundle?.getString("deeplinkingToken")
        val activityResetPasswordBinding = mViewDataBinding as ResetPasswordBinding?
        if (activityResetPasswordBinding != null) {
            // This local shadows the injected property and reads the view model held by the
            // binding instead. If the binding or its view model is null, no navigator is set here.
            val resetPasswordViewModel = activityResetPasswordBinding.viewModel
            if (resetPasswordViewModel != null) {
                resetPasswordViewModel.setNavigator(this)
            }
        }

        //setup in App Updates
        inAppUpdateManager = InAppUpdateManager(solveliaRemoteConfig, this@ResetPasswordActivity)
    }

    override fun getBindingVariable(): Int {
        return BR.resetPasswordViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reset_password
    }

    override fun getViewModel(): ResetPasswordViewModel {
        return resetPasswordViewModel
    }

    /**
     * Closes the screen after a successful reset, while showError below leaves the screen open.
     */
    override fun success() {
        Toast.makeText(this, "Contraseña cambiada con éxito", Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun showError() {
        Toast.makeText(this, "Token caducado", Toast.LENGTH_SHORT).show()
    }
}
