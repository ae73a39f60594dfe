package com.solvelia.ui.home.model

import serialization.JsonKey

/**
 * Every field has a default, so the class can be built with no arguments.
 */
data class VendorID(
    @JsonKey("vendorKey") val vendorKey: String = "",
    @JsonKey("vendorContentfulID") val vendorContentfulID: String = ""
)
