/*
 * Hands back the activity's ViewModelStore when invoked, so the store is looked up at call time,
 * not at construction.
 */
package com.solvelia.ui.productdescription

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ProductDescriptionActivitySpecialInlinedViewModelsDefault2(
    private val thisViewModels: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore
    }
}
