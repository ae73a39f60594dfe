package com.solvelia.ui.customeraddress.addressselection.normalflow

import com.solvelia.addressv2.addressmap.domain.model.AddressViewState

// The old address fields the detail screen writes back onto the shared address, by name (GUESS, as AddressUtil.getUserAddress reads them).
internal var AddressViewState.apartmentNo: String?
    get() = addressLine2
    set(value) { addressLine2 = value.orEmpty() }
// Line 1 holds "street number" (GUESS): the number is its last word when that has a digit.
internal val AddressViewState.streetParts: Pair<String, String>
    get() = addressLine1.trim().let { s -> s.lastIndexOf(' ').let { i -> if (i > 0 && s.substring(i + 1).any(Char::isDigit)) s.substring(0, i) to s.substring(i + 1) else s to "" } }
internal var AddressViewState.streetName: String?
    get() = streetParts.first
    set(value) { addressLine1 = listOf(value.orEmpty(), streetParts.second).filter(String::isNotBlank).joinToString(" ") }
internal var AddressViewState.streetNumber: String?
    get() = streetParts.second
    set(value) { addressLine1 = listOf(streetParts.first, value.orEmpty()).filter(String::isNotBlank).joinToString(" ") }
internal var AddressViewState.additionalStreetInfo: String?
    get() = addressLine3
    set(value) { addressLine3 = value.orEmpty() }
internal var AddressViewState.region: String?
    get() = stateName
    set(value) { stateName = value.orEmpty() }
internal var AddressViewState.city: String?
    get() = municipalName
    set(value) { municipalName = value.orEmpty() }
internal var AddressViewState.state: String?
    get() = countryName
    set(value) { countryName = value.orEmpty() }
internal var AddressViewState.country: String?
    get() = countryCode
    set(value) { countryCode = value.orEmpty() }
internal var AddressViewState.formatedAddress: String?
    get() = fullAddress
    set(value) { fullAddress = value.orEmpty() }
