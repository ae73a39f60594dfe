/*
 * Carries a message, an enable flag and bold text mapped by Gson from JSON keys, defaulting to
 * empty text and false.
 */
package com.solvelia.ui.customeraddress.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddressNotServiceableModel(@SerializedName("message") val message: String = "",
                                      @SerializedName("enable") val enable: Boolean = false,
                                      @SerializedName("bold_text") val boldText: String = "")
