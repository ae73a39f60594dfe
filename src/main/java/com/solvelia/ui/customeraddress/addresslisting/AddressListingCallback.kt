package com.solvelia.ui.customeraddress.addresslisting

/**
 * Run once the zone and service ids of a delivery-service response are stored
 * (ConfigRepository.updateZones); the address list marks the new service id as fetched.
 */
typealias AddressListingCallback = () -> Unit
