/*
 * Names the address kinds plus NONE, each carrying its stored string value.
 */
package com.welderel.checkout.shipping.address.util

enum class AddressTypeEnum(val value: String) {
    GEO_BASED_ADDRESS("geoBasedAddress"),
    NON_GEO_BASED_ADDRESS("nonBasedGeoAddress"),
    CHANGE_GEO_ADDRESS("changeGeoAddress"),
    NONE("")
}
