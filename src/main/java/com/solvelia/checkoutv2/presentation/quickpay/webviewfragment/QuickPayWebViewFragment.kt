/*
 * Hosts a quick-pay web page whose URL and capture intention id arrive in the fragment arguments,
 * and relays the page's outcome to an interactor. getViewModel creates the view model and gives it
 * the remote config. onViewCreated makes this fragment the view model's navigator and then loads
 * the URL, so the view model must already be created. The view model calls back through the
 * navigator: both outcomes show the status view and notify the interactor, and a cancel also logs
 * a payment failure event.
 */
package com.solvelia.checkoutv2.presentation.quickpay.webviewfragment

import analytics2.CheckoutPaymentFailError
import analytics2.Marker
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.QuickPayWebViewBinding
import remoteconfig.RemoteConfigManager
import com.solvelia.core.base.BaseFragment3
import javax.inject.Inject

class QuickPayWebViewFragment : BaseFragment3<QuickPayWebViewBinding, QuickPayWebViewFragViewModel>(), QuickPayWebViewFragNavigator {
  /**
   * Assigned only in getViewModel; because it is lateinit, reading it before that call throws
   * UninitializedPropertyAccessException.
   */
  lateinit var quickPayWebViewFragViewModel: QuickPayWebViewFragViewModel

  @Inject
  lateinit var viewModelProviderFactory: ViewModelProvider.Factory

  @Inject
  lateinit var solveliaRemoteConfig: RemoteConfigManager

  @Inject
  lateinit var eventTracker: Marker

  /**
   * Optional; when null, both callbacks still show the status view but forward the outcome to no
   * one.
   */
  var quickPayWebViewFragInteractor: QuickPayWebViewFragInteractor? = null

  override fun getBindingVariable(): Int {
    return 219
  }

  override fun getLayoutId(): Int {
    return 2131624214
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val viewDataBinding = mViewDataBinding
    if (viewDataBinding != null) {
      // The navigator is reached through the binding's view model, so if the binding or its view
      // model is null, no callbacks arrive here.
      viewDataBinding.viewModel?.navigator = this
    }

    loadIFrameUrl()
  }

  private fun loadIFrameUrl() {
    // Without an "iFrameUrl" argument nothing happens: the loading flag, URL and capture intention
    // id all stay unset.
    arguments?.getString("iFrameUrl")?.let {
      quickPayWebViewFragViewModel.isLoading().set(true)
      quickPayWebViewFragViewModel.loadUrl.set(it)
      quickPayWebViewFragViewModel.captureIntentionId = arguments?.getString("captureIntentionId")
    }
  }

  override fun getViewModel(): QuickPayWebViewFragViewModel {
    // A ViewModelProvider scoped to this fragment returns the same instance while the fragment's
    // store lives, so repeat calls reassign the same object.
    quickPayWebViewFragViewModel = ViewModelProvider(this, viewModelProviderFactory).get(QuickPayWebViewFragViewModel::class.java)
    quickPayWebViewFragViewModel.remoteConfig = solveliaRemoteConfig
    return quickPayWebViewFragViewModel
  }

  override fun onQuickPayCancelCallback() {
    quickPayWebViewFragViewModel.quickPayPaymentStatusViewVisibility.set(true)
    quickPayWebViewFragInteractor?.onQuickPayPaymentFailedAlertOkClicked()
    trackCheckoutPaymentFailError()
  }

  override fun onQuickPaySuccessCallback(cartToken: String, captureIntentionId: String?) {
    quickPayWebViewFragViewModel.quickPayPaymentStatusViewVisibility.set(true)
    quickPayWebViewFragInteractor?.onQuickPaySuccessCallback(cartToken, captureIntentionId)
  }

  private fun trackCheckoutPaymentFailError() {
    // The failure is tracked only when "paymentCardMethod" is present; the card interface may be
    // null.
    arguments?.getString("paymentCardMethod")?.let {
      val quickPayCardInterface = arguments?.getString("paymentCardInterface")
      eventTracker.trackCheckoutPaymentFailError(
        CheckoutPaymentFailError(
          paymentMethod = it,
          paymentInterface = quickPayCardInterface
        )
      )
    }
  }

  companion object {
    fun newInstance(): QuickPayWebViewFragment {
      return QuickPayWebViewFragment()
    }
  }
}
