/*
 * Turns a list of GroupProductItem entries into RecyclerView cells, choosing a product cell or a
 * show-more cell by comparing the position with maxProductCarouselLimit. Product cells are bound
 * through GroupProductItemViewModel and ProductViewDataModel. A cell's quantity can be changed by
 * one in place: increaseCartItemLocally or decreaseCartItemLocally sets a one-shot flag on its
 * product and rebinds the cell, and the rebind edits the model already bound instead of rebuilding
 * it. The screen width read when a holder is created sets the width of every product cell.
 */
package com.solvelia.search.productlist.groupedplpfragment

import android.app.Activity
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableArrayMap
import productlist.CountdownState
import app.ui.base.BaseViewHolder2
import app.ui.base.ItemListAdapter
import app.databinding.GroupProductItemBinding
import app.databinding.ProductItemBinding
import app.productlist.domain.ProductListCallbacks
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.widget.productview.ProductViewDataModel
import app.config.ConfigRepository
import com.solvelia.model.TypedModel
import app.productlist.ProductViewItem
import app.productlist.searchResultToProductViewModel
import remoteconfig.RemoteConfigManager

class ProductsAdapter(
        val iPreferenceHelper: IPrefrenceHelper,
        val solveliaConfiguration: ConfigRepository,
        var maxProductCarouselLimit: Int,
        var solveliaRemoteConfig: RemoteConfigManager

) : ItemListAdapter() {

    /**
     * Passed into every cell's view model; may stay null, in which case the view models receive
     * null.
     */
    var productClickListener: ProductListCallbacks? = null
    /**
     * Set in onCreateViewHolder from the display metrics and read in ProductsViewHolder.onBind; it
     * is 0 until the first holder is created.
     */
    private var screenWidth = 0
    /** The cells' promotion countdowns (ProductItemBinding.dataListener -> ProductView.bindPromotionMap). */
    val addToCartProgress = ObservableArrayMap<String, CountdownState>()

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {

        // With fewer items than the limit, every position is a product cell; otherwise positions
        // from the limit onward are show-more cells, so with a limit of 10 and 11 items, positions
        // 0 to 9 are products and position 10 is show-more.
        return if (itemList.size < maxProductCarouselLimit)
            VIEW_TYPE_PRODUCT
        else if (position < maxProductCarouselLimit)
            VIEW_TYPE_PRODUCT
        else
            VIEW_TYPE_SHOW_MORE
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {

        val displayMetrics = DisplayMetrics()
        // The cast needs the parent's context to be an Activity; any other context type throws
        // ClassCastException here.
        val activity = parent.context as Activity
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels

        return if (viewType == VIEW_TYPE_PRODUCT) {
            val binding = ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProductsViewHolder(binding)
        } else {
            val binding = GroupProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ShowMoreViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.onBind(position)
    }

    inner class ShowMoreViewHolder(private val itemShowMoreBinding: GroupProductItemBinding) :
            BaseViewHolder2(itemShowMoreBinding.root) {
        override fun onViewTypeBind(position: Int, model: TypedModel) {

        }

        override fun onBind(position: Int) {
            // The show-more cell binds the whole GroupProductItem, whose product may be null,
            // through a GroupProductItemViewModel.
            val model = itemList[position] as GroupProductItem
            val groupProductViewModel = GroupProductItemViewModel(
                    model,
                    adapterPosition,
                    productClickListener,
                    iPreferenceHelper, solveliaConfiguration, solveliaRemoteConfig
            )
            itemShowMoreBinding.viewModel = groupProductViewModel
        }

    }

    inner class ProductsViewHolder(val itemProductBinding: ProductItemBinding) :
            BaseViewHolder2(itemProductBinding.root) {
        override fun onViewTypeBind(position: Int, model: TypedModel) {

        }

        override fun onBind(position: Int) {

            val groupProduct = itemList[position] as GroupProductItem
            val product = groupProduct.product

            var productDataModel: ProductViewItem? = null
            var productViewDataModel: ProductViewDataModel? = null

            // An entry with no product skips model binding and keeps whatever model the holder had
            // before, but the cell is still resized below.
            if (product != null) {
                val item = itemList[position] as GroupProductItem
                val groupProductItemViewModel = GroupProductItemViewModel(
                        item,
                        adapterPosition,
                        productClickListener,
                        iPreferenceHelper, solveliaConfiguration, solveliaRemoteConfig
                )

                // The local flags are one-shot and are cleared before use, so the next rebind
                // builds a fresh model; if both are set, only the increase is applied on this bind
                // and the decrease flag waits for the next one.
                if (product.increaseCartCountLocally) {
                    (itemList[position] as GroupProductItem).product?.increaseCartCountLocally = false
                    // Reuses the model already bound to this holder; if none is bound,
                    // productViewDataModel stays null and setProductModel receives null below.
                    productViewDataModel = itemProductBinding.productModel?.productViewDataModel

                    productViewDataModel?.run {
                        this.quantity++
                        val unitType = productAttributeHelper.getUnitOfMeasure()
                        val pesablesHelper = productAttributeHelper.pesablesHelper
                        // Weighed items show the multiplied quantity from the pesables helper and
                        // others show the raw count, each with the unit on a second line; for
                        // example, quantity 3 becomes "3\n" followed by the unit.
                        if (pesablesHelper != null && pesablesHelper.minSkuFormattedString.isNotEmpty())
                            this.quantityFormatted = "${pesablesHelper.getMultipliedQuantity(quantity)}\n${unitType}"
                        else
                            this.quantityFormatted = "$quantity\n${unitType}"
                    }
                } else {
                    if (product.decreaseCartCountLocally) {
                        (itemList[position] as GroupProductItem).product?.decreaseCartCountLocally = false
                        productViewDataModel = itemProductBinding.productModel?.productViewDataModel
                        productViewDataModel?.run {
                            // Mirrors the increase branch, with the count lowered by one before it
                            // is reformatted.
                            this.quantity--
                            val unitType = productAttributeHelper.getUnitOfMeasure()
                            val pesablesHelper = productAttributeHelper.pesablesHelper
                            if (pesablesHelper != null && pesablesHelper.minSkuFormattedString.isNotEmpty())
                                this.quantityFormatted = "${pesablesHelper.getMultipliedQuantity(quantity)}\n${unitType}"
                            else
                                this.quantityFormatted = "$quantity\n${unitType}"
                        }
                    } else {
                        // With no pending local change, the cell's model is rebuilt from the
                        // search result and its variant data.
                        productViewDataModel = ProductViewDataModel.searchResultToProductViewModel(product, iPreferenceHelper, solveliaConfiguration, solveliaRemoteConfig, product.productVariantsData)
                    }
                }

                if (productViewDataModel != null)
                    productDataModel = ProductViewItem(groupProductItemViewModel, productViewDataModel)
                itemProductBinding.setProductModel(productDataModel)
                itemProductBinding.dataListener = addToCartProgress
            }
            // Flushes pending bindings now instead of waiting for the next frame.
            itemProductBinding.executePendingBindings()
            // a little over three items fit across the screen
            val params = itemProductBinding.productLayout.layoutParams
            params.height = params.height
            // For example, a 1080-pixel-wide screen gives 1080 / 3.2 = 337.5, which is truncated
            // to 337 pixels.
            params.width = ((screenWidth / 3.2).toInt())
            itemProductBinding.productLayout.layoutParams = params
        }
    }

    /**
     * Flags the product for a one-step quantity decrease and rebinds the cell, where
     * ProductsViewHolder.onBind applies and clears the flag; with a null product this is only a
     * rebind.
     */
    fun decreaseCartItemLocally(position: Int) {
        val groupProduct = itemList[position] as GroupProductItem
        groupProduct.product?.decreaseCartCountLocally = true
        notifyItemChanged(position)
    }

    /**
     * Counterpart of decreaseCartItemLocally, flagging a one-step increase instead.
     */
    fun increaseCartItemLocally(position: Int) {
        val groupProduct = itemList[position] as GroupProductItem
        groupProduct.product?.increaseCartCountLocally = true
        notifyItemChanged(position)
    }
}
