/*
 * Shows the referral screen. After super.onCreate it fills the injected referral view model:
 * loadingState comes from getReferralResponse(), errorState gets the referral code from the launch
 * intent, and contentState gets the referral text. It then shows or hides the primary button based
 * on a remote-config flag and that code, and creates the in-app update manager. The overrides
 * supply the layout, the binding variable and the view model to the base activity.
 */
package com.solvelia.ui.referral

import analytics2.AnalyticsTracker
import android.os.Bundle
import android.view.View
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseViewModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.databinding.ActionButtonsBinding
import app.ui.helpers.BottomSheetHelper
import javax.inject.Inject
import referral.ReferralNavigator
import referral.ReferralViewModel
import remoteconfig.RemoteConfigManager
import app.update.InAppUpdateManager

class ReferralActivity : BaseActivity(), ReferralNavigator, HasAndroidInjector {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: AnalyticsTracker

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var preferenceHelper: IPrefrenceHelper

    @Inject
    lateinit var referralActivityViewModel: ReferralViewModel

    /** The injected tracker (viewModelFactory) under the name the share button's binding reads. */
    val tagsAnalyticsManager: AnalyticsTracker get() = viewModelFactory

    /**
     * Returning the dispatching injector lets fragments attached to this activity be injected
     * through it.
     */
    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun getViewModel(): BaseViewModel {
        return referralActivityViewModel
    }

    override fun getLayoutId(): Int = R.layout.activity_referral

    override fun getBindingVariable(): Int = BR.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is safe, so if the binding is not an ActionButtonsBinding, or has no
        // viewModel, no navigator is set and nothing fails here.
        val mActionButtonBinder = mViewDataBinding as? ActionButtonsBinding
        mActionButtonBinder?.viewModel?.setNavigator(this)
        // The code is read from the bundle stored under "key". A missing bundle or entry yields
        // "", so message is never null despite its declared type.
        val bundle = intent?.getBundleExtra("key")
        val message: String? = bundle?.getString("referralCode") ?: ""
        // errorState carries the referral code, and the button check below reads it. With the
        // remote flag on and code "ABC", the primary button of an ActionButtonsBinding becomes
        // VISIBLE. An empty code or the flag off gives GONE.
        referralActivityViewModel.apply {
            loadingState.set(getReferralResponse())
            errorState.set(message)
            contentState.set(getString(R.string.referral_text))

            // The referral button is shown only when enabled remotely and a referral text is present
            if (solveliaRemoteConfig.getPromotionsAnalyticsConfig() && !errorState.get().isNullOrEmpty()
            ) {
                (mViewDataBinding as? ActionButtonsBinding)?.primaryButton?.visibility = View.VISIBLE
            } else {
                (mViewDataBinding as? ActionButtonsBinding)?.primaryButton?.visibility = View.GONE
            }
        }

        // A new manager is created on every onCreate, so a recreated activity does not reuse the
        // previous one.
        inAppUpdateManager = InAppUpdateManager(
            solveliaRemoteConfig,
            this
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so the sheet can appear again every time the screen returns
        // while the device is offline.
        if (!isNetworkConnected()) BottomSheetHelper.showSheetFromActivity(this, null)
    }
}
