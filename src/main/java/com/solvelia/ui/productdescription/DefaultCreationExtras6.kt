/*
 * Supplies view-model creation extras from the optional producer, falling back to the activity's
 * defaults.
 */
package com.solvelia.ui.productdescription

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DefaultCreationExtras6(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // If the producer is null or yields null, the activity's defaultViewModelCreationExtras is
        // returned instead.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
