/*
 * Renders a flat list of cart rows of several kinds in a RecyclerView. addItems replaces the whole
 * list, getItemViewType encodes each row's type as an enum ordinal, and onCreateViewHolder decodes
 * that ordinal to build the matching view holder. onBindViewHolder binds rows by holder family and
 * records which holder sits at each position; notifySflItemRemoved later uses that record to reach
 * the nested save-for-later carousel adapter. A swipe helper is attached whenever the adapter is
 * attached to a RecyclerView.
 */
package com.welderel.checkout.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import app.theme.StoreThemeResolver

import theme.Store

import com.welderel.base.datamodels.CartLineQuantityConfig
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.CartListener
import com.welderel.checkout.cart.CartRecommendationListener
import com.welderel.checkout.cart.CartViewHolder
import com.welderel.checkout.cart.model.viewtype.CartConnectItemView
import com.welderel.checkout.cart.model.viewtype.CartItemView
import com.welderel.checkout.cart.model.viewtype.CartViewType
import com.welderel.checkout.cart.util.SwipeActionHelper
import com.welderel.checkout.cart.viewholder.AlertViewHolder
import com.welderel.checkout.cart.viewholder.BannerViewHolder
import com.welderel.checkout.cart.viewholder.CartBaseViewHolder
import com.welderel.checkout.cart.viewholder.CartCustomerSupportViewHolder
import com.welderel.checkout.cart.viewholder.CartRecoItemViewHolder
import com.welderel.checkout.cart.viewholder.EmptyCartViewHolder
import com.welderel.checkout.cart.viewholder.NewCartItemViewHolder
import com.welderel.checkout.cart.viewholder.NewConnectItemViewHolder
import com.welderel.checkout.cart.viewholder.NewSaveLaterItemViewHolder
import com.welderel.checkout.cart.viewholder.SaveLaterLabelViewHolder
import com.welderel.checkout.cart.viewholder.SellerGroupFooterViewHolder
import com.welderel.checkout.cart.viewholder.SellerGroupHeaderViewHolder
import com.welderel.checkout.databinding.ItemAlertCellCcBinding
import com.welderel.checkout.databinding.ItemBannerCartPromotionBinding
import com.welderel.checkout.databinding.ItemNewCartCellCcBinding
import com.welderel.checkout.databinding.ItemSaveLaterLabelCcBinding
import com.welderel.checkout.databinding.LayoutCartCustomerSupportCcBinding
import com.welderel.checkout.databinding.LayoutCartRecommendationsBinding
import com.welderel.checkout.databinding.LayoutEmptyCartScreenCcBinding
import com.welderel.checkout.databinding.RecyclerNewSflCarouselCcBinding
import com.welderel.checkout.databinding.ViewHolderSellerGroupFooterBinding
import com.welderel.checkout.databinding.ViewHolderSellerGroupHeaderBinding

import core.mobile.common.orFalse
import core.mobile.session.common.CoreUserProfileHelper

/**
 * The listeners, helpers and config passed in are handed to the view holders at creation time, so
 * each holder keeps the values it was built with.
 */
class SingleCartAdapter(
    private val cartListener: CartListener?,
    private val imageLoader: ImageLoader,
    private val shouldShowSaveForLaterInCart: Boolean,
    private val cartLineQuantityConfig: CartLineQuantityConfig,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper,
    private val checkoutFirebaseHelper : CheckoutFirebaseRCManager,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val faThemeFactory: StoreThemeResolver,
    private val cartRecommendationListener: CartRecommendationListener,
    private val checkoutUtility: CheckoutUtility,
    private val fetchNextLiveData: MutableLiveData<Boolean>?,
    private val callBack:SflAdapterCallBack,
    private val store: Store
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ordered rows backing the list; every adapter position indexes into it, and only addItems
     * changes it.
     */
    private val visibleItems: ArrayList<CartViewType> = arrayListOf()
    /**
     * Maps the adapter position a holder was last bound at to that holder, so a row's live view
     * can be reached from outside. An entry can go stale when a holder moves without being
     * rebound, which is why readers check adapterPosition.
     */
    private val viewHolders = LinkedHashMap<Int, RecyclerView.ViewHolder>()

    /**
     * Clears and refills the list from the given rows, so later changes to the caller's list
     * object do not reach this adapter. notifyDataSetChanged then redraws every row; an empty list
     * shows no rows at all.
     */
    fun addItems(cartViewTypes: List<CartViewType>) {
        visibleItems.apply {
            clear()
            addAll(cartViewTypes)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    /**
     * The ordinal must decode back through CartViewType.Type.from in onCreateViewHolder, so both
     * sides depend on the same enum order.
     */
    override fun getItemViewType(position: Int): Int {
        return visibleItems[position].type().ordinal
    }


    /**
     * Acts only if the holder recorded for outerPosition still reports that adapter position and
     * is a save-for-later carousel holder; otherwise nothing happens. For example, a holder
     * recorded at 5 that has since shifted to 8 is ignored. innerPosition is passed as is to the
     * carousel's own adapter.
     */
    fun notifySflItemRemoved(outerPosition: Int, innerPosition: Int) {
        val viewHolder = viewHolders[outerPosition]?.takeIf { it.adapterPosition == outerPosition }
        (viewHolder as? NewSaveLaterItemViewHolder)?.newSaveLaterCarouselAdapter?.notifyItemRemoved(
            innerPosition
        )
    }




    /**
     * A new swipe helper, built from the view's context and the remote config manager, is created
     * and attached on every attach.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val helper = SwipeActionHelper.createSwipeHelper(recyclerView.context,checkoutFirebaseHelper)
        helper.attachToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders that are neither kind are not bound here, but they are still recorded in
        // viewHolders below.
        when (holder) {
            is CartBaseViewHolder -> {
                holder.onBind(visibleItems[position], position)
            }
            is CartViewHolder -> {
                // A CartViewHolder bound to a row that is neither a cart item nor a connect item
                // gets no data.
                when (val cartViewType = visibleItems[position]) {
                    is CartItemView -> {
                        // Cart items are bound with the row's own cartItemPosition, while connect
                        // items below get the adapter position.
                        holder.onBind(
                            cartViewType.cartProductItem,
                            cartViewType.cartItemPosition
                        )
                        holder.shouldShowTopDivider(cartViewType.shouldShowTopDivider)
                    }
                    is CartConnectItemView ->{
                        holder.onBind(cartViewType.cartConnectProductView, position)
                        holder.shouldShowTopDivider(cartViewType.shouldShowTopDivider)
                    }
                }
            }
        }
        // Removes any earlier entry for this holder so that each holder appears at most once in
        // the map. For example, a holder bound at 3 and then recycled to 10 loses its entry at 3
        // and gains one at 10.
        viewHolders.values.remove(holder)
        viewHolders[position] = holder
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any type not listed explicitly, plain cart items included, falls through to
        // NewCartItemViewHolder in the else branch.
        return when (CartViewType.Type.from(viewType)) {
            CartViewType.Type.SELLER_GROUP_HEADER -> SellerGroupHeaderViewHolder(
                ViewHolderSellerGroupHeaderBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                checkoutFeatureFlagHelper,
                cartListener,
                imageLoader,
                checkoutFirebaseHelper
            )
            CartViewType.Type.SELLER_GROUP_FOOTER -> SellerGroupFooterViewHolder(
                ViewHolderSellerGroupFooterBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ), cartListener, store
            )
            CartViewType.Type.EMPTY_CART -> EmptyCartViewHolder(
                LayoutEmptyCartScreenCcBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ),
                cartListener
            )
            // orFalse treats a missing remote config flag as false. The flag is read once per
            // holder creation, not on each bind.
            CartViewType.Type.RECO_PRODUCT_VIEW -> CartRecoItemViewHolder(
                LayoutCartRecommendationsBinding.inflate(layoutInflater, parent, false),
                cartListener,
                faThemeFactory,
                imageLoader,
                cartRecommendationListener,
                checkoutFirebaseHelper.checkoutSummaryConfig.showUniqueOpportunityIcon.orFalse()
            )
            CartViewType.Type.BANNER_VIEW -> BannerViewHolder(
                ItemBannerCartPromotionBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            CartViewType.Type.ALERT_VIEW -> AlertViewHolder(
                ItemAlertCellCcBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
            // The customer support row also receives checkoutUtility along with the listener.
            CartViewType.Type.CART_CUSTOMER_SUPPORT_VIEW, ->  CartCustomerSupportViewHolder(
                LayoutCartCustomerSupportCcBinding.inflate(layoutInflater,parent,false)
                , cartListener,checkoutUtility
            )

            CartViewType.Type.SAVE_LATER_LABEL -> return SaveLaterLabelViewHolder(
                ItemSaveLaterLabelCcBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )

            // The save-for-later carousel gets fetchNextLiveData and callBack, so paging and
            // carousel events go through them rather than through cartListener.
            CartViewType.Type.SAVE_LATER_PRODUCTS-> return NewSaveLaterItemViewHolder(
                RecyclerNewSflCarouselCcBinding.inflate(layoutInflater,parent,false),
                cartListener,
                fetchNextLiveData,
                callBack,
                faThemeFactory,
                checkoutFirebaseHelper.checkoutSummaryConfig.showUniqueOpportunityIcon.orFalse()
            )

            // Connect items use the same layout as plain cart items but a different holder, and
            // that holder takes fewer helpers.
            CartViewType.Type.CART_CONNECT_ITEM_VIEW -> NewConnectItemViewHolder(
                ItemNewCartCellCcBinding.inflate(layoutInflater,parent,false),
                cartListener,
                checkoutFeatureFlagHelper,
                coreUserProfileHelper,
                imageLoader,
                checkoutFirebaseHelper.checkoutSummaryConfig.showUniqueOpportunityIcon.orFalse())


            else -> NewCartItemViewHolder(
                ItemNewCartCellCcBinding.inflate(layoutInflater, parent, false),
                cartListener,
                shouldShowSaveForLaterInCart,
                cartLineQuantityConfig,
                checkoutFeatureFlagHelper,
                coreUserProfileHelper,
                imageLoader,
                checkoutFirebaseHelper,
                checkoutSharedPrefsHelper,
                store
            ){
                // The holder reports a position through this callback, and the adapter rebinds
                // only that row instead of redrawing the whole list.
                notifyItemChanged(it)
            }
        }
    }
}
