/*
 * Callback contract with a single retry action, invoked by the detail view model.
 */
package com.solvelia.ui.categories.subcategorydetail

interface CategoryDetailFragNavigator {
    fun onRetry()

}
