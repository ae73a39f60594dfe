package com.solvelia.ui.customeraddress.geocodeerror.bottomsheet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GeoCodeErrorModal(
    // Bottom sheet title
    @field:SerializedName("errorTitle")
    val errorTitle: String = "",

    // Bottom sheet sub title
    @field:SerializedName("subTitle")
    val subTitle: String = "",

    // Error description
    @field:SerializedName("errorDescription")
    val errorDescription: String = ""
)
