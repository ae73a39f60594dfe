/*
 * Builds the rows of a shipping list that mixes selectable delivery options (CC, HD, SG and other
 * options) with message rows (QR alert, warning message, international seller message and
 * disclaimer). getItemViewType maps each item's class to a ShippingDeliveryOptionView id, and
 * onCreateViewHolder turns that id back into the enum constant to choose the binding and view
 * holder. Option holders share the one DeliveryOptionClickListener and get the profile helper,
 * cart helper, store and big-ticket flag as each needs. Message holders get only their binding.
 */
package com.welderel.checkout.shipping.adapter

import store.Store

import android.view.LayoutInflater
import android.view.ViewGroup

import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.databinding.ItemDeliveryOptionCcCcBinding
import com.welderel.checkout.databinding.ItemDeliveryOptionHdCcBinding
import com.welderel.checkout.databinding.ItemDeliveryOptionSgCcBinding
import com.welderel.checkout.databinding.ItemInternationalSellerDisclaimerCcBinding
import com.welderel.checkout.databinding.ItemInternationalSellerMessageCcBinding
import com.welderel.checkout.databinding.ItemOtherDeliveryOptionCcBinding
import com.welderel.checkout.databinding.ItemQrAlertCcCcBinding
import com.welderel.checkout.databinding.ItemSodimacWarningMessageCcBinding
import com.welderel.checkout.shipping.adapter.listener.DeliveryOptionClickListener
import com.welderel.checkout.shipping.adapter.softgood.DeliveryOptionViewHolderSG
import com.welderel.checkout.shipping.adapter.storepickup.QrAlertCcViewHolder
import com.welderel.checkout.shipping.adapter.viewholder.DeliveryOptionViewHolderCC
import com.welderel.checkout.shipping.adapter.viewholder.DeliveryOptionViewHolderHD
import com.welderel.checkout.shipping.adapter.viewholder.InternationalSellerDisclaimerViewHolder
import com.welderel.checkout.shipping.adapter.viewholder.InternationalSellerMessageViewHolder
import com.welderel.checkout.shipping.adapter.viewholder.OtherDeliveryOptionViewHolder
import com.welderel.checkout.shipping.adapter.viewholder.SodimacWarningMessageViewHolder
import com.welderel.checkout.shipping.base.BaseRecyclerViewAdapter
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.InternationalSellerDisclaimer
import com.welderel.checkout.shipping.model.InternationalSellerMessage
import com.welderel.checkout.shipping.model.QrAlertDeliveryOptionCC
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import com.welderel.checkout.shipping.model.ShippingDeliveryOptionCC
import com.welderel.checkout.shipping.model.ShippingDeliveryOptionHD
import com.welderel.checkout.shipping.model.ShippingDeliveryOptionSG
import com.welderel.checkout.shipping.model.ShippingDeliveryOptionView
import com.welderel.checkout.shipping.model.SodimacWarningMessage

import core.mobile.session.common.CoreUserProfileHelper

class DeliveryOptionsAdapter(
    private val listener: DeliveryOptionClickListener,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val cartHelper: CartHelper,
    private val isBigTicket: Boolean,
    private val store: Store
) :
    BaseRecyclerViewAdapter<BaseShippingDeliveryOption>() {

    /**
     * Branches are tested top to bottom and the first matching type wins, so reordering them can
     * change the row an item gets if it matches more than one type. An item of any other type
     * throws IllegalStateException while the list lays out.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList[position]) {
            is ShippingDeliveryOptionCC -> ShippingDeliveryOptionView.DELIVERY_OPTION_CC.id()
            is ShippingDeliveryOptionHD -> ShippingDeliveryOptionView.DELIVERY_OPTION_HD.id()
            is ShippingDeliveryOption -> ShippingDeliveryOptionView.OTHER_DELIVERY_OPTION.id()
            is QrAlertDeliveryOptionCC -> ShippingDeliveryOptionView.QR_ALERT_DELIVERY_OPTION_CC.id()
            is SodimacWarningMessage-> ShippingDeliveryOptionView.SODIMAC_PRODUCT_WARNING_MESSAGE.id()
            is InternationalSellerMessage -> ShippingDeliveryOptionView.INTERNATIONAL_SELLER_MESSAGE.id()
            is InternationalSellerDisclaimer -> ShippingDeliveryOptionView.INTERNATIONAL_SELLER_DISCLAIMER.id()
            is ShippingDeliveryOptionSG -> ShippingDeliveryOptionView.DELIVERY_OPTION_SG.id()
            else-> throw IllegalStateException()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseShippingDeliveryOption> {
        // The view type is used as an index into values(), so each id() returned by
        // getItemViewType must equal its constant's ordinal, and a value outside that range throws
        // ArrayIndexOutOfBoundsException. Example: if DELIVERY_OPTION_HD is the second constant,
        // its id() must be 1 for HD items to reach the HD branch.
        return when (ShippingDeliveryOptionView.values()[viewType]) {
            ShippingDeliveryOptionView.DELIVERY_OPTION_CC -> {
                // Only this holder receives isBigTicket, and it shares the store with the HD
                // holder. Every binding here is inflated with attachToRoot false because
                // RecyclerView attaches the row view itself.
                DeliveryOptionViewHolderCC(
                    ItemDeliveryOptionCcCcBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), listener, isBigTicket, coreUserProfileHelper, cartHelper, store
                )
            }
            ShippingDeliveryOptionView.DELIVERY_OPTION_HD -> {
                DeliveryOptionViewHolderHD(
                    ItemDeliveryOptionHdCcBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), listener, coreUserProfileHelper, cartHelper, store
                )
            }
            ShippingDeliveryOptionView.OTHER_DELIVERY_OPTION -> {
                // Gets the listener and both helpers but no store and no big-ticket flag.
                OtherDeliveryOptionViewHolder(
                    ItemOtherDeliveryOptionCcBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), listener, coreUserProfileHelper, cartHelper
                )
            }

            ShippingDeliveryOptionView.QR_ALERT_DELIVERY_OPTION_CC -> {
                // This holder and the other three message holders receive only their binding, with
                // no listener or helpers from this adapter.
                QrAlertCcViewHolder(ItemQrAlertCcCcBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ))
            }

            ShippingDeliveryOptionView.SODIMAC_PRODUCT_WARNING_MESSAGE -> {
                SodimacWarningMessageViewHolder(ItemSodimacWarningMessageCcBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ))
            }

            ShippingDeliveryOptionView.INTERNATIONAL_SELLER_MESSAGE -> {
                InternationalSellerMessageViewHolder(ItemInternationalSellerMessageCcBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ))
            }

            ShippingDeliveryOptionView.INTERNATIONAL_SELLER_DISCLAIMER -> {
                InternationalSellerDisclaimerViewHolder(ItemInternationalSellerDisclaimerCcBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ))
            }

            ShippingDeliveryOptionView.DELIVERY_OPTION_SG -> {
                // The SG holder receives only the listener, without the profile or cart helpers.
                DeliveryOptionViewHolderSG(
                    ItemDeliveryOptionSgCcBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), listener)
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * The adapter keeps no state for this. The call only forwards to
     * listener.setIsLaunchedFromSplitAdapter, so any effect lives in that listener, which every
     * option holder shares.
     */
    fun isLaunchedFromSplitAdapter() {
        listener.setIsLaunchedFromSplitAdapter()
    }
}
