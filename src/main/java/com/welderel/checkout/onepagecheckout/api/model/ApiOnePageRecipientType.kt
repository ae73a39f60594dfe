/*
 * Holds one nullable recipient type string, mapped to JSON by Moshi.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiOnePageRecipientType(
    public val recipientType: String?
)
