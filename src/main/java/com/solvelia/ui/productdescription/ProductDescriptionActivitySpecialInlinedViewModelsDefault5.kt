/*
 * Each invocation returns the current ViewModelStore of the given activity, so the lookup waits
 * until the function is called.
 */
package com.solvelia.ui.productdescription

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ProductDescriptionActivitySpecialInlinedViewModelsDefault5(
    private val thisViewModels: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
