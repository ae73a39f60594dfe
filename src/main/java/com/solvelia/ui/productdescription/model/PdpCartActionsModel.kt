/*
 * Holds the observable state behind a product page's cart controls and turns button taps into
 * quantity-change requests for an OnPdpCartActions listener. The click handlers never change
 * addedQuantity themselves. Each one computes a new count and passes it to the listener, together
 * with the old count and whether the product counts as a variant item. The confirmed count comes
 * back through setData, updateAddOperationSuccess or updateProductQuantity, and each of these also
 * rebuilds quantityText. updateVisibility runs once at construction and does not rerun when
 * addedQuantity changes, so it has to be called again after the count moves.
 */
package com.solvelia.ui.productdescription.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.solvelia.ui.productdescription.PesablesHelper
import com.solvelia.ui.productdescription.adapter.ItemModel

import variant.SizeModel
import variant.VariantSelector

class PdpCartActionsModel : ItemModel {

    companion object {
        const val DEFAULT_MAX_AVAILED_QUANTITY = 15
    }

    var pasablesHelper: PesablesHelper? = null
    var productVariantsData: VariantSelector? = null
    var quantityText = ObservableField("UN")
    private var maxAvailQuantity: Int? = DEFAULT_MAX_AVAILED_QUANTITY
    var addedQuantity: ObservableField<Int>? = ObservableField(0)
    val showAddButton = ObservableBoolean(false)
    val showCartButton = ObservableBoolean(true)
    var isShowPdpWithdrawal: Boolean = false
    var onPdpCartActions: OnPdpCartActions? = null
    var hasStock: Boolean = false
    var measurementUnit: String? = ""
    val isProductOutOfStock = ObservableBoolean(false)
    var isColorListEmpty = ObservableBoolean(false)
    var isSizeListEmpty = ObservableBoolean(false)
    var selectedColorName = ObservableField("")
    var isAddToCartEnable = ObservableBoolean(false)
    /**
     * This is nullable, and isVariantItem treats null the same as disabled.
     */
    var isColorSizeSelectorEnabled : Boolean? = false
    var selectedSku: String = ""
    var pdpMsg: String = ""
    var pdpWithdrawalValue: String = ""
    var showToolTipPosition: MutableLiveData<Int> = MutableLiveData(0)
    var isExpressProduct: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        updateVisibility()
    }

    /**
     * isVariantItem() is true when both of the following hold,
     * 1. Color Size Selector is enabled in the UI
     * 2. The variant data has options
     */
    private fun isVariantItem(): Boolean {
        return productVariantsData?.hasVariant() == true && isColorSizeSelectorEnabled == true
    }

    /**
     * Calling this with no arguments resets the tooltip position to 0 and the express flag to
     * false.
     */
    fun setToolTip(toolTip: Int = 0, isExpressProduct: Boolean = false){
        this.isExpressProduct.value = isExpressProduct
        showToolTipPosition.value = toolTip
    }

    fun addToCartButtonClicked(){
        // A null addedQuantity falls into the else branch, not the zero branch.
        when(addedQuantity?.get()){
            0 ->{
                // The first add jumps straight to the helper's minimum purchase quantity when one
                // exists, otherwise to 0 + 1 = 1. For example, a minimum of 3 sends
                // onQuantityChanged(3, variant, 0).
                var incrementedValue = pasablesHelper?.minPurchaseQntyFinal?.toInt() ?: ((addedQuantity?.get() ?: 0) + 1)
                onPdpCartActions?.onQuantityChanged(incrementedValue, isVariantItem(), 0)
            }
            else ->{
                // When the cart already holds the product, a non-variant item ignores this tap,
                // and a variant item adds one more through onAddButtonClicked.
                if (isVariantItem()){
                    onAddButtonClicked()
                }
            }
        }
    }

    fun onAddButtonClicked() {
        if (hasStock) {
            // A null observable ends the call without notifying the listener.
            val oldQuantity = addedQuantity?.get() ?: return
            onPdpCartActions?.onQuantityChanged(oldQuantity + 1, isVariantItem(), oldQuantity)
        }
    }

    fun onBuyNowButtonClicked(){
        onPdpCartActions?.onBuyNowButtonClicked()
    }

    fun onRemoveButtonClicked() {
        // The listener is notified only when the product has stock and the count is above zero, so
        // a count of 0 sends nothing.
        if (hasStock && ((addedQuantity?.get() ?: 0) > 0)) {
            if (pasablesHelper != null) {
                // At exactly the minimum purchase quantity, removing drops to 0 rather than one
                // below the minimum. With a minimum of 3, a count of 3 sends (0, variant, 3) while
                // a count of 4 sends (3, variant, 4).
                if (addedQuantity?.get() == pasablesHelper?.minPurchaseQntyFinal?.toInt()) {
                    onPdpCartActions?.onQuantityChanged(0, isVariantItem(), addedQuantity?.get() ?: 0)
                } else {
                    onPdpCartActions?.onQuantityChanged(
                        (addedQuantity?.get() ?: 0) - 1,
                        isVariantItem(),
                        addedQuantity?.get() ?: 0
                    )
                }
            } else {
                // Without a helper there is no minimum, so the count always steps down by one.
                onPdpCartActions?.onQuantityChanged(
                    (addedQuantity?.get() ?: 0) - 1,
                    isVariantItem(),
                    addedQuantity?.get() ?: 0
                )
            }
        }
    }

    // updating add to cart enable based on the size availability
    fun setAddToCartButtonText() {
        // In this first pass the button is enabled if any listed size is available. A null
        // sizeList gives false.
        isAddToCartEnable.set(productVariantsData?.sizeList?.any { (it as SizeModel?)?.isAvailable == true } ?: false)
        // The lookup key is the selected color hex followed directly by the selected size, and a
        // missing part contributes nothing to the key.
        val variantColorSize = productVariantsData?.selectedVariant?.colorModel?.colorHex.orEmpty() + productVariantsData?.selectedVariant?.sizeModel?.size.orEmpty()
        // A key with no map entry keeps the size-availability result; with no sizes it enables the button.
        isAddToCartEnable.set(
            productVariantsData?.productVariantMap?.get(variantColorSize)?.sizeModel?.isAvailable
                ?: (productVariantsData?.sizeList.isNullOrEmpty() || isAddToCartEnable.get())
        )
    }

    fun setData(quantityInCart: Int) {
        addedQuantity?.set(quantityInCart)
        // setData, updateAddOperationSuccess and updateProductQuantity all do the same two steps:
        // store the count and reformat the text.
        setPesablesUnitFormat(quantityInCart)
    }

    fun setMeasureUnit(measureUnit: String){
        measurementUnit = measureUnit
    }

    fun setPesablesUnitFormat(quantityInCart: Int) {
        // When the helper has a non-empty minSkuFormattedString, the text is the helper's
        // multiplied quantity followed by the unit with no space. Otherwise it is the raw count, a
        // space, then the unit; for example, 2 and "kg" give "2 kg".
        if (pasablesHelper != null && (pasablesHelper?.minSkuFormattedString?.length
                ?: 0) > 0
        ) {
            quantityText.set(
                "${pasablesHelper?.getMultipliedQuantity(
                    quantityInCart)}$measurementUnit"
            )
        } else {
            quantityText.set("$quantityInCart $measurementUnit")
        }
    }

    fun setSelectorVisibility() {
        // Missing variant data or a missing list counts as empty, so both flags become true.
        isColorListEmpty.set(productVariantsData?.colorList?.isEmpty() ?: true)
        isSizeListEmpty.set(productVariantsData?.sizeList?.isEmpty() ?: true)
    }

    fun updateAddOperationSuccess(count: Int) {
        addedQuantity?.set(count)
        setPesablesUnitFormat(count)

    }

    fun updateProductQuantity(quantityInCart: Int){
        addedQuantity?.set(quantityInCart)
        setPesablesUnitFormat(quantityInCart)
    }

    fun updateVisibility(){
        // A null or negative count passes neither check, so both button flags keep their previous
        // values.
        when(addedQuantity?.get()){
            0 -> {
                showCartButton.set(true)
                showAddButton.set(false)
            }
            else ->{
                if(addedQuantity?.get() ?: 0 > 0) {
                    showCartButton.set(false)
                    showAddButton.set(true)
                }
            }
        }
    }

    interface OnFavoriteButtonActions {
        fun onAddToFavoritesClicked()
        fun onRemoveFromFavoritesClicked()
    }

    /**
     * onQuantityChanged receives both the new and the old count, plus whether the product is
     * treated as multi-variant.
     */
    interface OnPdpCartActions {
        fun onQuantityChanged(newCount: Int, isMultiVariant: Boolean, oldCount: Int)
        fun onRemoveButtonClicked()
        fun onAddButtonClicked()
        fun onBuyNowButtonClicked()
    }
}
