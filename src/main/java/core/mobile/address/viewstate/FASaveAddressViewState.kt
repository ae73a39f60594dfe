/*
 * Save-address view state that carries a single address id.
 */
package core.mobile.address.viewstate

data class FASaveAddressViewState (
    val addressId: String
):SaveAddressViewState
