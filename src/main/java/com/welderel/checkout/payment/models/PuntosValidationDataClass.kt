/*
 * Gson maps the JSON key login_finished onto this mutable flag, which defaults to false.
 */
package com.welderel.checkout.payment.models

import com.google.gson.annotations.SerializedName

data class PuntosValidationDataClass(
    @field:SerializedName("login_finished")
    var loginFinished: Boolean = false
)
