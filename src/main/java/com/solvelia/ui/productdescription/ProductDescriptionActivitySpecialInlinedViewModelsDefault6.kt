/*
 * Resolves CreationExtras lazily, preferring whatever the optional producer returns.
 */
package com.solvelia.ui.productdescription

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ProductDescriptionActivitySpecialInlinedViewModelsDefault6(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val thisViewModels: ComponentActivity) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // If extrasProducer is null or yields null, the activity's defaultViewModelCreationExtras
        // are used instead.
        return extrasProducer?.invoke()
            ?: thisViewModels.defaultViewModelCreationExtras
    }
}
