/*
 * Shows a non-cancelable bottom sheet summarising each store's express items and forwards the
 * user's choice to an ExpressTimeSlotListener. The caller sets cartPopUpItems and the listener
 * before the view is created. onViewCreated hands the items to a fresh adapter once, so later
 * changes to the field are not shown. Close and continue call the listener, log the tap and
 * dismiss, while view more only calls the listener and logs.
 */
package com.solvelia.checkoutv2.presentation.expresstimeslot

import analytics2.AnalyticsTracker
import analytics2.AnalyticsUtils
import android.os.Bundle
import android.view.View
import app.base.BaseBottomSheetFragment
import app.databinding.CategoryListBinding
import com.solvelia.checkoutv2.R
import com.solvelia.checkoutv2.data.model.ExpressTimeSlotStoreModel
import javax.inject.Inject

class ExpressTimeSlotBottomSheet :
    BaseBottomSheetFragment<CategoryListBinding, ExpressTimeSlotViewModel>() {

    lateinit var expressTimeSlotViewModel: ExpressTimeSlotViewModel
    lateinit var expressAdapter: ExpressTimeSlotStoreAdapter

    var expressTimeSlotListener: ExpressTimeSlotListener? = null

    var cartPopUpItems: List<ExpressTimeSlotStoreModel> = listOf()

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    companion object {
        fun getInstance(bundle: Bundle? = null): ExpressTimeSlotBottomSheet {
            val fragment = ExpressTimeSlotBottomSheet()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.logScreenView(activity, "checkout")
        // Back presses and outside taps no longer dismiss the sheet, so it closes through the
        // close and continue handlers.
        this.isCancelable = false
        setUpExpressTimeSlot()
    }

    private fun onViewMoreClicked() {
        // Passes the whole store list and leaves the sheet open.
        expressTimeSlotListener?.onViewMoreClick(cartPopUpItems)
        logUserInteraction(getString(R.string.express_delivery_product_view_more))
    }

    private fun onContinueClicked() {
        // Flattens the product ids of all stores in store order, e.g. stores with [a, b] and [c]
        // give [a, b, c]; empty input gives an empty list.
        val lineItemIdList = mutableListOf<String>()
        cartPopUpItems.forEach { item ->
            lineItemIdList.addAll(item.listOfProducts.map { it.id })
        }
        expressTimeSlotListener?.onPopupContinueClicked(lineItemIdList)
        logUserInteraction(getString(R.string.express_delivery_product_continue))
        dismissAllowingStateLoss()
    }

    private fun onCloseClicked() {
        // Uses the default isFullListPage of false, unlike the no-delivery dialog, which passes
        // true.
        expressTimeSlotListener?.onPopupClosed()
        logUserInteraction(getString(R.string.express_delivery_product_close_icon))
        dismissAllowingStateLoss()
    }

    fun setOnCallbackListener(listener: ExpressTimeSlotListener) {
        this.expressTimeSlotListener = listener
    }

    private fun setUpExpressTimeSlot() {
        expressAdapter = ExpressTimeSlotStoreAdapter()
        mViewDataBinding?.itemsList?.adapter = expressAdapter
        mViewDataBinding?.titleText?.setOnClickListener { onCloseClicked() }
        mViewDataBinding?.subtitleText?.setOnClickListener { onViewMoreClicked() }
        mViewDataBinding?.actionButton?.setOnClickListener { onContinueClicked() }
        expressAdapter.updateItems(cartPopUpItems)
    }

    /**
     * The seller name is taken from the first store; with no store it is logged as null.
     */
    private fun logUserInteraction(label: String) {
        tagsAnalyticsManager.logExpressShippingClick(
            "checkout",
            label,
            cartPopUpItems.firstOrNull()?.storeName
        )
    }

    override fun getLayoutId(): Int = R.layout.bottomsheet_express_time_slot
    override fun getViewModel(): ExpressTimeSlotViewModel = expressTimeSlotViewModel
    override fun getBindingVariable(): Int = 219
}
