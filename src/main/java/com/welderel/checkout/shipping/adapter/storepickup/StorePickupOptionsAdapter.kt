/*
 * Feeds the store-pickup list: each item's class picks a view type, and that type picks the
 * binding and view holder to inflate. Option rows report straight to the outer
 * DeliveryOptionClickListener. The change-delivery row gets that listener plus an inner one that
 * looks up an option in the current list before forwarding. Items live in the base adapter's
 * itemList, which both the type lookup and the inner listener read at call time.
 */
package com.welderel.checkout.shipping.adapter.storepickup

import android.view.LayoutInflater
import android.view.ViewGroup
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.databinding.ItemChangeDeliveryOptionCcCcBinding
import com.welderel.checkout.databinding.ItemProductOnlyAvailableForCcCcBinding
import com.welderel.checkout.databinding.ItemPromotionCouponCcCcBinding
import com.welderel.checkout.databinding.ItemQrAlertCcCcBinding
import com.welderel.checkout.databinding.ItemStorePickupOptionCcBinding
import com.welderel.checkout.shipping.adapter.listener.DeliveryOptionClickListener
import com.welderel.checkout.shipping.adapter.viewholder.ProductOnlyAvailableForCcViewHolder
import com.welderel.checkout.shipping.base.BaseRecyclerViewAdapter
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.ProductOnlyAvailableForCC
import com.welderel.checkout.shipping.model.PromotionCouponCC
import com.welderel.checkout.shipping.model.QrAlertDeliveryOptionCC
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import com.welderel.checkout.shipping.model.ShippingDeliveryOptionView
import core.mobile.common.getObject
import core.mobile.session.common.CoreUserProfileHelper

class StorePickupOptionsAdapter(
    private val listener: DeliveryOptionClickListener,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val cartHelper: CartHelper
) : BaseRecyclerViewAdapter<BaseShippingDeliveryOption>() {

    /**
     * Bridges callbacks from the change-delivery row that carry no option by using the first
     * ShippingDeliveryOption in itemList; if the list holds none, the click is dropped.
     */
    private val changeOptionListener: ChangeDeliveryOptionCCViewHolder.ClickListener =
        object : ChangeDeliveryOptionCCViewHolder.ClickListener {
            override fun onUnselectedChangeSlotClicked() {
                val shippingOption = itemList.filterIsInstance<ShippingDeliveryOption>().firstOrNull()
                shippingOption?.let {
                    listener.onChangeSlotClicked(it)
                }
            }

            override fun onUnselectedOtherPersonPickupClicked() {
                val shippingOption = itemList.filterIsInstance<ShippingDeliveryOption>().firstOrNull()
                shippingOption?.let {
                    listener.onCcOtherPersonPickupClicked(it)
                }
            }

            // The row's option and the list's first option are combined through getObject, and the
            // listener is called only when that result is non-null.
            override fun onDeleteOtherPersonPickupClicked(selectedDeliveryOption: ShippingDeliveryOption?) {
                val shippingOption = itemList.filterIsInstance<ShippingDeliveryOption>().firstOrNull()
                val shippingDeliveryOption = selectedDeliveryOption.getObject(shippingOption)
                shippingDeliveryOption?.let {
                    listener.onDeleteOtherPersonPickupClicked(it)
                }
            }

            // Here the row supplies the option itself, so it is forwarded without a list lookup.
            override fun onSelectedOtherPersonPickupClicked(shippingDeliveryOption: ShippingDeliveryOption) {
                listener.onCcOtherPersonPickupClicked(shippingDeliveryOption)
            }
        }

    /**
     * Each of the five accepted item classes maps to one enum entry's id, and any other class
     * throws IllegalStateException, so nothing else may be put into the list.
     */
    override fun getItemViewType(position: Int): Int {
        val item = itemList[position]
        return when (item) {
            is ShippingDeliveryOption -> ShippingDeliveryOptionView.STORE_PICKUP_OPTION_SLOT.id()
            is ProductOnlyAvailableForCC -> ShippingDeliveryOptionView.PRODUCT_ONLY_AVAILABLE_FOR_CC.id()
            is QrAlertDeliveryOptionCC -> ShippingDeliveryOptionView.QR_ALERT_DELIVERY_OPTION_CC.id()
            is PromotionCouponCC -> ShippingDeliveryOptionView.PROMOTION_COUPON_CC.id()
            is EditShippingDeliveryOptionCC -> ShippingDeliveryOptionView.CHANGE_DELIVERY_OPTION.id()
            else -> throw IllegalStateException()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseShippingDeliveryOption> {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // The view type is used as an index into values(), so this only works while each entry's
        // id() equals its ordinal; a mismatch would build the wrong holder or throw
        // ArrayIndexOutOfBoundsException.
        return when (ShippingDeliveryOptionView.values()[viewType]) {
            ShippingDeliveryOptionView.STORE_PICKUP_OPTION_SLOT -> {
                // Inflated with attachToRoot false because RecyclerView attaches item views
                // itself; option rows also receive the profile and cart helpers used to compute
                // the charge label.
                StorePickupOptionViewHolder(
                    ItemStorePickupOptionCcBinding.inflate(inflater, parent, false),
                    listener,
                    coreUserProfileHelper, cartHelper
                )
            }
            ShippingDeliveryOptionView.PRODUCT_ONLY_AVAILABLE_FOR_CC -> {
                ProductOnlyAvailableForCcViewHolder(
                    ItemProductOnlyAvailableForCcCcBinding.inflate(inflater, parent, false)
                )
            }
            ShippingDeliveryOptionView.QR_ALERT_DELIVERY_OPTION_CC -> {
                QrAlertCcViewHolder(
                    ItemQrAlertCcCcBinding.inflate(inflater, parent, false)
                )
            }
            ShippingDeliveryOptionView.PROMOTION_COUPON_CC -> {
                PromotionCouponCcViewHolder(
                    ItemPromotionCouponCcCcBinding.inflate(inflater, parent, false)
                )
            }
            ShippingDeliveryOptionView.CHANGE_DELIVERY_OPTION -> {
                // Receives both the outer listener and changeOptionListener, which resolves which
                // option a click refers to.
                ChangeDeliveryOptionCCViewHolder(
                    ItemChangeDeliveryOptionCcCcBinding.inflate(inflater, parent, false),
                    listener, changeOptionListener
                )
            }
            else -> throw IllegalStateException()
        }
    }
}
