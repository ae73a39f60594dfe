/*
 * Shows a list of CartProductType rows and picks one of two holder classes by each row's type
 * ordinal, passing them the listener, helpers, config and store given at construction. Both holder
 * kinds inflate the same ItemNewCartCellCcBinding layout, so the type only decides which holder
 * class drives the cell. Unlike CartAdapter, this adapter keeps no record of its holders. The only
 * route from a holder back to the adapter is the notifyItemChanged reference given to
 * NewCartItemViewHolder.
 */
package com.welderel.checkout.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.lang.System
import com.welderel.base.datamodels.CartLineQuantityConfig
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.checkout.base.BaseRecyclerViewAdapter
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.cart.CartListener
import com.welderel.checkout.cart.CartViewHolder
import com.welderel.checkout.cart.model.viewtype.CartProductType
import com.welderel.checkout.cart.model.viewtype.CartProductType.Type
import com.welderel.checkout.cart.viewholder.NewCartItemViewHolder
import com.welderel.checkout.cart.viewholder.NewConnectItemViewHolder
import com.welderel.checkout.databinding.ItemNewCartCellCcBinding

import theme.Store

import core.mobile.common.orFalse
import core.mobile.session.common.CoreUserProfileHelper

class CartItemsAdapter(
    private val cartListener: CartListener?,
    private val imageLoader: ImageLoader,
    private val shouldShowSaveForLaterInCart: Boolean,
    private val cartLineQuantityConfig: CartLineQuantityConfig,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val store: Store
) :
    BaseRecyclerViewAdapter<CartProductType>() {

    override fun getItemViewType(position: Int): Int {
        return itemList[position].type().ordinal
    }

    /**
     * onCreateViewHolder is declared to return CartViewHolder, so this cast holds for rows of
     * either type.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as CartViewHolder).onBind(itemList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // This when has no else branch, so it must cover every Type value; adding a value to Type
        // requires a matching branch here.
        return when (Type.from(viewType)) {
            Type.CART_PRODUCTS -> {
                val binding = ItemNewCartCellCcBinding.inflate(inflater, parent, false)
                // Receives a reference to this adapter's notifyItemChanged, so the holder can ask
                // the adapter to rebind a row without holding the adapter itself.
                NewCartItemViewHolder(
                    binding,
                    cartListener,
                    shouldShowSaveForLaterInCart,
                    cartLineQuantityConfig, checkoutFeatureFlagHelper,
                    coreUserProfileHelper,
                    imageLoader,
                    checkoutFirebaseHelper,
                    checkoutSharedPrefsHelper,
                    store,
                    ::notifyItemChanged
                )
            }
            Type.CONNECT_CART_ITEM -> {
                val binding = ItemNewCartCellCcBinding.inflate(inflater, parent, false)
                // Connect items get neither the save-for-later switch nor the quantity config,
                // shared prefs helper or store. Their icon flag is read from checkoutSummaryConfig
                // once, at creation.
                NewConnectItemViewHolder(
                    binding,
                    cartListener,
                    checkoutFeatureFlagHelper,
                    coreUserProfileHelper,
                    imageLoader,
                    checkoutFirebaseHelper.checkoutSummaryConfig
                        .showUniqueOpportunityIcon.orFalse()
                )
            }
        }
    }

}
