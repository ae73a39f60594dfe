/*
 * Holds a food product's name, brand, image and ingredient list for a product page item. It
 * forwards taps on ingredients or on the nutritional table to an OnFoodSpecItemsClicked listener,
 * and does nothing when no listener is set.
 */
package com.solvelia.ui.productdescription.model

import androidx.databinding.ObservableBoolean

import com.solvelia.ui.productdescription.adapter.ItemModel

class PdpFoodSpecModel : ItemModel {
    var onFoodSpecItemsClicked: OnFoodSpecItemsClicked? = null
    val isIngredientsAvailable = ObservableBoolean(false)
    var ingredientsList:ArrayList<String> = arrayListOf()
    var productName:String = ""
    var productBrand:String? = ""
    var productImage:String = ""

    fun onIngredientsClicked(){
        onFoodSpecItemsClicked?.onIngredientsClicked()
    }

    fun onNutritionalTableClicked(){
        onFoodSpecItemsClicked?.onNutritionalTableClicked()
    }

    interface OnFoodSpecItemsClicked {
        fun onIngredientsClicked()
        fun onNutritionalTableClicked()
    }

}
