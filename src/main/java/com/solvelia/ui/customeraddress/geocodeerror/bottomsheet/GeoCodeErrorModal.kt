package com.solvelia.ui.customeraddress.geocodeerror.bottomsheet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b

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
