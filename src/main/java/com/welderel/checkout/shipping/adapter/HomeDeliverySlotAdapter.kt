/*
 * Lists home delivery slot options using a single row type. getItemViewType turns each
 * ShippingDeliveryOption into the id of HOME_DELIVERY_OPTION_SLOT. onCreateViewHolder turns that
 * id back into an enum constant and builds a HomeDeliveryOptionViewHolderSlot. The listener and
 * both helpers are passed into each holder. Any other BaseShippingDeliveryOption subtype throws
 * IllegalStateException.
 */
package com.welderel.checkout.shipping.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.databinding.ItemHomeDeliverySlotCcBinding
import com.welderel.checkout.shipping.adapter.listener.DeliveryOptionClickListener
import com.welderel.checkout.shipping.adapter.viewholder.HomeDeliveryOptionViewHolderSlot
import com.welderel.checkout.shipping.base.BaseRecyclerViewAdapter
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import com.welderel.checkout.shipping.model.ShippingDeliveryOptionView
import core.mobile.session.common.CoreUserProfileHelper

class HomeDeliverySlotAdapter(
    private val listener: DeliveryOptionClickListener,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val cartHelper: CartHelper
) : BaseRecyclerViewAdapter<BaseShippingDeliveryOption>() {

    /**
     * Only ShippingDeliveryOption items are allowed. Any other subtype in itemList makes the list
     * fail when it is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList.get(position)) {
            is ShippingDeliveryOption -> ShippingDeliveryOptionView.HOME_DELIVERY_OPTION_SLOT.id()
            else -> throw IllegalStateException()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseShippingDeliveryOption> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is used as an index into values(). This only returns the right constant when
        // HOME_DELIVERY_OPTION_SLOT.id() equals that constant's ordinal. A value outside the
        // array's range throws ArrayIndexOutOfBoundsException.
        return when (ShippingDeliveryOptionView.values()[viewType]) {
            ShippingDeliveryOptionView.HOME_DELIVERY_OPTION_SLOT -> {
                val itemLayoutBinding = ItemHomeDeliverySlotCcBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                // Every slot row gets the same listener and helper instances that this adapter was
                // built with.
                HomeDeliveryOptionViewHolderSlot(
                    itemLayoutBinding,
                    listener,
                    coreUserProfileHelper,
                    cartHelper
                )
            }
            else -> throw IllegalStateException()
        }
    }
}
