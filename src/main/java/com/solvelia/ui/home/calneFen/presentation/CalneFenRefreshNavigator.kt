package com.solvelia.ui.home.calneFen.presentation

/**
 * The screen that hosts the recommended-products fragment: asked to load the cart again after the
 * fragment changed a quantity.
 */
interface CalneFenRefreshNavigator {
    fun reloadCart()
}
