package com.solvelia.ui.customeraddress.addressselection.normalflow

import com.solvelia.addressv2.addressmap.domain.model.AddressViewState

// The old address fields the detail screen writes back onto the shared address, by name (GUESS, as AddressUtil.getUserAddress reads them).
internal var AddressViewState.apartmentNo: String?
    get() = addressLine2
    set(value) { addressLine2 = value.orEmpty() }
internal var AddressViewState.streetName: String?
    get() = addressLine1
    set(value) { addressLine1 = value.orEmpty() }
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
