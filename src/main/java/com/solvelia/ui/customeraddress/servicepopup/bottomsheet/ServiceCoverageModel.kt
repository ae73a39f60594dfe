package com.solvelia.ui.customeraddress.servicepopup.bottomsheet

import app.injection3.AppComponent
import androidx.annotation.Keep
import app.ui5.AppContainer
import json.JsonKey
import util.BundleFactory

/**
 * Every property has a default, so the no-argument constructor gives a model with all flags off
 * and all texts empty; that is the fallback used below.
 */
@Keep
class ServiceCoverageModel(
    @JsonKey("isEnabled")
    val isEnabled: Boolean = false,
    @JsonKey("title")
    val title: String = "",
    @JsonKey("boldTitle")
    val boldTitle: String = "",
    @JsonKey("changeAddressText")
    val changeAddressText: String = "",
    @JsonKey("viewZonesText")
    val viewZonesText: String = "",
    @JsonKey("viewZonesTitle")
    val viewZonesTitle: String = "",
    @JsonKey("viewZonesURL")
    val viewZonesURL: String = "",
    @JsonKey("isNavigateAppEnabled")
    val isNavigateAppEnabled: Boolean = false,
    @JsonKey("navigateAppText")
    val navigateAppText: String = "",
    @JsonKey("isScheduleVisitEnabled")
    val isScheduleVisitEnabled: Boolean = false,
    @JsonKey("scheduleVisitText")
    val scheduleVisitText: String = "",
    @JsonKey("scheduleVisitURL")
    val scheduleVisitURL: String = ""
) {
    companion object {
        // Falls back to a default model when the JSON is missing, empty or cannot be parsed.
        fun getOutOfServiceModel(json: String?): ServiceCoverageModel {
            json?.let {
                if (it.isNotEmpty()) {
                    // Gson comes from the app component, so this cast needs an AppComponent to be
                    // set in AppContainer first.
                    return BundleFactory.fromJson(
                        (AppContainer.getComponent() as AppComponent).getGson(),
                        ServiceCoverageModel::class.java,
                        it
                    )
                        ?: ServiceCoverageModel()
                }
            }
            return ServiceCoverageModel()
        }
    }

}
