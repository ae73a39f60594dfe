/*
 * Holds one prediction for a row and passes it to the listener when the row is clicked.
 */
package com.solvelia.ui.customeraddress.addressautocomplete

import com.google.android.libraries.places.api.model.AutocompletePrediction

class AutoCompleteItemViewModel(
    val searchResult: AutocompletePrediction,
    val onAutoCompleteItemSelectedListener: OnAutoCompleteItemSelectedListener?
) {

    /**
     * Does nothing when no listener was given.
     */
    fun onAddressItemClick() {
        onAutoCompleteItemSelectedListener?.onItemSelected(searchResult)
    }
}
