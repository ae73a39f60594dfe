/*
 * Shows a product detail page as a RecyclerView of sections, each built from one ItemModel entry
 * in a single backing list. getItemViewType maps each model's class to an ItemModel.Type ordinal,
 * and onCreateViewHolder matches those ordinals to build the view holder for that section. The
 * callbacks, remote config and visibility listener given to the constructor are passed into the
 * holders when they are created. Most update methods find the first model of a given class and
 * change its observable fields instead of calling notify. updateItemModelList must fill the list
 * first, because every finder method does nothing on an empty list.
 */
package com.solvelia.ui.productdescription.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.CarouselBinding
import app.databinding.ItemTyProductSummaryBinding
import app.databinding.PdpCartActionsBinding
import app.databinding.PdpFoodSpecLayoutBinding
import app.databinding.PdpLegalLabelBinding
import app.databinding.PdpNonFoodSpecBinding
import app.databinding.PdpRightOfWithdrawalBinding
import app.databinding.PdpAttributesBinding
import app.databinding.ProductBindingBase
import app.databinding.ProductSummaryBinding
import app.databinding.ItemProductCarousalBinding
import app.databinding.ShippingMethodBinding
import app.databinding.YouMayLikeBinding

import app.productlist.ProductViewItem
import remoteconfig.RemoteConfigManager
import app.ui.model.ShippingOption
import app.ui.selector.ColorChangeListener
import app.ui.selector.OnSizeRadioChangeListener

import corner.ui.ItemVisibilityListener

import com.solvelia.ui.productdescription.PromotionModel
import com.solvelia.ui.productdescription.model.PdpCarouselModel
import com.solvelia.ui.productdescription.model.PdpCartActionsModel
import com.solvelia.ui.productdescription.model.PdpFoodSpecModel
import com.solvelia.ui.productdescription.model.PdpLegalLabelModel
import com.solvelia.ui.productdescription.model.PdpProductAttributesModel
import com.solvelia.ui.productdescription.model.PdpProductSummaryModel
import com.solvelia.ui.productdescription.model.PdpRelatedProductsModel
import com.solvelia.ui.productdescription.model.PdpRightOfWithdrawalModel
import com.solvelia.ui.productdescription.model.PdpShippingMethodModel
import com.solvelia.ui.productdescription.model.PdpSimilarProductsModel
import com.solvelia.ui.productdescription.viewholder.ItemCarouselVH
import com.solvelia.ui.productdescription.viewholder.ItemPdpFoodSpecVH
import com.solvelia.ui.productdescription.viewholder.ItemPdpLegalLabelVH
import com.solvelia.ui.productdescription.viewholder.ItemPdpNonFoodSpecVH
import com.solvelia.ui.productdescription.viewholder.ItemPdpRightOfWithdrawalVH
import com.solvelia.ui.productdescription.viewholder.ItemProductAttributesVH
import com.solvelia.ui.productdescription.viewholder.ItemProductSummaryVH
import com.solvelia.ui.productdescription.viewholder.ItemProductsFromCategoryVH
import com.solvelia.ui.productdescription.viewholder.ItemRelatedProductsVH
import com.solvelia.ui.productdescription.viewholder.ItemShippingMethodVH
import com.solvelia.ui.productdescription.viewholder.ItemSimilarProductsVH
import com.solvelia.ui.productdescription.viewholder.ItemTyPdpCartActionsVH
import com.solvelia.ui.productdescription.viewholder.ItemTyProductSummaryVH
import com.solvelia.ui.productdescription.viewholder.ItemYouMayLikeVH

class ProductDescriptionAdapter constructor(
    private val cartActions: PdpCartActionsModel.OnPdpCartActions,
    private val pdpShippingMethodModelAddressActions: PdpShippingMethodModel.AddressActions? = null,
    private val onChangeInRadioGroup: ColorChangeListener? = null,
    private val onChangeInSizeRadioGroup: OnSizeRadioChangeListener? = null,
    private val favoriteButtonActions: PdpCartActionsModel.OnFavoriteButtonActions,
    private val rightToWithdrawalActions: PdpRightOfWithdrawalModel.OnRightToWithdrawalActions? = null,
    private val solveliaRemoteConfig: RemoteConfigManager,
    private val itemVisibleListener: ItemVisibilityListener?
) : RecyclerView.Adapter<BaseViewHolderPDP>() {

    /**
     * Backing rows for the adapter, where an index here equals the adapter position.
     * updateItemModelList appends to it, and the remove methods take single entries out while
     * sending matching notifications.
     */
    private var list: ArrayList<ItemModel> = arrayListOf()

    /**
     * This list is passed to the ItemTyProductSummaryVH constructor when that holder is created,
     * so reassigning it later does not reach a holder that already exists.
     */
    private var promotions : List<PromotionModel> =  emptyList()

    /**
     * Like promotions, this list only reaches summary holders created after it is assigned.
     */
    private var shippingOptionModel : List<ShippingOption> = emptyList()

    /**
     * Address observation starts only once there are rows to show. It is a no-op when no address
     * actions were supplied.
     */
    private fun observeAnyDataChangesWhenValidListUpdate() {
        if (list.isNotEmpty()) {
            pdpShippingMethodModelAddressActions?.observeLiveAddressData()
        }
    }

    /**
     * Empties the rows without sending any change notification. A following updateItemModelList
     * call refreshes the whole view with notifyDataSetChanged.
     */
    fun clearItems() {
        list.clear()
    }

    override fun getItemCount(): Int = list.size

    /**
     * Each branch here must have a matching ordinal branch in onCreateViewHolder. Classes with no
     * branch get RecyclerView's default type, and onCreateViewHolder then falls through to its
     * else case.
     */
    override fun getItemViewType(position: Int): Int = when (list[position]) {
        is PdpCarouselModel -> ItemModel.Type.CAROUSEL.ordinal
        is PdpProductSummaryModel -> ItemModel.Type.PRODUCT_SUMMARY.ordinal
        is PdpShippingMethodModel -> ItemModel.Type.DELIVERY_METHOD.ordinal
        is PdpCartActionsModel -> ItemModel.Type.CART_OPS.ordinal
        is PdpRightOfWithdrawalModel -> ItemModel.Type.RIGHT_OF_WITHDRAWAL_CL.ordinal
        is PdpLegalLabelModel -> ItemModel.Type.LEGAL_LABEL.ordinal
        is PdpFoodSpecModel -> ItemModel.Type.FOOD_ITEM_SPEC.ordinal
        is PdpProductAttributesModel -> ItemModel.Type.ATTRIBUTES_TABLE.ordinal
        is PdpSimilarProductsModel -> ItemModel.Type.SIMILAR_PRODUCTS.ordinal
        is PdpRelatedProductsModel -> ItemModel.Type.RELATED_PRODUCTS.ordinal
        else -> super.getItemViewType(position)
    }

    /**
     * Scans the list passed in, not the adapter's rows, because the parameter shadows the field.
     * It returns the index of the first item whose id matches, or -1. For example, ids [a, b, c]
     * with productId b give 1.
     */
    fun getPositionById(productId: String = "", list: List<ProductViewItem>): Int {
        var position = 0
        for (productViewItem in list) {
            if (productViewItem.productViewDataModel.id == productId) {
                return position
            }
            ++position
        }
        return -1
    }

    /**
     * Removes only the first related-products row. notifyItemRemoved is given that same index so
     * the rows after it shift up.
     */
    fun removeRelatedProductsCarousal() {
        val relatedProductsIndex: Int =
            list.indexOfFirst { it is PdpRelatedProductsModel }
        if (relatedProductsIndex != -1) {
            list.removeAt(relatedProductsIndex)
            notifyItemRemoved(relatedProductsIndex)
        }
    }

    /**
     * Same as the related-products removal, applied to the first similar-products row.
     */
    fun removeSimilarProductsCarousal() {
        val similarProductsIndex: Int =
            list.indexOfFirst { it is PdpSimilarProductsModel }
        if (similarProductsIndex != -1) {
            list.removeAt(similarProductsIndex)
            notifyItemRemoved(similarProductsIndex)
        }
    }

    /**
     * Updates only the first related-products model, then returns from the whole method. The
     * change goes through the model's observable value, with no adapter notify.
     */
    fun setLoadingRelatedProductsCarousal(showLoading: Boolean) {
        list.forEach {
            if (it is PdpRelatedProductsModel) {
                it.showLoading.value = showLoading
                return
            }
        }
    }

    /**
     * Same as the related-products loading toggle, applied to the first similar-products model.
     */
    fun setLoadingSimilarProductsCarousal(showLoading: Boolean) {
        list.forEach {
            if (it is PdpSimilarProductsModel) {
                it.showLoading.value = showLoading
                return
            }
        }
    }

    /**
     * Stamps every product with the express flag and a tooltip position, then publishes the list
     * to the first related-products model. Tracing the position values: a matching id with percent
     * 20 gives 1, 50 gives 2 and 80 gives -1. Exactly 30 or 70 also gives 2, and every other
     * product gets 0. With the default percent of 0.1, a match gets 1.
     */
    fun setRelatedProductsData(
            products: List<ProductViewItem>,
            updateExistingList: Boolean,
            productId: String = "",
            percent: Float = 0.1f,
            isExpressProduct: Boolean = false
    ) {
        list.forEach {
            if (it is PdpRelatedProductsModel) {
                products.forEach {
                    it.productViewDataModel.isExpressProduct = isExpressProduct
                    // Only the product matching productId gets a tooltip position, chosen from percent
                    it.productViewDataModel.showToolTipAndArrowPosition = when {
                        it.productViewDataModel.id == productId -> when {
                            percent < 30f -> 1
                            percent > 70f -> -1
                            else -> 2
                        }
                        else -> 0
                    }
                }
                // updateList is assigned before the new products are published, so the flag is
                // already in place when the value changes.
                it.updateList = updateExistingList
                it.productItems.value = products
                return
            }
        }
    }

    /**
     * Same flow as setRelatedProductsData, but for the first PdpSimilarProductsModel. The
     * thresholds are the same, so the same percent values map to the same positions.
     */
    fun setSimilarProductsData(
            products: List<ProductViewItem>,
            updateExistingList: Boolean,
            productId: String = "",
            percent: Float = 0.1f,
            isExpressProduct: Boolean = false
    ) {
        list.forEach {
            if (it is PdpSimilarProductsModel) {
                products.forEach {
                    it.productViewDataModel.isExpressProduct = isExpressProduct
                    // Only the product matching productId gets a tooltip position, chosen from percent
                    it.productViewDataModel.showToolTipAndArrowPosition = when {
                        it.productViewDataModel.id == productId -> when {
                            percent < 30f -> 1
                            percent > 70f -> -1
                            else -> 2
                        }
                        else -> 0
                    }
                }
                it.updateList = updateExistingList
                it.productItems.value = products
                return
            }
        }
    }

    /**
     * Unlike the finder methods above, this does not stop at the first match. Every carousel model
     * gets the flag through its observable field.
     */
    fun showFavoriteButton(showFavoriteButton: Boolean) {
        list.forEach {
            if (it is PdpCarouselModel) {
                it.setAsFavorite.set(showFavoriteButton)
            }
        }
    }

    /**
     * The summary row and the cart-actions row both receive the same out-of-stock flag, so the two
     * sections stay consistent.
     */
    fun showProductOutOfStockState(productOutOfStock: Boolean) {
        list.forEach {
            if (it is PdpProductSummaryModel) {
                it.isProductOutOfStock.set(productOutOfStock)
            }else if (it is  PdpCartActionsModel){
                it.isProductOutOfStock.set(productOutOfStock)
            }
        }
    }

    /**
     * Forces a rebind of only the first cart-actions row. It does nothing if no such row exists.
     */
    fun updateCartOpsView() {
        val cartOpsIndex: Int = list.indexOfFirst { it is PdpCartActionsModel }
        if (cartOpsIndex != -1) {
            notifyItemChanged(cartOpsIndex)
        }
    }

    /**
     * notifyDataSetChanged runs once for each shipping-method model found. A null isStoreClosed
     * leaves the closed flag as it was, while the default false clears it.
     */
    fun updateCustomerAddress(userAddress: String,isStoreClosed:Boolean? = false) {
        list.forEach {
            if (it is PdpShippingMethodModel) {
                it.shippingAddress.set(userAddress)
                isStoreClosed?.let { isClosed -> it.isStoreClosed.set(isClosed)}
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Appends rather than replaces, so clearItems must run first to swap content. Address
     * observation is then started if the list is non-empty.
     */
    fun updateItemModelList(itemModelList: List<ItemModel>) {
        list.addAll(itemModelList)
        notifyDataSetChanged()
        observeAnyDataChangesWhenValidListUpdate()
    }

    /**
     * Only stores the options. Summary holders created from now on receive them.
     */
    fun updateShippingOption(shippingOptionModel: List<ShippingOption>) {
      this.shippingOptionModel = shippingOptionModel
    }

    /**
     * Reuses the shipping address field to show the alert text and marks the store as closed.
     */
    fun updateStoreClosedAlert(alertMessage: String) {
        updateCustomerAddress(alertMessage,true)


    }

    /**
     * Only stores the promotions. Like the shipping options, they reach only summary holders
     * created after this call.
     */
    fun updatepromotion(promotions: List<PromotionModel>) {
        this.promotions = promotions
    }

    /**
     * The position-only bind runs first, then the typed bind receives the model at that position.
     */
    override fun onBindViewHolder(holder: BaseViewHolderPDP, position: Int) {
        holder.onBind(position)
        holder.onViewTypeBind(position, list[position])
    }

    /**
     * Each binding is inflated with attachToRoot false, because RecyclerView attaches item views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderPDP =
        when (viewType) {
            ItemModel.Type.CAROUSEL.ordinal ->  ItemCarouselVH(
                CarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                favoriteButtonActions,solveliaRemoteConfig)

            ItemModel.Type.PRODUCT_SUMMARY.ordinal -> ItemTyProductSummaryVH(
                ItemTyProductSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false), solveliaRemoteConfig, promotions, shippingOptionModel
            )

            ItemModel.Type.DELIVERY_METHOD.ordinal -> ItemShippingMethodVH(
                ShippingMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                pdpShippingMethodModelAddressActions,)

            ItemModel.Type.CART_OPS.ordinal -> ItemTyPdpCartActionsVH(
                PdpCartActionsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                cartActions, onChangeInRadioGroup, onChangeInSizeRadioGroup,
            )

            ItemModel.Type.RIGHT_OF_WITHDRAWAL_CL.ordinal -> ItemPdpRightOfWithdrawalVH(
                PdpRightOfWithdrawalBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                rightToWithdrawalActions)

            ItemModel.Type.OTHER_PRODUCTS_FROM_CATEGORY.ordinal -> ItemProductsFromCategoryVH(
                ProductBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))

            ItemModel.Type.PRODUCTS_YOU_MAY_LIKE.ordinal -> ItemYouMayLikeVH(
                YouMayLikeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            ItemModel.Type.NON_FOOD_SPEC.ordinal -> ItemPdpNonFoodSpecVH(
                PdpNonFoodSpecBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            ItemModel.Type.FOOD_ITEM_SPEC.ordinal -> ItemPdpFoodSpecVH(
                PdpFoodSpecLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            ItemModel.Type.LEGAL_LABEL.ordinal -> ItemPdpLegalLabelVH(
                PdpLegalLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            // This branch inflates through DataBindingUtil with an explicit layout resource
            // instead of the binding's own inflate method.
            ItemModel.Type.ATTRIBUTES_TABLE.ordinal -> ItemProductAttributesVH(
                androidx.databinding.DataBindingUtil.inflate<PdpAttributesBinding>(LayoutInflater.from(parent.context), com.solvelia.R.layout.item_pdp_attributes, parent, false))

            // Similar and related products share the same carousel binding and constructor
            // arguments. Only the holder class differs.
            ItemModel.Type.SIMILAR_PRODUCTS.ordinal -> ItemSimilarProductsVH(
                ItemProductCarousalBinding.inflate(LayoutInflater.from(parent.context), parent, false), solveliaRemoteConfig, itemVisibleListener)

            ItemModel.Type.RELATED_PRODUCTS.ordinal -> ItemRelatedProductsVH(
                ItemProductCarousalBinding.inflate(LayoutInflater.from(parent.context), parent, false), solveliaRemoteConfig, itemVisibleListener)

            else -> ItemProductSummaryVH(ProductSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
}
