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
import databinding.OrderSummaryBinding
import app.databinding.PickingCenterBinding
import databinding.ProductListBinding

class CheckoutComponentAdapter : RecyclerView.Adapter<CheckoutBaseViewHolder>() {
    private var componentDataList: ArrayList<CheckoutViewState> = arrayListOf()
    /**
     * Each LiveData is handed to every holder of its type, so all rows of that type share a single
     * listener.
     */
    val addressComponentListener = MutableLiveData<Any>()
    val deliverySlotComponentListener = MutableLiveData<Any>()
    val paymentComponentListenr = MutableLiveData<Any>()
    val couponComponentListener = MutableLiveData<Any>()
    val productComponentListener = MutableLiveData<Any>()
    val consentsComponentListener = MutableLiveData<Any>()

    override fun getItemCount(): Int {
        return componentDataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the enum ordinal, which onCreateViewHolder turns back into a
        // CheckoutComponentType, so both must use the same enum.
        return componentDataList[position].type().ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CheckoutBaseViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        // Any component type missing from this when, including a newly added constant, reaches the
        // else branch and throws while the list is laid out.
        return when (CheckoutComponentType.values()[viewType]) {
            // Picking-center and summary holders get no listener.
            CheckoutComponentType.PICKING_CENTER -> {
                PickingCenterViewHolder(
                    binding = PickingCenterBinding.inflate(layoutInflater, parent, false)
                )
            }

            // ADDRESS and STORE rows share one layout and one listener, so observers of
            // addressComponentListener get events from both.
            CheckoutComponentType.ADDRESS, CheckoutComponentType.STORE -> {
                AddressViewHolder(
                    binding = CheckoutAddressBinding.inflate(layoutInflater, parent, false),
                    listener = addressComponentListener
                )
            }

            CheckoutComponentType.DELIVERY -> {
                DeliverySlotViewHolder(
                    binding = DeliverySlotBinding.inflate(layoutInflater, parent, false),
                    listener = deliverySlotComponentListener
                )
            }

            CheckoutComponentType.PAYMENT -> {
                PaymentViewHolder(
                    binding = CheckoutPaymentViewBinding.inflate(layoutInflater, parent, false),
                    listener = paymentComponentListenr
                )
            }

            CheckoutComponentType.COUPON -> {
                CouponViewHolder(
                    binding = CheckoutCouponBinding.inflate(layoutInflater, parent, false),
                    listener = couponComponentListener
                )
            }

            CheckoutComponentType.PRODUCT -> {
                ProductListViewHolder(
                    binding = ProductListBinding.inflate(layoutInflater, parent, false),
                    listener = productComponentListener
                )
            }

            CheckoutComponentType.SUMMARY -> {
                OrderSummaryViewHolder(
                    binding = OrderSummaryBinding.inflate(layoutInflater, parent, false)
                )
            }

            CheckoutComponentType.CONSENTS -> {
                ConsentsViewHolder(
                    binding = AbstractConsentsBinding.inflate(layoutInflater, parent, false),
                    listener = consentsComponentListener
                )
            }

            else -> throw IllegalArgumentException("Cannot identify view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: CheckoutBaseViewHolder, position: Int) {
        val model: CheckoutViewState = componentDataList[position]
        holder.bind(model = model, position = position)
    }

    /**
     * The whole list is replaced and every row rebound. The items are copied into this adapter's
     * own list, so later changes to the caller's list show only after another setItems call.
     */
    fun setItems(listItems: List<CheckoutViewState>) {
        componentDataList.clear()
        componentDataList.addAll(listItems)
        notifyDataSetChanged()
    }
}
