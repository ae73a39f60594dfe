/*
 * Navigation hooks with empty default bodies, so implementers override only the ones they need.
 */
package com.belnefen.helper

import com.belnefen.address.getaddress.ZAddress

interface ZoneNavigator {
    fun saveUserSelectedAddressToApp(address: ZAddress) {

    }

    fun navigateToAppAddressListing() {

    }

    fun openStoreStockAddressActivity(){

    }
}
