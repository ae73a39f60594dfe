/*
 * Callbacks through which the view model requests place searches or manual entry.
 */
package com.solvelia.ui.customeraddress.addressautocomplete

interface AutocompleteNavigator {
    fun getPlaceResults(searchText : String)
    fun onManualClick()
}
