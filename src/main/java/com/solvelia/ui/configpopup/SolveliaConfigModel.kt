package com.solvelia.ui.configpopup

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every key has a default, so a missing key leaves the popup disabled, with empty SolveliaData for
 * both sections.
 */
@Keep
class SolveliaConfigModel(
    @SerializedName("isEnabled")
    val isEnabled: Boolean = false,
    @SerializedName("pop_up_title")
    val popUpTitle: String = "",
    @SerializedName("delivery_image")
    val deliveryImage: String = "",
    @SerializedName("solvelia_data")
    val solveliaData: SolveliaData = SolveliaData(),
    @SerializedName("fazil_data")
    val fazilData: SolveliaData = SolveliaData()
)
