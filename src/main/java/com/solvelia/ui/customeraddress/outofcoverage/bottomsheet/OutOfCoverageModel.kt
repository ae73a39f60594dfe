/*
 * Coverage-screen texts, links and flags, read by Gson under the listed keys; @Keep keeps the
 * class through code shrinking. Every parameter has a default, so a key absent from the JSON
 * leaves false or an empty string. boldTitle is used as a regex pattern over title.
 */
package com.solvelia.ui.customeraddress.outofcoverage.bottomsheet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class OutOfCoverageModel(
    @SerializedName("isEnabled") val isEnabled: Boolean = false,
    @SerializedName("title") val title: String = "",
    @SerializedName("boldTitle") val boldTitle: String = "",
    @SerializedName("changeAddressText") val changeAddressText: String = "",
    @SerializedName("viewZonesText") val viewZonesText: String = "",
    @SerializedName("viewZonesTitle") val viewZonesTitle: String = "",
    @SerializedName("viewZonesURL") val viewZonesURL: String = "",
    @SerializedName("isNavigateAppEnabled") val isNavigateAppEnabled: Boolean = false,
    @SerializedName("navigateAppText") val navigateAppText: String = "",
    @SerializedName("isScheduleVisitEnabled") val isScheduleVisitEnabled: Boolean = false,
    @SerializedName("scheduleVisitText") val scheduleVisitText: String = "",
    @SerializedName("scheduleVisitURL") val scheduleVisitURL: String = ""
)
