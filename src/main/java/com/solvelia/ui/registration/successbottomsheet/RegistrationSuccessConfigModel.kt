package com.solvelia.ui.registration.successbottomsheet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b

@Keep
data class RegistrationSuccessConfigModel(
        @b("registerDescription")
        val registerDescription: String? = null,
        @b("registerModalImage")
        val registerModalImage: String? = null,
        @b("registerModalTitle")
        val registerModalTitle: String? = null
)
