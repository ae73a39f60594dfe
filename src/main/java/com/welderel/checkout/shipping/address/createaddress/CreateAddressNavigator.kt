/*
 * Submit-click callback; CreateAddressFragment registers itself as the view model's navigator.
 */
package com.welderel.checkout.shipping.address.createaddress

interface CreateAddressNavigator {
	fun onSubmitClick()
}
