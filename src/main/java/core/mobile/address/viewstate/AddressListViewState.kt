/*
 * Marker type with no members, implemented by address-list view states.
 */
package core.mobile.address.viewstate

interface AddressListViewState
