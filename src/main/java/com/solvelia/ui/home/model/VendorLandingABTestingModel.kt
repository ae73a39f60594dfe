/*
 * Gson model holding the vendor list, left null when the JSON omits it.
 */
package com.solvelia.ui.home.model

import com.google.gson.annotations.SerializedName

class VendorLandingABTestingModel(@SerializedName("vendorIDs") val vendorIDs: List<VendorID>? = null)
