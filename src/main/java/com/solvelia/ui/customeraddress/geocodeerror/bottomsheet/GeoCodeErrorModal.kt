package com.solvelia.ui.customeraddress.geocodeerror.bottomsheet

import androidx.annotation.Keep
import mb.b

@Keep
data class GeoCodeErrorModal(
    // Bottom sheet title
    @field:b("errorTitle")
    val errorTitle: String = "",

    // Bottom sheet sub title
    @field:b("subTitle")
    val subTitle: String = "",

    // Error description
    @field:b("errorDescription")
    val errorDescription: String = ""
)
