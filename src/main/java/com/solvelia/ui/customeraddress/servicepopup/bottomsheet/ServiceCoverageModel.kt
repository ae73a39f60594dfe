/*
 * Holds the texts, links and feature flags for the out-of-service popup, parsed from a JSON string
 * by the app component's shared Gson instance. Callers go through getOutOfServiceModel, which
 * returns either the parsed model or a default one in which every flag is false and every text is
 * empty.
 */
package com.solvelia.ui.customeraddress.servicepopup.bottomsheet

import app.injection3.AppComponent
import androidx.annotation.Keep
import app.ui5.AppContainer
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; Gson
 * can use it, so keys missing from the JSON keep these defaults.
 */
@Keep
class ServiceCoverageModel(
    @SerializedName("isEnabled")
    val isEnabled: Boolean = false,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("boldTitle")
    val boldTitle: String = "",
    @SerializedName("changeAddressText")
    val changeAddressText: String = "",
    @SerializedName("viewZonesText")
    val viewZonesText: String = "",
    @SerializedName("viewZonesTitle")
    val viewZonesTitle: String = "",
    @SerializedName("viewZonesURL")
    val viewZonesURL: String = "",
    @SerializedName("isNavigateAppEnabled")
    val isNavigateAppEnabled: Boolean = false,
    @SerializedName("navigateAppText")
    val navigateAppText: String = "",
    @SerializedName("isScheduleVisitEnabled")
    val isScheduleVisitEnabled: Boolean = false,
    @SerializedName("scheduleVisitText")
    val scheduleVisitText: String = "",
    @SerializedName("scheduleVisitURL")
    val scheduleVisitURL: String = ""
) {
    companion object {
        // Falls back to a default model when the JSON is missing, empty or cannot be parsed.
        fun getOutOfServiceModel(json: String?): ServiceCoverageModel {
            json?.let {
                if (it.isNotEmpty()) {
                    // The elvis operator after the try also covers fromJson returning null, which
                    // Gson does for input such as a bare JSON null.
                    return try {
                        (AppContainer.getComponent() as AppComponent).getGson().fromJson(
                            it,
                            ServiceCoverageModel::class.java
                        )
                    } catch (e: JsonParseException) {
                        // Only JsonParseException is caught here; any other exception from the
                        // component lookup or from parsing reaches the caller.
                        null
                    }
                        ?: ServiceCoverageModel()
                }
            }
            // Reached when json is null or empty.
            return ServiceCoverageModel()
        }
    }

}
