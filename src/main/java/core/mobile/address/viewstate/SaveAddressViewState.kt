/*
 * Marker type with no members, implemented by FASaveAddressViewState.
 */
package core.mobile.address.viewstate

interface SaveAddressViewState
