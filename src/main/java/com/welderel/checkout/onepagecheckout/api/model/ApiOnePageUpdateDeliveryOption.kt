/*
 * Holds nullable delivery option and slot type strings for Moshi.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiOnePageUpdateDeliveryOption(

    var type: String?,
    var slotType: String?

)
