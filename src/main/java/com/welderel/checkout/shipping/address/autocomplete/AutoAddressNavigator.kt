/*
 * Screen callbacks the autocomplete view model calls to hand over a geocoded address, clear input,
 * or open manual entry.
 */
package com.welderel.checkout.shipping.address.autocomplete

import com.belnefen.address.myaccount.SaveAddressRequest

interface AutoAddressNavigator {
    fun onPredictedItemSelected(saveAddressRequest: SaveAddressRequest)
    fun clearButtonPressed()
    fun showDialogNotAddStreetNumber(saveAddressRequest: SaveAddressRequest)
    fun goToCreateAddressFragment(isAddAddressManually : Boolean = false)
}
