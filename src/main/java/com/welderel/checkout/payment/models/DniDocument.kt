/*
 * Holds three required strings, dniDv, id and type, mapped to JSON by Moshi.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DniDocument(val dniDv: String, val id: String, val type: String)
