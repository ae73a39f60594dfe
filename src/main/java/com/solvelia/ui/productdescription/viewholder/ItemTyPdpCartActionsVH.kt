/*
 * Binds the product page's cart-action row: it picks between a lone add-to-cart button and the +/-
 * quantity controls, fills the colour selector, and builds one size button per available size. In
 * onViewTypeBind, the data-binding model is set first, so the visibility branch reads the bound
 * model. Listeners are given to the colour and size groups before those groups are filled. The
 * cart-actions callback is attached last, and pending bindings are then flushed.
 */
package com.solvelia.ui.productdescription.viewholder

import app.databinding.PdpCartActionsBinding
import android.graphics.RectF
import android.view.View
import android.widget.LinearLayout
import app.ui.selector.ColorChangeListener
import app.ui.selector.OnSizeRadioChangeListener
import app.ui.selector.SizeRadioButton
import com.solvelia.R
import logging.Logger
import com.solvelia.productselector.ColorRadioGroup
import com.solvelia.ui.productdescription.adapter.BaseViewHolderPDP
import com.solvelia.ui.productdescription.adapter.ItemModel
import com.solvelia.ui.productdescription.model.PdpCartActionsModel
import variant.SizeModel
import variant.VariantSelector

class ItemTyPdpCartActionsVH(val binding: PdpCartActionsBinding,
                             private val cartActions: PdpCartActionsModel.OnPdpCartActions,
                             private val onChangeInRadioGroup: ColorChangeListener?,
                             private val onChangeInSizeRadioGroup: OnSizeRadioChangeListener?
): BaseViewHolderPDP(binding.root) {
    /**
     * Left empty; all binding work happens in onViewTypeBind, which receives the model.
     */
    override fun onBind(position: Int) { }

    override fun onViewTypeBind(position: Int, model: ItemModel) {
        // Any other model type is ignored, so the views keep whatever they showed from an earlier
        // bind.
        if(model is PdpCartActionsModel) {
            // model in DataBinding
            binding.setActionsModel(model)
            binding.actionsModel?.let {
                // Called before showCartButton is read, so anything it changes on the model is in
                // place for the branch below.
                it.updateVisibility()
                // The two sets are exclusive: either add-to-cart alone, or the +/- buttons and
                // the quantity together.
                if(it.showCartButton.get()){
                    Logger.log("CART_PDP", "showCartButton true")
                    binding.addToCartButton.visibility = View.VISIBLE
                    binding.removeButton.visibility = View.GONE
                    binding.addButton.visibility = View.GONE
                    binding.quantityView.visibility = View.GONE
                } else {
                    Logger.log("CART_PDP", "showCartButton false")
                    binding.addToCartButton.visibility = View.GONE
                    binding.removeButton.visibility = View.VISIBLE
                    binding.addButton.visibility = View.VISIBLE
                    binding.quantityView.visibility = View.VISIBLE
                }
            }

            // handling selection changes with ColorSelector
            binding.colorGroup.colorListener = onChangeInRadioGroup
            // The colour listener is assigned before populating, so the group already holds it
            // when the colours are added.
            binding.colorGroup.populateColors(model.productVariantsData, false)

            // handling selection changes with SizeSelector
            binding.sizeGroup.selectionListener = onChangeInSizeRadioGroup
            // The size list shown depends on the currently selected colour; see populateSizes.
            this.populateSizes(binding.sizeGroup, model.productVariantsData)

            // executePendingBindings applies the model to the layout immediately, instead of
            // waiting for the next frame.
            binding.actionsModel?.onPdpCartActions = cartActions
            binding.executePendingBindings()
        }
    }

    /**
     * Existing buttons are cleared on every bind, so a recycled holder does not stack duplicate
     * sizes. A null list, or a selected colour missing from colorToSizeListMap, leaves the group
     * empty.
     */
    private fun populateSizes(view: ColorRadioGroup, model: VariantSelector?){
        view?.let { sizeGroup ->
            sizeGroup.removeAllViews()
            // sizes of the selected colour when colours exist, otherwise the plain size list
            val sizeList = (if(model?.colorList?.isNotEmpty() == true) model.colorToSizeListMap[model.selectedVariant?.colorModel?.colorHex]  else  model?.sizeList) as List<SizeModel>?
            sizeList?.forEachIndexed { pos, item ->
                val cv = SizeRadioButton(sizeGroup.context, item)
                // Width grows with the label length. With a group height of 40 and size "XL", the
                // width is 40 + 2*10 + 20 = 80 px, and the height stays 40.
                val buttonWidth = sizeGroup.layoutParams.height + (item.size.length * 10) + 20
                val buttonHeight = sizeGroup.layoutParams.height
                val layoutParams = LinearLayout.LayoutParams(buttonWidth, buttonHeight)
                // A weight of 1 lets the LinearLayout share spare width among the buttons, and the
                // 16 px right margin separates them.
                layoutParams.weight = 1.0f
                layoutParams.setMargins(0, 0, 16, 0)
                cv.fillPaint.color = sizeGroup.resources.getColor(R.color.white_100)
                cv.textPaint.color = sizeGroup.resources.getColor(R.color.ds_cornflower)
                cv.layoutParams = layoutParams
                // Swatch size and drawing bounds copy the layout params, so the drawn shape fills
                // the button's slot.
                cv.swatchWidth = cv.layoutParams.width
                cv.swatchHeight = cv.layoutParams.height
                cv.bounds = RectF(0F, 0F, cv.swatchWidth.toFloat(), cv.swatchHeight.toFloat())
                cv.invalidate()
                // The button matching the selected variant's size is selected and stored as the
                // group's swatchListener. If no size matches, none is selected. If several match,
                // the last one is kept.
                if(item.size == model?.selectedVariant?.sizeModel?.size){
                    sizeGroup.swatchListener = cv
                    cv.setSelectedState(true)
                } else cv.setSelectedState(false)
                // Each button is inserted at its list index, so the order follows sizeList.
                sizeGroup.addView(cv, pos)
            }
        }
    }
}
