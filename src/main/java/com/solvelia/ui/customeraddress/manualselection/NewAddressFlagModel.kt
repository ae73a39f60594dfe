package com.solvelia.ui.customeraddress.manualselection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b

/**
 * Flags default to false. manualSelectionRadius is a String defaulting to empty, so parse it
 * before numeric use.
 */
@Keep
class NewAddressFlagModel(
    @field:b("isManualSelectionEnabled")
    val isManualSelectionEnabled: Boolean = false,
    @field:b("isOtherDirectionEnabled")
    val isOtherDirectionEnabled: Boolean = false,
    @field:b("manualSelectionRadius")
    val manualSelectionRadius: String = ""
)
