/*
 * Builds the cart screen's outer list from CartViewType rows by turning each row's type ordinal
 * into one of several view holders, handing each holder the listeners, helpers and config given to
 * the constructor. Binding records each holder under the position it was bound at.
 * notifySflItemRemoved and scrollToPosition use that record to reach a nested list inside a row.
 * Callers must address rows by their outer adapter position. Nothing happens when the holder found
 * there is of another kind, or no longer sits at that position.
 */
package com.welderel.checkout.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import app.theme.StoreThemeResolver

import java.lang.System
import com.welderel.base.datamodels.CartLineQuantityConfig
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.CartListener
import com.welderel.checkout.cart.CartRecommendationListener
import com.welderel.checkout.cart.model.viewtype.CartViewType
import com.welderel.checkout.cart.model.viewtype.CartViewType.Type
import com.welderel.checkout.cart.viewholder.AlertViewHolder
import com.welderel.checkout.cart.viewholder.BannerViewHolder
import com.welderel.checkout.cart.viewholder.CartBaseViewHolder
import com.welderel.checkout.cart.viewholder.CartCustomerSupportViewHolder
import com.welderel.checkout.cart.viewholder.CartRecoItemViewHolder
import com.welderel.checkout.cart.viewholder.EmptyCartViewHolder
import com.welderel.checkout.cart.viewholder.NewSaveLaterItemViewHolder
import com.welderel.checkout.cart.viewholder.SaveLaterLabelViewHolder
import com.welderel.checkout.cart.viewholder.SellerItemsViewHolder
import com.welderel.checkout.databinding.ItemAlertCellCcBinding
import com.welderel.checkout.databinding.ItemBannerCartPromotionBinding
import com.welderel.checkout.databinding.ItemSaveLaterLabelCcBinding
import com.welderel.checkout.databinding.LayoutCartCustomerSupportCcBinding
import com.welderel.checkout.databinding.LayoutCartRecommendationsBinding
import com.welderel.checkout.databinding.LayoutEmptyCartScreenCcBinding
import com.welderel.checkout.databinding.RecyclerNewSflCarouselCcBinding
import com.welderel.checkout.databinding.SellerItemCartCellBinding

import theme.Store

import core.mobile.common.orFalse
import core.mobile.session.common.CoreUserProfileHelper

/**
 * Every constructor argument is used only in onCreateViewHolder, where it is passed to the holder
 * types that need it; the adapter's own state is itemList from the base class plus the viewHolders
 * map.
 */
class CartAdapter(
    private val cartListener: CartListener?,
    private val checkoutUtility: CheckoutUtility,
    private val imageLoader: ImageLoader,
    private val shouldShowSaveForLaterInCart: Boolean,
    private val cartLineQuantityConfig: CartLineQuantityConfig,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val fetchNextLiveData: MutableLiveData<Boolean>?,
    private val callBack: SflAdapterCallBack,
    private val faThemeFactory: StoreThemeResolver,
    private val cartRecommendationListener: CartRecommendationListener,
    private val store: Store
) : BaseRecyclerViewAdapter<CartViewType>() {

    /**
     * Holders are keyed by the adapter position they were last bound at, so outer rows can reach
     * their nested lists later. A holder's old entry is dropped when it binds to another position;
     * recycling a holder does not remove its entry.
     */
    private val viewHolders = mutableMapOf<Int, CartBaseViewHolder>()

    /**
     * Returns the ordinal of the row's Type, which onCreateViewHolder later receives as viewType
     * and maps back with Type.from to choose a holder class.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].type().ordinal
    }

    /**
     * Tells the save-for-later carousel inside the row at outerPosition that its item at
     * innerPosition was removed. The holder found in viewHolders must be a
     * NewSaveLaterItemViewHolder and must still report outerPosition as its adapterPosition. A
     * stale entry fails that check and the call does nothing: a recycled holder reports -1, and a
     * holder bound at 3 but shifted to 4 by an insert reports 4.
     */
    fun notifySflItemRemoved(outerPosition: Int, innerPosition: Int) {
        val viewHolder = (viewHolders[outerPosition] as? NewSaveLaterItemViewHolder)
            ?.takeIf { it.adapterPosition == outerPosition }
        // A null carousel adapter also makes this a no-op; as RecyclerView requires, the inner
        // list's data should already lack the item when this notify runs.
        viewHolder?.newSaveLaterCarouselAdapter?.notifyItemRemoved(innerPosition)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as CartBaseViewHolder).apply {
            onBind(itemList[position], position)
            // The old entry is removed before the new one is stored because values.remove drops
            // the first entry equal to this holder, so running it after the put could delete the
            // entry just written. The put then overwrites any other holder keyed at this position.
            // For example, a holder rebound from 5 to 2 replaces whichever holder was last
            // recorded at 2.
            viewHolders.values.remove(this)
            viewHolders[position] = this
        }
    }

    /**
     * Inflates each layout with the parent only for layout params and without attaching, since
     * RecyclerView attaches the returned holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartBaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (Type.from(viewType)) {
            Type.BANNER_VIEW -> {
                val binding = ItemBannerCartPromotionBinding.inflate(inflater, parent, false)
                BannerViewHolder(binding)
            }
            Type.ALERT_VIEW -> {
                val binding = ItemAlertCellCcBinding.inflate(inflater, parent, false)
                AlertViewHolder(binding)
            }
            Type.SELLER_ITEMS_VIEW -> {
                val binding = SellerItemCartCellBinding.inflate(inflater, parent, false)
                SellerItemsViewHolder(
                    binding,
                    imageLoader,
                    cartListener,
                    checkoutFeatureFlagHelper,
                    faThemeFactory,
                    shouldShowSaveForLaterInCart,
                    cartLineQuantityConfig,
                    coreUserProfileHelper,
                    checkoutFirebaseHelper,
                    checkoutSharedPrefsHelper,
                    store
                )
            }
            Type.SAVE_LATER_LABEL -> {
                val binding = ItemSaveLaterLabelCcBinding.inflate(inflater, parent, false)
                SaveLaterLabelViewHolder(binding)
            }
            Type.SAVE_LATER_PRODUCTS -> {
                val binding = RecyclerNewSflCarouselCcBinding.inflate(inflater, parent, false)
                // The unique-opportunity icon flag is read from checkoutSummaryConfig once here
                // and passed as a plain Boolean, so a holder keeps the value it was created with.
                NewSaveLaterItemViewHolder(
                    binding,
                    cartListener,
                    fetchNextLiveData,
                    callBack,
                    faThemeFactory,
                    checkoutFirebaseHelper.checkoutSummaryConfig
                        ?.showUniqueOpportunityIcon.orFalse()
                )
            }
            Type.RECO_PRODUCT_VIEW -> {
                val binding = LayoutCartRecommendationsBinding.inflate(inflater, parent, false)
                CartRecoItemViewHolder(
                    binding,
                    cartListener,
                    faThemeFactory,
                    imageLoader,
                    cartRecommendationListener,
                    checkoutFirebaseHelper.checkoutSummaryConfig
                        ?.showUniqueOpportunityIcon.orFalse()
                )
            }
            Type.EMPTY_CART -> {
                val binding = LayoutEmptyCartScreenCcBinding.inflate(inflater, parent, false)
                EmptyCartViewHolder(binding, cartListener)
            }
            Type.CART_CUSTOMER_SUPPORT_VIEW -> {
                val binding = LayoutCartCustomerSupportCcBinding.inflate(inflater, parent, false)
                CartCustomerSupportViewHolder(binding, cartListener, checkoutUtility)
            }
            else -> {
                val binding = RecyclerNewSflCarouselCcBinding.inflate(inflater, parent, false)
                NewSaveLaterItemViewHolder(
                    binding,
                    cartListener,
                    fetchNextLiveData,
                    callBack,
                    faThemeFactory,
                    checkoutFirebaseHelper.checkoutSummaryConfig
                        .showUniqueOpportunityIcon.orFalse()
                )
            }
        }
    }

    /**
     * Smoothly scrolls the nested list of the seller row at outerPosition to innerPosition, using
     * the same stale-entry guard as notifySflItemRemoved. If that row is not a
     * SellerItemsViewHolder or no longer sits at that position, nothing scrolls.
     */
    fun scrollToPosition(outerPosition: Int, innerPosition: Int) {
        val viewHolder = (viewHolders[outerPosition] as? SellerItemsViewHolder)
            ?.takeIf { it.adapterPosition == outerPosition }
        viewHolder?.binding?.recyclerCartCell?.smoothScrollToPosition(innerPosition)
    }
}
