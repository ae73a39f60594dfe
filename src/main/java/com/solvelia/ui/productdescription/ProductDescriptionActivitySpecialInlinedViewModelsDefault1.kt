/*
 * Returns the activity's default ViewModelProvider.Factory on each call, so the factory is read
 * when a ViewModel lookup asks for it, not when this object is built.
 */
package com.solvelia.ui.productdescription

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ProductDescriptionActivitySpecialInlinedViewModelsDefault1(
    private val thisViewModels: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.defaultViewModelProviderFactory
    }
}
