package com.solvelia.ui.customeraddress.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b

/**
 * All fields have defaults, so Kotlin also generates a no-argument constructor.
 */
@Keep
data class AddressNotServiceableModel(@b("message") val message: String = "",
                                      @b("enable") val enable: Boolean = false,
                                      @b("bold_text") val boldText: String = "")
