package com.solvelia.ui.customeraddress.outofcoverage.bottomsheet

import androidx.annotation.Keep
import json.JsonKey

/**
 * Every field has a default, so keys missing from the config JSON yield false or an empty string.
 * Note that an empty boldTitle compiles to a regex matching everywhere.
 */
@Keep
class OutOfCoverageModel(
    @JsonKey("isEnabled") val isEnabled: Boolean = false,
    @JsonKey("title") val title: String = "",
    @JsonKey("boldTitle") val boldTitle: String = "",
    @JsonKey("changeAddressText") val changeAddressText: String = "",
    @JsonKey("viewZonesText") val viewZonesText: String = "",
    @JsonKey("viewZonesTitle") val viewZonesTitle: String = "",
    @JsonKey("viewZonesURL") val viewZonesURL: String = "",
    @JsonKey("isNavigateAppEnabled") val isNavigateAppEnabled: Boolean = false,
    @JsonKey("navigateAppText") val navigateAppText: String = "",
    @JsonKey("isScheduleVisitEnabled") val isScheduleVisitEnabled: Boolean = false,
    @JsonKey("scheduleVisitText") val scheduleVisitText: String = "",
    @JsonKey("scheduleVisitURL") val scheduleVisitURL: String = ""
)
