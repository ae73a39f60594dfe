/*
 * Plays the same role as the first factory supplier: each call returns this activity's default
 * ViewModelProvider.Factory, read at call time.
 */
package com.solvelia.ui.productdescription

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ProductDescriptionActivitySpecialInlinedViewModelsDefault4(
    private val thisViewModels: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
