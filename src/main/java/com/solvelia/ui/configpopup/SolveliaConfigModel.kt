package com.solvelia.ui.configpopup

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Every key has a default, so a missing key leaves the popup disabled, with empty SolveliaData for
 * both sections.
 */
@Keep
class SolveliaConfigModel(
    @JsonKey("isEnabled")
    val isEnabled: Boolean = false,
    @JsonKey("pop_up_title")
    val popUpTitle: String = "",
    @JsonKey("delivery_image")
    val deliveryImage: String = "",
    @JsonKey("solvelia_data")
    val solveliaData: SolveliaData = SolveliaData(),
    @JsonKey("fazil_data")
    val fazilData: SolveliaData = SolveliaData()
)
