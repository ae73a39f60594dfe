/*
 * Declares back, sort, filter and retry callbacks for the grouped listing screen.
 */
package com.solvelia.search.productlist.groupedplpfragment

interface GroupedProductListFragNavigator {
    fun onBackButtonPressed()
    fun onSortByClicked()
    fun onFilterClick()
    fun onRetryPressed()
}
