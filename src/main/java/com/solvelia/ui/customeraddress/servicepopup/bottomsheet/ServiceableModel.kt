package com.solvelia.ui.customeraddress.servicepopup.bottomsheet

import androidx.annotation.Keep
import json.JsonKey

/**
 * The JSON key here is snake_case "bold_title", unlike "boldTitle" in ServiceCoverageModel.
 */
@Keep
data class ServiceableModel(
    @JsonKey("title")
    val title: String = "",
    @JsonKey("bold_title")
    val boldTitle: String = "",
    @JsonKey("subtitle")
    val subtitle: String = ""
)
