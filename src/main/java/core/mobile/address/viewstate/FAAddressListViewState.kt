/*
 * Address-list view state carrying the delivery addresses to show.
 */
package core.mobile.address.viewstate

import core.mobile.address.model.ui.DeliveryAddress

data class FAAddressListViewState(
    val addresses: List<DeliveryAddress>,
) : AddressListViewState
