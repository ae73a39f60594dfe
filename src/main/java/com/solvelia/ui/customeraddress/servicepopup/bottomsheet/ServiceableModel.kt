/*
 * Carries a title, a bold title and a subtitle mapped from snake-case JSON keys; any key absent
 * from the input keeps its empty-string default.
 */
package com.solvelia.ui.customeraddress.servicepopup.bottomsheet

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ServiceableModel(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("bold_title")
    val boldTitle: String = "",
    @SerializedName("subtitle")
    val subtitle: String = ""
)
