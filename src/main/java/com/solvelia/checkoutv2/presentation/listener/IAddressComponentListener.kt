/*
 * Callbacks for address edits; the phone edit also gets the current checkout view state.
 */
package com.solvelia.checkoutv2.presentation.listener

import checkout.CheckoutViewState

interface IAddressComponentListener {
    fun onAddressEditClick()
    fun onPhoneEditClick(viewState: CheckoutViewState)
}
