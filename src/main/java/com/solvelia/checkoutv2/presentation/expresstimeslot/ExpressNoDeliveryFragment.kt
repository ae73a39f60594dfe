/*
 * Shows a dialog listing stores and their products that cannot get express delivery, and reports
 * through an ExpressTimeSlotListener how the user left it. updateCartPopUpItems fills the adapter
 * and records the line item ids and a seller name. It may run before the view exists, because the
 * adapter is created lazily and attached later in onViewCreated. The icon and action buttons set
 * canReopenPopup and dismiss, and onDismiss reads that flag to choose between a close callback and
 * a continue callback.
 */
package com.solvelia.checkoutv2.presentation.expresstimeslot

import analytics2.AnalyticsTracker
import analytics2.AnalyticsUtils
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.databinding.ActionRecyclerBinding
import com.solvelia.checkoutv2.R
import com.solvelia.checkoutv2.data.model.ExpressTimeSlotStoreModel
import com.solvelia.core.base.BaseViewBindingFragment
import javax.inject.Inject
import adapter.DisplayableItem

class ExpressNoDeliveryFragment :
    BaseViewBindingFragment<ActionRecyclerBinding, ExpressNoDeliveryViewModel>() {

    lateinit var expressNoDeliveryViewModel: ExpressNoDeliveryViewModel
    var expressTimeSlotListener: ExpressTimeSlotListener? = null

    private lateinit var expressAdapter: ExpressNoDeliveryAdapter
    /**
     * Ids of every product shown, rebuilt on each update; this same list object is handed to
     * onPopupContinueClicked.
     */
    var lineItemIds: MutableList<String> = mutableListOf()

    /**
     * Starts true, so any dismissal not made by the action button is reported as a close.
     */
    var canReopenPopup = true
    var sellerName: String = ""

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    companion object {
        fun getInstance() = ExpressNoDeliveryFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtils.logScreenView(activity, "checkout")
        setStyle(STYLE_NO_TITLE, R.style.ExpressBottomSheet)
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (canReopenPopup) {
            expressTimeSlotListener?.onPopupClosed(true)
        } else {
            expressTimeSlotListener?.onPopupContinueClicked(lineItemIds)
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpExpressNoDeliveryFragment()
    }

    fun setOnCallbackListener(listener: ExpressTimeSlotListener) {
        this.expressTimeSlotListener = listener
    }

    private fun initAdapter() {
        // The guard keeps a single adapter instance, so items pushed in before onViewCreated are
        // already on the adapter that gets attached.
        if (!::expressAdapter.isInitialized) {
            expressAdapter = ExpressNoDeliveryAdapter()
        }
    }

    private fun setUpExpressNoDeliveryFragment() {
        initAdapter()
        mViewDataBinding?.recyclerList?.adapter = expressAdapter
        mViewDataBinding?.iconView?.setOnClickListener {
            canReopenPopup = true
            dismissAllowingStateLoss()
        }
        mViewDataBinding?.actionButton?.setOnClickListener {
            // Must be set before dismissing, because onDismiss reads it to send the line item ids
            // instead of a close.
            canReopenPopup = false
            dismissAllowingStateLoss()
            tagsAnalyticsManager.logExpressShippingClick(
                getString(R.string.express_delivery_product_container),
                getString(R.string.express_delivery_product_close),
                sellerName
            )
        }
    }

    fun updateCartPopUpItems(cartPopupItems: List<ExpressTimeSlotStoreModel>) {
        initAdapter()
        val listToDisplay = mutableListOf<DisplayableItem>()
        lineItemIds.clear()
        // Example: stores S1 with p1, p2 and S2 with p3 give rows S1, p1, p2, S2, p3, ids p1, p2,
        // p3, and sellerName S2, the last store's name.
        cartPopupItems.forEach { item ->
            listToDisplay.add(item)
            listToDisplay.addAll(item.listOfProducts)
            lineItemIds.addAll(item.listOfProducts.map { it.id })
            sellerName = item.storeName
        }
        expressAdapter.updateItemRemoved(listToDisplay)
    }

    override fun getLayoutId(): Int = R.layout.fragment_express_no_delivery
    override fun getViewModel(): ExpressNoDeliveryViewModel = expressNoDeliveryViewModel
    override fun getBindingVariable(): Int = 88
}
