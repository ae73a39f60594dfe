/*
 * Wraps one nullable expiresAt string, which has no default value.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiOnePagePromiseExpiry(
    public val expiresAt: String?
)
