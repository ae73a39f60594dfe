/*
 * Shows a food specification model and opens detail screens from it. The holder binds the model
 * and registers itself as the model's click listener. Each click builds a Bundle whose "key" entry
 * names the section to show, then launches the inner product detail activity through
 * SessionNavigator.
 */
package com.solvelia.ui.productdescription.viewholder

import android.os.Bundle
import app.ui.base.CartMode
import com.solvelia.ui.productdescription.adapter.BaseViewHolderPDP
import com.solvelia.ui.productdescription.adapter.ItemModel
import com.solvelia.ui.productdescription.model.PdpFoodSpecModel
import app.databinding.PdpFoodSpecLayoutBinding
import app.ui5.SessionNavigator

class ItemPdpFoodSpecVH(
    val binding: PdpFoodSpecLayoutBinding,
) : BaseViewHolderPDP(binding.root), PdpFoodSpecModel.OnFoodSpecItemsClicked {

    override fun onBind(position: Int) {
    }

    override fun onViewTypeBind(position: Int, model: ItemModel) {
        // The cast throws if the adapter passes this holder any other model type.
        binding.setSpecModel(model as PdpFoodSpecModel)
        val productModel = binding.specModel
        // Registering the holder here routes the layout's clicks back to the two handlers below.
        productModel?.onFoodSpecItemsClicked = this
        binding.executePendingBindings()
    }

    override fun onNutritionalTableClicked() {
        val specification = Bundle().apply {
            putString("key", "nutritionalTable")
        }

        binding.root.context?.let { context ->
            SessionNavigator.launchActivity(context, CartMode.INNER_PRODUCT_DETAIL, false, specification, false)
        }
    }

    override fun onIngredientsClicked() {
        // The extra values come from the bound spec model; if none is bound, each one is stored as
        // null.
        val ingredients = Bundle().apply {
            val specModel = binding.specModel
            putString("key", "ingredients")
            putString("productName", specModel?.productName)
            putString("productBrand", specModel?.productBrand)
            putString("productImage", specModel?.productImage)
            putStringArrayList("productIngredients", specModel?.ingredientsList)
        }

        binding.root.context?.let { context ->
            SessionNavigator.launchActivity(context, CartMode.INNER_PRODUCT_DETAIL, false, ingredients, false)
        }
    }
}
