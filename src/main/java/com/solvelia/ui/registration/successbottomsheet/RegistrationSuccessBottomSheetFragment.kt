/*
 * Bottom sheet shown after registration. On view creation it becomes its view model's navigator
 * and sets a status message from the "cmr_status" argument. It then records a registration-success
 * event, fills the title, text and image from remote config, and sizes the modal.
 * navigateToNextStep marks the user logged in, notifies iLoginCallback and cancels the dialog.
 * Cancelling also runs onCancel, which hands dismissal to DialogDismissHelper when no address
 * object is saved.
 */
package com.solvelia.ui.registration.successbottomsheet

import analytics2.Marker
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import app.base.BaseBottomSheetFragment
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.login.bottomsheet.ILoginCallback
import com.solvelia.ui.webview.WebViewActivity
import app.handlers.CustomerViewModel
import app.databinding.RegistrationSuccessBinding
import javax.inject.Inject
import remoteconfig.RemoteConfigManager
import app.dispatch2.ClickableLinkSpan
import timber.log.Timber
import app.ui5.DialogDismissHelper
import app.ui5.HtmlTextUtils
import app.ui5.ImageLoader2

class RegistrationSuccessBottomSheetFragment :
    BaseBottomSheetFragment<RegistrationSuccessBinding, RegistrationSuccessBottomSheetFragViewModel>(),
    RegistrationSuccessBottomSheetFragNavigator {

    @Inject
    lateinit var registrationSuccessBottomSheetFragViewModel: RegistrationSuccessBottomSheetFragViewModel
    /**
     * Optional; when null, the logged-in notification is skipped.
     */
    var iLoginCallback: ILoginCallback? =null



    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager
    @Inject
    lateinit var preference :IPrefrenceHelper
    @Inject
    lateinit var eventTracker: Marker
    @Inject
     lateinit var  customerViewModel: CustomerViewModel;
    override fun getBindingVariable(): Int = BR.viewModel


    override fun getLayoutId(): Int= R.layout.fragment_registration_success_bottom_sheet

    override fun getViewModel(): RegistrationSuccessBottomSheetFragViewModel {
        return registrationSuccessBottomSheetFragViewModel;
    }
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if(!preference.isAddressObjectSaved()){
            DialogDismissHelper.handleDismiss(this, null, 5)
        }
    }

    /**
     * Stays empty when the "layer" argument is missing or phone validation is off, so tracking
     * receives "".
     */
    private var layer      = ""
    private var subLayer   = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the user can continue; otherwise the view model's navigateToNextStep
        // does nothing.
        mViewDataBinding?.mViewModel?.setNavigator(this)
        mViewDataBinding?.cmrCustomView?.let { view ->
            val errorCode = arguments?.getString("cmr_status","")
            val clickListener = { handleCMRSubscriptionError() }
            when(errorCode){
                "027" -> { view.setStatusText() }
                "028" -> { view.setStatusText() }
                "029" -> { view.setStatusText() }
                "030" -> { view.setStatusText() }
                "201" -> {
                    view.binding.labelText.text = HtmlTextUtils.fromHtml(view.resources.getString(R.string.pos_cmr_subscription_error))
                }
                "no_status" -> { view.visibility = View.GONE }
                else -> {
                    val spannable = SpannableString(view.resources.getString(R.string.valid_card))
                    val linkSpannable = SpannableString(spannable)
                    // The valid_card string must be at least 94 characters long, since setSpan
                    // rejects an end past the text.
                    linkSpannable.setSpan(ClickableLinkSpan(clickListener, 0), 69, 94, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    view.binding.labelText.text = linkSpannable
                    // Without LinkMovementMethod, the clickable span would not receive taps.
                    view.binding.labelText.setMovementMethod(LinkMovementMethod.getInstance())
                }
            }
        }
        layer       = arguments?.getString("layer") ?: ""
        if(solveliaRemoteConfig.isPhoneValidationEnabled()) subLayer = "phone_validation"
        eventTracker.trackRegisterSuccess(layer, subLayer)
        eventTracker.track(null)
        setUpConfigData()
        setBottomSheetModalHeight()
    }
    companion object {
        fun newInstance(): RegistrationSuccessBottomSheetFragment = RegistrationSuccessBottomSheetFragment()
    }

    private fun handleCMRSubscriptionError() {
        val url = solveliaRemoteConfig.niubizConfig
        Timber.tag(WebViewActivity.TAG).v(url)
        WebViewActivity.open(requireContext(),  solveliaRemoteConfig.niubizConfig, getString(R.string.subscribe_card_title), null, null)
    }



    private fun setUpConfigData(){

        // The remote config value must already be a non-null RegistrationSuccessConfigModel, or
        // this cast throws.
        val viewModel = (solveliaRemoteConfig.registrationSuccessConfig.value as RegistrationSuccessConfigModel)
        mViewDataBinding?.titleTextView?.text = viewModel.registerModalTitle
        mViewDataBinding?.messageTextView?.text = viewModel.registerDescription
        mViewDataBinding?.let { binding ->
            val imageUrl = viewModel.registerModalImage ?: ""
            ImageLoader2.loadImage(
                binding.imageViewContainer2,
                imageUrl,
                binding.root.context,
                null
            );
        }

    }



     /**
      * Tracking and the saved logged-in flag come before the callback; cancel() then also triggers
      * onCancel.
      */
     override fun navigateToNextStep() {
        eventTracker.trackActionNoCategory("onboarding", "registro", "listo")
        preference.isLoggedIng(true)
        iLoginCallback?.isLoggedIn()
        dialog?.cancel()
    }

}
