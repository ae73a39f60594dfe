/*
 * Sets the guest phone number field state in the view model from a malformed flag fixed at
 * construction. GuestPhoneNumberSection builds one for each flag value and runs it from a
 * remembered coroutine block.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import app.alert.AddressFieldSpec

internal class GuestPhoneStateUpdate(
    private val isMalformedGuestPhoneNumber: Boolean,
    private val sheet: GuestUserFormBottomSheet
) {

    suspend fun run() {
        // A well-formed number (false) gives DISABLED, and a malformed one (true) gives DEFAULT.
        this.sheet.paymentViewModel.setGuestPhoneNumberState(if (!isMalformedGuestPhoneNumber)
            AddressFieldSpec.DISABLED
        else
            AddressFieldSpec.DEFAULT
        )
    }
}
