/*
 * Wraps one required DniDocument under the JSON key document.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentValidation(val document: DniDocument)
