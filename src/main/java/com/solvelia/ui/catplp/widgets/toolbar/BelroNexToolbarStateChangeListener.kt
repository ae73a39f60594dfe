package com.solvelia.ui.catplp.widgets.toolbar

/** The screen behind a [BelroNexToolbarView]: its back, title (logo, arrow, address), search and cart taps. */
interface BelroNexToolbarStateChangeListener {
    fun onBackClick()
    fun onTitleClick()
    fun onSearchClick()
    fun onCartClick()
}
