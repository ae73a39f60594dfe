/*
 * Callback invoked when the store stock address is clicked.
 */
package com.belnefen.helper

interface ZoneActionListener {
    fun onStoreStockAddressClicked()
}
