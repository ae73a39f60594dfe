/*
 * Shows a coupon error in a bottom sheet. The fragment reads an error code, message, title and an
 * FPAY/CMR mismatch flag from its arguments and copies them into CouponErrorViewModel's observable
 * fields for the bound layout. The view model maps the code to a detail message and a background
 * choice, and relays close and help-center taps back here through the navigator set in
 * onViewCreated. A help-center tap looks up the customer service entry in remote config and passes
 * a native-navigation request, or a URL and title, to the CouponErrorBottomSheetInterface.
 */
package com.solvelia.checkoutv2.presentation.coupon.couponerror

import com.solvelia.R
import analytics2.AnalyticsUtils
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.BaseBottomSheetFragment
import app.databinding.CouponErrorBindingBase
import remoteconfig.RemoteConfigManager
import com.solvelia.cart.CartConstants
import javax.inject.Inject

class CouponErrorBottomSheet :
        BaseBottomSheetFragment<CouponErrorBindingBase, CouponErrorViewModel>(),
        CouponErrorBottomSheetNavigator {

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    override fun getLayoutId(): Int = R.layout.bottomsheet_coupon_error

    override fun getBindingVariable(): Int = 60

    private val couponErrorViewModel: CouponErrorViewModel by viewModels { viewModelFactory }

    override fun getViewModel(): CouponErrorViewModel = couponErrorViewModel
    var couponErrorBottomSheetInterface: CouponErrorBottomSheetInterface? = null

    var errorCode: String = ""
    var isCmrOrFpayMismatchError: Boolean = false
    var errorText: String = ""
    var errorTitle: String = ""
    var errorDetail: String = ""

    /**
     * Must run after the view model's navigator is set; it reads the argument keys the caller put
     * in the bundle, so any key the caller leaves out falls back to its empty or false default.
     */
    private fun setUpUi() {

        errorCode = arguments?.getString("errorCode", "").toString()
        errorText = arguments?.getString("errorMessage", "").toString()
        errorTitle = arguments?.getString("errorTitle", "").toString()
        isCmrOrFpayMismatchError =
                arguments?.getBoolean("isFpayOrCmrWarning", false) == true

        couponErrorViewModel.errorCode.set(errorCode)
        couponErrorViewModel.errorMessage.set(errorText)
        couponErrorViewModel.errorTitle.set(errorTitle)

        // If the error is FPAY or CMR, hide the error icon.
        couponErrorViewModel.isErrorIconVisible.set(!isCmrOrFpayMismatchError)

        // Only the five codes known to the view model return a detail; any other code, empty
        // included, leaves errorDetailEnabled false and the default background.
        couponErrorViewModel.getCouponErrorDetailsByCode(errorCode)?.let { couponError ->
            couponErrorViewModel.errorDetail.set(getString(couponError.errorMessage))
            couponErrorViewModel.isOrangeBackground.set(couponErrorViewModel.shouldSetOrangeBackground(couponError.errorCode))
            couponErrorViewModel.errorDetailEnabled.set(true)
        }

        // The flag is only ever raised here, never cleared, so it stays at its false default
        // unless this check passes.
        if (CartConstants.validCouponButNotInPromotion(errorCode))
                couponErrorViewModel.isCouponNotAttached.set(true)
    }

    override fun onAttach(context: Context) {
        // The host is used as the listener only when it implements the interface and no listener
        // was assigned earlier, so one set by the caller before attach is kept.
        if (context is CouponErrorBottomSheetInterface && couponErrorBottomSheetInterface == null)
                couponErrorBottomSheetInterface = context
        super.onAttach(context)
    }

    override fun onCloseClick() {
        // Allows dismissal even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    override fun onHelpCenterLinkClick() {
        val myAccountResponse = solveliaRemoteConfig.getMyAccountResponse() ?: return
        // Customer service is looked up only in the second section; with no account config or
        // fewer than two sections the tap does nothing.
        if (myAccountResponse.sections.size > 1) {
            myAccountResponse.sections[1].forEach {
                // Every entry with this id triggers navigation, and the native flag takes priority
                // over the URL; an entry with a blank URL and no native flag does nothing, as does
                // a null listener.
                when (it.id) {
                    "ACC_CUSTOMER_SERVICE" -> {
                        if (it.isNativeEnabled)
                                couponErrorBottomSheetInterface?.navigateToHelpCenter(
                                        navigateToNativeHelpCenter = true
                                )
                        else if (it.url.isNotEmpty() && it.url.isNotBlank())
                                couponErrorBottomSheetInterface?.navigateToHelpCenter(url = it.url, title = it.title)
                    }
                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.logScreenView(activity, "checkout")
        // Outside taps do not close the sheet, leaving the close button as the way out.
        dialog?.setCanceledOnTouchOutside(false)
        couponErrorViewModel.navigator = this
        setUpUi()
    }

    companion object {
        /**
         * Returns a sheet with no arguments, so the caller must attach the bundle read in setUpUi
         * before showing it.
         */
        fun newInstance(): CouponErrorBottomSheet = CouponErrorBottomSheet()
    }
}
