/*
 * Shows a bottom sheet that lists delivery windows during checkout. The host creates it with
 * getInstance, assigns deliveryWindowViewModel and the data fields, and registers the edit
 * listener before the view is created. onViewCreated builds the adapter, wires the close and
 * continue buttons, and fills the list from the cart or from the line item and delivery fields.
 * Continue passes paymentParamModel to the listener and then dismisses the sheet.
 */
package com.solvelia.checkoutv2.presentation.deliverywindowbottomsheet

import analytics2.AnalyticsUtils
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseBottomSheetFragment
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.checkoutv2.data.model.apiresponse.LineItem
import com.solvelia.checkoutv2.presentation.PaymentParamModel
import com.solvelia.checkoutv2.presentation.adapter.deliverywindowbottomsheet.DeliveryWindowBottomSheetAdapter
import com.solvelia.evdabex.model.AddDeliveryResponse
import app.databinding.ListFooterBinding

class DeliveryWindowBottomSheet : BaseBottomSheetFragment<ListFooterBinding,DeliveryWindowViewModel>() {
    private var deliveryEditListener: DeliveryWindowEditListener? = null

    /**
     * The host must assign this before the view is created. getViewModel returns it and
     * setRecyclerViewData calls it, so an unset value throws on first access.
     */
    lateinit var  deliveryWindowViewModel :DeliveryWindowViewModel

    var categoriesRespository: CartsListResponse? = null

    var deliveriesList: List<AddDeliveryResponse>? = null

    var lineItemsList: List<LineItem>? = null

    // data binding variable id
    override fun getBindingVariable() = 80

    // layout resource id
    override fun getLayoutId() = 2131624117

    override fun getViewModel() = this.deliveryWindowViewModel

    var paymentParamModel : PaymentParamModel? = null

    /**
     * Created in initView during onViewCreated. Calling setRecyclerViewData before then throws,
     * because this lateinit property is still unset.
     */
    lateinit var adapter : DeliveryWindowBottomSheetAdapter

    companion object  {
        fun getInstance() : DeliveryWindowBottomSheet {
            return DeliveryWindowBottomSheet()
        }
    }

    private fun initView(){
        adapter = DeliveryWindowBottomSheetAdapter()
    }

    private fun setUpView(){
        mViewDataBinding?.actionButton?.setOnClickListener {
            deliveryEditListener?.onPaymentContinue(paymentParamModel)
            dismissAllowingStateLoss()
        }
        mViewDataBinding?.iconView?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mViewDataBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        mViewDataBinding?.recyclerView?.adapter = adapter
        // The listener reaches the adapter only here, so setEditClickListener has to run before
        // onViewCreated for row edit clicks to be delivered.
        adapter.setOnEditClickListener(deliveryEditListener)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsUtils.logScreenView(activity,"checkout")
        initView()
        setUpView()
        // Passing nulls makes the list fall back to the lineItemsList and deliveriesList fields
        // whenever categoriesRespository is null.
        setRecyclerViewData(categoriesRespository,null,null)
    }

    fun setEditClickListener(editListener : DeliveryWindowEditListener) {
        deliveryEditListener = editListener
    }
    fun setRecyclerViewData(categoriesRespository: CartsListResponse?,
                            lineItemsList : List<LineItem>?,
                            deliveriesList : List<AddDeliveryResponse>?){

        // A non-null cart takes priority and the other two arguments are ignored. Otherwise each
        // list falls back from the argument, to the same-named field, to an empty list.
        categoriesRespository?.let {
            adapter.updateData(deliveryWindowViewModel.getHomeDeliveryModel(it))
            return

        }
        adapter.updateData(deliveryWindowViewModel.getHomeDeliveryModel(
            lineItemsList?:this.lineItemsList?:listOf(),
            deliveriesList?:this.deliveriesList?: listOf())
        )
    }

    fun showLoader(show: Boolean){
        if(show){
            mViewDataBinding?.progressBar?.visibility = View.VISIBLE
            // INVISIBLE keeps the container's space in the layout while the spinner shows, unlike
            // the GONE used for the spinner when hiding it.
            mViewDataBinding?.container?.visibility = View.INVISIBLE
        }
        else{
            mViewDataBinding?.progressBar?.visibility = View.GONE
            mViewDataBinding?.container?.visibility = View.VISIBLE
        }
    }
}
