package com.solvelia.ui.customeraddress.listeners

import com.solvelia.geocoder.model.GeocoderAddress

/**
 * Both properties are mutable and nullable, so readers must handle either being unset.
 */
interface OnSelectedMapAddress {
    var placeId: String?
    var geoCoderAddress: GeocoderAddress?
}
