package com.solvelia.ui.home.model

import serialization.JsonKey

/**
 * vendorIDs defaults to null rather than an empty list, so readers must null-check.
 */
class VendorLandingABTestingModel(@JsonKey("vendorIDs") val vendorIDs: List<VendorID>? = null)
