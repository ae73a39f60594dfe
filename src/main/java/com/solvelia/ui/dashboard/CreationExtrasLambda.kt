/*
 * Supplies view-model creation extras on demand for a ComponentActivity.
 */
package com.solvelia.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val function: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    Function0<CreationExtras> {
    /**
     * A null producer falls back to the activity's default extras.
     */
    override operator fun invoke() = function?.invoke() ?: activity.defaultViewModelCreationExtras
}
