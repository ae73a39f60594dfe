/*
 * Callback for when the user picks one place prediction from the autocomplete results.
 */
package com.solvelia.ui.customeraddress.addressautocomplete

import com.google.android.libraries.places.api.model.AutocompletePrediction

interface OnAutoCompleteItemSelectedListener {

    fun onItemSelected(searchResult: AutocompletePrediction)
}
