/*
 * Flags read with Gson: two on/off switches and a radius held as text.
 */
package com.solvelia.ui.customeraddress.manualselection

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming fields that Gson fills by their SerializedName keys.
 */
@Keep
class NewAddressFlagModel(
    @field:SerializedName("isManualSelectionEnabled")
    val isManualSelectionEnabled: Boolean = false,
    @field:SerializedName("isOtherDirectionEnabled")
    val isOtherDirectionEnabled: Boolean = false,
    @field:SerializedName("manualSelectionRadius")
    val manualSelectionRadius: String = ""
)
