package com.solvelia.ui.registration.successbottomsheet

import androidx.annotation.Keep
import mb.b

@Keep
data class RegistrationSuccessConfigModel(
        @b("registerDescription")
        val registerDescription: String? = null,
        @b("registerModalImage")
        val registerModalImage: String? = null,
        @b("registerModalTitle")
        val registerModalTitle: String? = null
)
