/*
 * Holds an optional promise expiry, serialized under "promiseExpiry".
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiOnePageCustomInfo(
    val promiseExpiry: ApiOnePagePromiseExpiry?,
)
