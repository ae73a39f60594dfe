/*
 * Shows a bottom sheet that the user cannot cancel, with a label holding the seller name and one
 * button that closes it. The host must set sellerName and the listener before the view is created,
 * because the label is filled only once in onViewCreated. The listener is read only when the
 * button is clicked. Closing notifies the listener, logs a cancel click, then dismisses the sheet.
 */
package com.solvelia.checkoutv2.presentation.expresstimeslot

import analytics2.AnalyticsTracker
import analytics2.AnalyticsUtils
import android.os.Bundle
import android.view.View
import app.base.BaseBottomSheetFragment
import com.solvelia.checkoutv2.R
import app.databinding.AbstractLabelButtonBinding
import javax.inject.Inject

class NoDeliveryBottomSheet() : BaseBottomSheetFragment<AbstractLabelButtonBinding, ExpressTimeSlotViewModel>() {

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    @Inject
    lateinit var expressTimeSlotViewModel: ExpressTimeSlotViewModel

    /**
     * Read only once, when the view is created; null leaves the label empty.
     */
    var sellerName:String? = null
    var expressTimeSlotListener: ExpressTimeSlotListener? = null

    companion object {
        fun getInstance(bundle: Bundle? = null): NoDeliveryBottomSheet {
            return NoDeliveryBottomSheet().apply {
                arguments = bundle
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.logScreenView(activity, "checkout")
        // Stops back presses and outside taps from dismissing the sheet.
        isCancelable = false
        setUi()
    }

    private fun setUi() {
        getMViewDataBinding()?.button?.setOnClickListener { onCloseClicked() }
        getMViewDataBinding()?.label?.text = sellerName
    }

    private fun onCloseClicked(){
        expressTimeSlotListener?.onPopupClosed()
        logUserInteraction(getString(com.solvelia.checkoutv2.R.string.cancel))
        // Dismisses even after the host's state is saved, where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    fun setOnCallbackListener(listener: ExpressTimeSlotListener) {
        this.expressTimeSlotListener = listener
    }

    /**
     * Action "click" and category "checkout" are fixed; only the label varies.
     */
    private fun logUserInteraction(label: String) {
        tagsAnalyticsManager.logUserInteraction(
            "click",
            "checkout",
            label
        )
    }

    override fun getViewModel(): ExpressTimeSlotViewModel = expressTimeSlotViewModel
    override fun getBindingVariable(): Int = 219
    override fun getLayoutId(): Int = R.layout.bottomsheet_no_delivery_window

}
