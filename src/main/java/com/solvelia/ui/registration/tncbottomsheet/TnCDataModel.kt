/*
 * Serializable terms entry whose enable flag, title, description and url Gson reads from matching
 * JSON keys; constructor defaults are false and empty strings.
 */
package com.solvelia.ui.registration.tncbottomsheet

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class TnCDataModel(
    @field:SerializedName("enable")
    val enable: Boolean = false,
    @field:SerializedName("title")
    val title: String = "",
    @field:SerializedName("description")
    val description: String = "",
    @field:SerializedName("url")
    val url: String = "",
) : Serializable
