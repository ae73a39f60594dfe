/*
 * Shows a full-screen bottom sheet for phone validation. It fills the view model's title, email
 * and registered phone from the stored user, and wires a back button that hides the keyboard
 * before dismissing. When remote config enables WhatsApp support for phone validation, the resend
 * and alternative options are hidden in favour of a WhatsApp button and a floating banner, and
 * their views and clicks are tracked. onServiceSectionClick opens the customer-service web page
 * taken from the remote account sections.
 */
package app.myaccount

import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding3.view.clicks
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetFragment
import app.config.CompositeCallback
import app.data.repository.DataManager
import app.databinding.FragmentPhoneValidationBottomSheetBinding as ViewDataBinding
import app.dashboard.LayoutListener
import app.help.ui.HelpCenterAnalytics
import app.help.ui.SupportViewFactory
import remoteconfig.RemoteConfigManager
import com.solvelia.BR
import com.solvelia.R
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import javax.inject.Inject
import com.solvelia.ui.webview.WebViewActivity
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import phonevalidation.PhoneValidationNavigator

class PhoneValidationBottomSheet :
    BaseBottomSheetFragment<ViewDataBinding, PhoneValidationViewModel>(), PhoneValidationNavigator {

    @Inject
    lateinit var iPreferenceHelper: IPrefrenceHelper

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var whatsAppSupportButtonAnalyticsManager: HelpCenterAnalytics

    /**
     * Set only when WhatsApp support is enabled and the banner layout exists; otherwise it stays
     * null.
     */
    var whatsAppBanner: ExtendedFloatingActionButton? = null

    private val viewModelProvider: PhoneValidationViewModel by viewModels() { viewModelFactory }
    /**
     * Wraps the same viewModels() instance, so reading either property gives one shared view
     * model.
     */
    val viewModelDelegate: Lazy<PhoneValidationViewModel> = lazy { viewModelProvider }



    override fun getBindingVariable(): Int {
        return BR.viewModelPhoneValidation
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_phone_validation_bottom_sheet
    }



    override fun getViewModel(): PhoneValidationViewModel {
        return viewModelProvider
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigator must be set before any view-model callback can reach this fragment.
        viewModelProvider.setNavigator(this)
        // The country code "cl" selects the phone-option title text; every other country gets the
        // alternative string.
        val forgotPassOption =
            if (iPreferenceHelper.getCountryName() == "cl")
                getString(R.string.title_forgot_password_phone_option)
            else
                getString(R.string.title_forgot_password_esia_phone_option)

        val phoneNumber = dataManager.getUserDetail()?.phone?.let {
            if (it.length > 4)
                // Keeps the first digit and overwrites indices 1 to 4. For example, "912345678"
                // becomes "9 ****5678". Numbers of four characters or fewer, and a missing phone,
                // give an empty string.
                it.replaceRange(1, 5, " ****")
            else
                ""

        } ?: ""
        mViewModel?.title?.set(forgotPassOption + " " + phoneNumber)


        mViewModel?.email?.set(dataManager.getEmailID())


        mViewModel?.registeredPhone?.set(dataManager.getUserDetail()?.phone)


        setBottomSheetFullScreen()

        // The keyboard is hidden first because its window token is only available while the
        // focused view is still attached.
        mViewDataBinding?.toolbar?.setOnBackClickListener {
            activity?.let { act ->
                act.currentFocus?.let { currentFocus ->
                    val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            }
            dialog?.dismiss()

        }

        // Clicks are throttled to one per second
        mViewDataBinding?.resendButton?.let { resendButton ->
            val action: () -> Unit = { onServiceSectionClick() }
            val onClick = CompositeCallback(1, action)
            // throttleFirst lets the first click in each 1000 ms window through and drops the
            // rest. Even then, a page opens only if onServiceSectionClick finds a matching remote
            // entry.
            resendButton.clicks().throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe { onClick(it) }
        }

        // With no phone-validation config, or with it disabled, the default resend layout stays as
        // inflated.
        solveliaRemoteConfig.whatsAppChatConfig.phoneValidation?.also {whatsAppSupportData->
            if(whatsAppSupportData.enableWhatsApp){
                mViewDataBinding?.whatsAppButton?.also {button->
                    mViewDataBinding?.whatsAppButton?.visibility=View.VISIBLE
                    mViewDataBinding?.optionsContainer?.visibility=View.VISIBLE
                    mViewDataBinding?.resendButton?.visibility=View.GONE
                    mViewDataBinding?.secondaryOptionContainer?.visibility=View.GONE
                    mViewDataBinding?.altOptionText?.visibility=View.GONE
                    whatsAppSupportButtonAnalyticsManager.trackHelpCenterView("phone_validation")

                    SupportViewFactory.applySupportLink(
                        requireContext(),
                        button,
                        getString(R.string.support_phone_support),
                        getString(R.string.whatsapp_default_text),
                        whatsAppSupportData
                    ) {
                        whatsAppSupportButtonAnalyticsManager.trackHelpCenterClick("phone_validation")
                    }

                }
                // The banner and its layout listener depend only on the banner layout being
                // present, independent of the button above.
                mViewDataBinding?.whatsAppBannerLayout?.also {
                    whatsAppBanner = SupportViewFactory.createSupportButton(
                        context = requireContext(),
                        layout = it,
                        config = whatsAppSupportData,
                        onClickAction = {
                            whatsAppSupportButtonAnalyticsManager.trackUserInteraction("phone_validation")
                        }
                    )
                    whatsAppSupportButtonAnalyticsManager.trackWspButtonView("phone_validation")

                }

                mViewDataBinding?.whatsAppBannerLayout?.also {
                    it.viewTreeObserver.addOnGlobalLayoutListener(
                    LayoutListener(10, it, this)
                )}

            }
        }



    }
    fun onServiceSectionClick() {
val response= solveliaRemoteConfig.myAccountResponse
        response.apply {
            // Only the second section (index 1) is searched, so the method does nothing when there
            // are fewer than two sections.
            if (sections.size > 1) {
                sections[1].let { list ->
                    list.forEach {
                        // Every entry that passes this test opens its own web page, so duplicate
                        // entries open several pages.
                        if (it.id == "ACC_CUSTOMER_SERVICE" && it.showForAnonymousUser && it.url.isNotEmpty() && it.url.isNotBlank()) {
                            lifecycle.currentState.let { state ->
                                if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {

                                    WebViewActivity.open(
                                        requireContext(),
                                        it.url,
                                        it.title,
                                        bundle = if (it.id == "ACC_CUSTOMER_SERVICE")
                                            bundleOf(
                                                "order_view_type" to "order_view_type_webview",
                                                "account_view_type" to "ACC_CUSTOMER_SERVICE"
                                            )
                                        else
                                            null
                                    )
                                }
                            }


                        }
                    }
                }


            }

        }
    }
}
