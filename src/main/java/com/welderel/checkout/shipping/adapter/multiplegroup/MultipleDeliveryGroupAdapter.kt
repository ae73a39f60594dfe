/*
 * Turns a list of split-checkout items into RecyclerView rows, choosing the row layout by each
 * item's runtime type. getItemViewType maps an item to a SplitItemViewType ordinal, and
 * onCreateViewHolder turns that ordinal back into a seller-group, banner or disclaimer holder.
 * Seller-group holders receive the click listener, helpers, image loader, store and whatever
 * layout-ready callback is stored at the moment they are created.
 */
package com.welderel.checkout.shipping.adapter.multiplegroup

import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkout.theme.Store2
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.databinding.DeliveryBannerAlertLayoutBinding
import com.welderel.checkout.databinding.ItemSplitInternationalSellerDisclaimerCcBinding
import com.welderel.checkout.databinding.RowSplitParentItemCcBinding
import com.welderel.checkout.shipping.adapter.listener.DeliveryOptionClickListener
import com.welderel.checkout.shipping.base.BaseRecyclerViewAdapter
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseSplitProduct
import com.welderel.checkout.shipping.model.DeliveryBannerAlert
import com.welderel.checkout.shipping.model.SellerSplitProduct
import com.welderel.checkout.shipping.model.SplitItemViewType
import com.welderel.checkout.shipping.model.SplitProducts
import core.mobile.session.common.CoreUserProfileHelper

class MultipleDeliveryGroupAdapter(
    private val listener: DeliveryOptionClickListener,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val cartHelper: CartHelper,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val store: Store2,
    private val imageLoader: ImageLoader
) : BaseRecyclerViewAdapter<BaseSplitProduct>() {

    /**
     * Ids equal positions, so an id follows the slot rather than the item: inserting an item at
     * position 0 shifts every later item's id up by one.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Stays null until setRecyclerViewReadyCallback is called.
     */
    private var recyclerViewReadyCallback : RecyclerViewReadyCallback ?= null

    /**
     * Any item that is none of the three listed types is shown as the international seller
     * disclaimer.
     */
    override fun getItemViewType(position: Int): Int {
        val sellerGroup = itemList[position]
        return when (sellerGroup) {
            is SellerSplitProduct -> SplitItemViewType.SELLER_GROUP.ordinal
            is SplitProducts -> SplitItemViewType.DELIVERY_GROUP.ordinal
            is DeliveryBannerAlert -> SplitItemViewType.DELIVERY_BANNER_ALERT.ordinal
            else -> SplitItemViewType.INTERNATIONAL_SELLER_DISCLAIMER.ordinal
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseSplitProduct> {
        val layoutInflater = LayoutInflater.from(parent.context)
        if (viewType == SplitItemViewType.SELLER_GROUP.ordinal) {
            val internalItemTopBinding =
                RowSplitParentItemCcBinding.inflate(layoutInflater, parent, false)
            // The callback is read at creation time, so a holder built before
            // setRecyclerViewReadyCallback keeps null even after a callback is set.
            return SplitDeliveryGroupViewHolder(
                internalItemTopBinding,
                listener,
                recyclerViewReadyCallback ,
                coreUserProfileHelper,
                cartHelper,
                checkoutFirebaseHelper,
                imageLoader,
                store
            )
        } else if (viewType == SplitItemViewType.DELIVERY_BANNER_ALERT.ordinal) {
            val binding =
                DeliveryBannerAlertLayoutBinding.inflate(layoutInflater, parent, false)
            return DeliveryBannerAlertViewHolder(binding, store)
        }
        else {
            val internalItemBottomBinding = ItemSplitInternationalSellerDisclaimerCcBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return SplitInternationalSellerDisclaimerViewHolder(
                internalItemBottomBinding
            )

        }
    }

    /**
     * Replaces the stored callback; only seller-group holders created afterwards receive the new
     * one.
     */
    fun setRecyclerViewReadyCallback(recyclerViewReadyCallback : RecyclerViewReadyCallback) {
        this.recyclerViewReadyCallback = recyclerViewReadyCallback
    }

    /**
     * Implemented by the host and handed to seller-group holders; onLayoutReady carries no data.
     */
    interface RecyclerViewReadyCallback {
        fun onLayoutReady()
    }
}
