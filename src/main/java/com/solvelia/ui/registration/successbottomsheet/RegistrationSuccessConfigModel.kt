/*
 * Holds the registration success modal's description, image and title strings, read by Gson from
 * JSON keys matching each property.
 */
package com.solvelia.ui.registration.successbottomsheet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RegistrationSuccessConfigModel(
        @SerializedName("registerDescription")
        val registerDescription: String? = null,
        @SerializedName("registerModalImage")
        val registerModalImage: String? = null,
        @SerializedName("registerModalTitle")
        val registerModalTitle: String? = null
)
