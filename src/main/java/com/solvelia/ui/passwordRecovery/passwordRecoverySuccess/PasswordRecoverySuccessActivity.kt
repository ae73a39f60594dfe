/*
 * Shows the password-recovery success screen, logs a screen view, and closes when the action
 * button is tapped or after five seconds, whichever comes first. Back presses are ignored, so
 * those two paths are the only ways out. The view model comes from the injected factory, and the
 * activity registers itself as that view model's navigator through the data binding.
 */
package com.solvelia.ui.passwordRecovery.passwordRecoverySuccess

import analytics2.AnalyticsEventType
import analytics2.AnalyticsTracker
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.databinding.ActionButtonBinding3
import javax.inject.Inject
import app.passwordrecovery.ButtonModel
import remoteconfig.RemoteConfigManager
import app.update.InAppUpdateManager

class PasswordRecoverySuccessActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var factoryClass: ViewModelProvider.Factory


    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    /**
     * This is created lazily from the injected factory, so injection has to be done before
     * anything first reads viewModel, getViewModel included.
     */
    private val viewModel by viewModels<ButtonModel> { factoryClass }

    override fun getLayoutId() = R.layout.activity_password_recovery_success

    override fun getBindingVariable() = BR.viewModel

    @Inject
    lateinit var fragmentDispatchingAndroidInjector:
            DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (mViewDataBinding as ActionButtonBinding3?)?.viewModel?.setNavigator(this)
        inAppUpdateManager = InAppUpdateManager(solveliaRemoteConfig, this)
        val updateEventType = AnalyticsEventType.APP_UPDATE
        // The first two arguments are null; only the screen name "recover_pw_success" identifies
        // the screen.
        tagsAnalyticsManager.logScreenView(null, null, "recover_pw_success")

        (mViewDataBinding as ActionButtonBinding3?)?.actionButton?.setOnClickListener {
            finish()
        }
        dismissProgressDialog()
        // After 5000 ms the activity closes itself; the isFinishing check keeps finish from being
        // called again when the button already closed it.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isFinishing) {
                finish()
            }
        }, 5000)
    }

    override fun onBackPressed() {
        // Se deja vacío para bloquear el retroceso.
    }
}
