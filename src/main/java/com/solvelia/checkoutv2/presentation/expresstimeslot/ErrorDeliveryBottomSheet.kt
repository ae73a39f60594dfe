/*
 * Shows a bottom sheet that cannot be dismissed by the user, with an error code and retry and
 * close buttons, and reports each choice to an ExpressTimeSlotListener and to analytics. The
 * caller sets retryCount, errorCode and the listener, and all lateinit fields must be assigned
 * before onViewCreated, because setUi reads them there. Retry calls retryDeliveryWindow and
 * dismisses without calling onPopupClosed. Closing, whether by tap or by the five-second timer,
 * goes through onCloseClicked, whose flag lets onPopupClosed run at most once per instance.
 */
package com.solvelia.checkoutv2.presentation.expresstimeslot

import analytics2.AnalyticsEventType
import analytics2.AnalyticsTracker
import analytics2.AnalyticsUtils
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.base.BaseBottomSheetFragment
import com.solvelia.BR
import com.solvelia.checkoutv2.R
import com.solvelia.database.prefrences.IPrefrenceHelper
import app.config.ConfigRepository
import app.databinding.ActionButtonBinding2 as ActionButtonBinding

class ErrorDeliveryBottomSheet : BaseBottomSheetFragment<ActionButtonBinding, ExpressTimeSlotViewModel>() {

    lateinit var expressTimeSlotViewModel: ExpressTimeSlotViewModel

    lateinit var iPreferenceHelper : IPrefrenceHelper

    lateinit var tagsAnalyticsManager: AnalyticsTracker

    lateinit var solveliaConfiguration: ConfigRepository

    var expressTimeSlotListener: ExpressTimeSlotListener? = null

    /**
     * Marked volatile and checked in onCloseClicked so the close tap and the delayed auto-redirect
     * together produce only one onPopupClosed call.
     */
    @Volatile
    var popupCloseClicked = false

    /**
     * Read once in setUi, so it must be set before the view is created. Only the exact value 3
     * triggers the lockout branch.
     */
    var retryCount = 0
    var errorCode: String? = null

    companion object {
        fun getInstance(bundle: Bundle? = null): ErrorDeliveryBottomSheet {
            return ErrorDeliveryBottomSheet().apply { this.arguments = bundle }
        }
    }

    override fun getViewModel(): ExpressTimeSlotViewModel = expressTimeSlotViewModel
    override fun getBindingVariable(): Int = BR.viewModel
    override fun getLayoutId(): Int = R.layout.bottomsheet_error_delivery_window

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.logScreenView(activity, "checkout")
        // Back press and outside touches no longer dismiss the sheet, so it leaves only through
        // the buttons or the auto-redirect.
        isCancelable = false
        tagsAnalyticsManager.logEventWithParams(
            currency = AnalyticsUtils.currencyCode(iPreferenceHelper.getCountryName())
        )
        setUi()
    }

    private fun setUi() {

        // After the third failed attempt retrying is disabled and the user is sent back to the cart
        if (retryCount == 3) {
            tagsAnalyticsManager.logEventWithParams(eventENUM = AnalyticsEventType.APP_UPDATE, eventAction = "max_trial_reached",
                currency =  if(iPreferenceHelper.getCountryName()== "cl") "CLP" else "PEN")
            mViewDataBinding?.actionButton?.isEnabled = false
            expressTimeSlotListener?.showErrorCustomToast()
            autoRedirectToCart()
        }

        mViewDataBinding?.buttonLabelSecondary?.setOnClickListener {
            tagsAnalyticsManager.logEventWithParams(eventENUM = AnalyticsEventType.APP_UPDATE, eventAction = "user_interaction",
                eventLabel = context?.let { ctx -> solveliaConfiguration.getSelectedConfigLabel(ctx) }, element = getString(R.string.analytics_label_checout_button_scheduling))
            onCloseClicked()
        }

        mViewDataBinding?.actionButton?.setOnClickListener {
            // The listener is told about the retry before the sheet dismisses itself, and this
            // path never sets popupCloseClicked.
            expressTimeSlotListener?.retryDeliveryWindow()
            tagsAnalyticsManager.logEventWithParams(eventENUM = AnalyticsEventType.APP_UPDATE, eventAction = "user_interaction",
                eventLabel = context?.let { ctx -> solveliaConfiguration.getSelectedConfigLabel(ctx) }, element = getString(R.string.analytics_label_retry_button_scheduling))
            dismissAllowingStateLoss()
        }
        // A null errorCode leaves the label empty.
        mViewDataBinding?.buttonLabelPrimary?.text = errorCode
    }

    private fun autoRedirectToCart() {
        // The callback runs on the main thread 5000 ms after posting. If the user already tapped
        // close, popupCloseClicked is set and the call does nothing.
        Handler(Looper.getMainLooper()).postDelayed({
            onCloseClicked()
        }, 5000L)
    }

    private fun onCloseClicked() {
        if (!popupCloseClicked) {
            popupCloseClicked = true
            expressTimeSlotListener?.onPopupClosed()
            dismissAllowingStateLoss()
        }
    }

    fun setOnCallbackListener(listener: ExpressTimeSlotListener) {
        expressTimeSlotListener = listener
    }

}
