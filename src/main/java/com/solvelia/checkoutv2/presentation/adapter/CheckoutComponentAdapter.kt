/*
 * Renders the checkout screen as a RecyclerView of mixed components, one row per
 * CheckoutViewState. getItemViewType turns each state's component type into its enum ordinal, and
 * onCreateViewHolder turns that ordinal back into the enum to pick a binding and a holder. Holders
 * that report user actions receive one of the adapter's shared MutableLiveData fields, so one
 * observer on a field hears from every holder of that kind. setItems replaces the whole list and
 * rebinds everything.
 */
package com.solvelia.checkoutv2.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import checkout.CheckoutComponentType
import checkout.CheckoutViewState
import com.solvelia.checkoutv2.presentation.viewholder.AddressViewHolder
import com.solvelia.checkoutv2.presentation.viewholder.CheckoutBaseViewHolder
import com.solvelia.checkoutv2.presentation.viewholder.ConsentsViewHolder
import com.solvelia.checkoutv2.presentation.viewholder.CouponViewHolder
import com.solvelia.checkoutv2.presentation.viewholder.DeliverySlotViewHolder
import com.solvelia.checkoutv2.presentation.viewholder.OrderSummaryViewHolder
import com.solvelia.checkoutv2.presentation.viewholder.PaymentViewHolder
import com.solvelia.checkoutv2.presentation.viewholder.PickingCenterViewHolder
import com.solvelia.checkoutv2.presentation.viewholder.ProductListViewHolder
import app.databinding.AbstractConsentsBinding
import app.databinding.CheckoutAddressBinding
import app.databinding.CheckoutCouponBinding
import app.databinding.CheckoutPaymentViewBinding
import app.databinding.DeliverySlotBinding
import app.databinding.OrderSummaryBinding2
import app.databinding.PickingCenterBinding
import app.databinding.ProductListBinding3
import com.welderel.base.utils.Event
import com.solvelia.checkoutv2.presentation.adapter.coupon.SolveliaCouponAdapterItem
import com.solvelia.checkoutv2.presentation.listener.AddressComponentEvent
import com.solvelia.checkoutv2.presentation.listener.CheckoutConsentsEvents
import com.solvelia.checkoutv2.presentation.listener.CouponComponentEvent
import com.solvelia.checkoutv2.presentation.listener.ProductComponentEvent
import com.solvelia.checkoutv2.viewstate.consents.ConsentsTnCInfo
import com.solvelia.customer.model.RelatedConsentStatus

class CheckoutComponentAdapter : RecyclerView.Adapter<CheckoutBaseViewHolder>() {
    /**
     * Changed only through setItems, which copies the caller's elements in, so later changes to
     * the caller's list do not show here.
     */
    private var componentDataList: ArrayList<CheckoutViewState> = arrayListOf()
    /**
     * One instance is shared by every AddressViewHolder, including those created for STORE items;
     * each event carries the row's view state and is wrapped in Event.
     */
    val addressComponentListener = MutableLiveData<Event<Pair<CheckoutViewState, AddressComponentEvent>>>()
    val deliverySlotComponentListener = MutableLiveData<Event<Any>>()
    /**
     * Handed to every PaymentViewHolder; like the delivery slot field, its payload is typed Any,
     * so observers must cast it to what the holder posts.
     */
    val paymentComponentListenr = MutableLiveData<Event<Any>>()
    val couponComponentListener = MutableLiveData<Event<Pair<CouponComponentEvent, SolveliaCouponAdapterItem>>>()
    val productComponentListener = MutableLiveData<Event<Pair<CheckoutViewState, ProductComponentEvent>>>()
    /**
     * The consent info and status parts of the Triple are nullable, so observers must handle
     * events that carry only the event kind.
     */
    val consentsComponentListener = MutableLiveData<Event<Triple<CheckoutConsentsEvents, ConsentsTnCInfo?, RelatedConsentStatus?>>>()

    override fun getItemCount(): Int {
        return componentDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal is the contract with onCreateViewHolder: an item whose type() is COUPON_TYPE
        // at ordinal k yields view type k, and values()[k] maps back to COUPON_TYPE.
        return componentDataList[position].type().ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CheckoutBaseViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        // A view type outside the enum's range throws ArrayIndexOutOfBoundsException here; a valid
        // constant with no branch below reaches the else branch and throws
        // IllegalArgumentException.
        return when (CheckoutComponentType.values()[viewType]) {
            CheckoutComponentType.PICKING_CENTER_TYPE -> {
                PickingCenterViewHolder(
                    pickingCenterComponent = PickingCenterBinding.inflate(layoutInflater, parent, false)
                )
            }

            // Address and store items share one layout and one listener, so observers tell them
            // apart through the view state in the event.
            CheckoutComponentType.ADDRESS_INFO_TYPE, CheckoutComponentType.STORE -> {
                AddressViewHolder(
                    addressComponent = CheckoutAddressBinding.inflate(layoutInflater, parent, false),
                    addressComponentListener = addressComponentListener
                )
            }

            CheckoutComponentType.DELIVERY_SLOT_TYPE -> {
                DeliverySlotViewHolder(
                    deliverySlotComponent = DeliverySlotBinding.inflate(layoutInflater, parent, false),
                    deliverySlotListener = deliverySlotComponentListener
                )
            }

            CheckoutComponentType.PAYMENT_METHOD_TYPE -> {
                PaymentViewHolder(
                    paymentComponent = CheckoutPaymentViewBinding.inflate(layoutInflater, parent, false),
                    paymentComponentListener = paymentComponentListenr
                )
            }

            CheckoutComponentType.COUPON_TYPE -> {
                CouponViewHolder(
                    couponComponent = CheckoutCouponBinding.inflate(layoutInflater, parent, false),
                    couponComponentListener = couponComponentListener
                )
            }

            CheckoutComponentType.PRODUCT_LIST_TYPE -> {
                ProductListViewHolder(
                    productComponent = ProductListBinding3.inflate(layoutInflater, parent, false),
                    productComponentListener = productComponentListener
                )
            }

            // Order summary, like picking center, gets no listener and so sends no events through
            // the adapter.
            CheckoutComponentType.ORDER_SUMMARY_TYPE -> {
                OrderSummaryViewHolder(
                    orderSummaryComponent = OrderSummaryBinding2.inflate(layoutInflater, parent, false)
                )
            }

            CheckoutComponentType.CONSENTS_TYPE -> {
                ConsentsViewHolder(
                    consentsComponent = AbstractConsentsBinding.inflate(layoutInflater, parent, false),
                    consentsComponentListener = consentsComponentListener
                )
            }

            else -> throw IllegalArgumentException("Cannot identify view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: CheckoutBaseViewHolder, position: Int) {
        val model: CheckoutViewState = componentDataList[position]
        // The holder receives the adapter position along with the state.
        holder.bind(viewState = model, position = position)
    }

    fun setItems(listItems: List<CheckoutViewState>) {
        componentDataList.clear()
        componentDataList.addAll(listItems)
        // Rebinds every visible row with no per-item diff, so rows are not animated in or out.
        notifyDataSetChanged()
    }
}
