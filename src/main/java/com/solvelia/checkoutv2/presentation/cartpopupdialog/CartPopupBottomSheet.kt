/*
 * Shows a bottom sheet with a list of cart popup items, two buttons and an icon. Every control
 * logs a button click and dismisses the sheet. Only the second button also notifies the
 * out-of-stock callback. onViewCreated first creates the adapter, then wires the listeners and
 * RecyclerView, and finally pushes cartPopUpItems into the adapter. Because of that order, the
 * items and the callback have to be set before the view is created.
 */
package com.solvelia.checkoutv2.presentation.cartpopupdialog

import analytics2.AnalyticsUtils
import app.base.BaseBottomSheetFragment
import app.databinding.TwoButtonListBinding
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cart.CartOutOfStockListener
import cart.analytics.CartAnalyticsTracker
import com.solvelia.R
import com.solvelia.cart.service.CartViewModel
import com.solvelia.checkoutv2.presentation.adapter.cartpopupdialog.CartPopupBottomSheetAdapter

class CartPopupBottomSheet  : BaseBottomSheetFragment<TwoButtonListBinding, CartPopupViewModel>() {

    /**
     * This lateinit field must be assigned before any click. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var myCartAnalyticsManager: CartAnalyticsTracker

    lateinit var cartViewModel: CartViewModel


    lateinit var cartPopupViewModel: CartPopupViewModel

    lateinit var adapter: CartPopupBottomSheetAdapter
    /**
     * Read once in onViewCreated. Values assigned after that never reach the adapter, since
     * setRecyclerViewData is called nowhere else.
     */
    var cartPopUpItems: List<CartPopupItemModel> = emptyList()

    /**
     * Stays null unless it is set, and then the second button only tracks the click and dismisses.
     */
    var callback: CartOutOfStockListener? = null

    private fun initView() {
        // Creates a new adapter on every view creation. This must run before setUpView attaches
        // the adapter to the RecyclerView.
        adapter = CartPopupBottomSheetAdapter()
    }

    private fun setRecyclerViewData(lineItemList: List<CartPopupItemModel>) {
        adapter.updateData(lineItemList)
    }

    private fun setUpView() {
        // dismissAllowingStateLoss lets the sheet close even after the host's state has been
        // saved.
        mViewDataBinding?.secondButton?.setOnClickListener {

            myCartAnalyticsManager.trackButtonClick(mViewDataBinding?.secondButton?.text.toString())
            callback?.onContinueCartOutOfStockButtonClick()
            dismissAllowingStateLoss()
        }

        mViewDataBinding?.firstButton?.setOnClickListener {
            myCartAnalyticsManager.trackButtonClick(mViewDataBinding?.firstButton?.text.toString())
            dismissAllowingStateLoss()
        }
        // The icon logs a fixed string resource, not the text of a view.
        mViewDataBinding?.iconView?.setOnClickListener {
            myCartAnalyticsManager.trackButtonClick(getString(R.string.cart_txt_view_button_text))
            dismissAllowingStateLoss()
        }

        mViewDataBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        mViewDataBinding?.recyclerView?.adapter = adapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.logScreenView(activity, "cart")
        initView()
        setUpView()
        setRecyclerViewData(cartPopUpItems)
    }

    override fun getBindingVariable(): Int {
        return 27
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom_sheet_cart_popup
    }

    /**
     * Returns the lateinit field, so it throws if called before cartPopupViewModel is assigned.
     */
    override fun getViewModel(): CartPopupViewModel {
       return cartPopupViewModel
    }

    fun setOnCallbackListener(callback: CartOutOfStockListener) {
        this.callback = callback
    }

    companion object {
        fun getInstance(): CartPopupBottomSheet {
            return CartPopupBottomSheet()
        }
    }

}
