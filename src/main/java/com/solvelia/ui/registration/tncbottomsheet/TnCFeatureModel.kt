/*
 * Serializable terms-modal settings: an enable flag plus description, image and title strings,
 * each read by Gson from the matching JSON key, defaulting to false or empty.
 */
package com.solvelia.ui.registration.tncbottomsheet

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class TnCFeatureModel(
    @field:SerializedName("enable")
    val enable: Boolean = false,
    @field:SerializedName("tncDescription")
    val tncDescription: String = "",
    @field:SerializedName("tncModalImage")
    val tncModalImage: String = "",
    @field:SerializedName("tncModalTitle")
    val tncModalTitle: String = "",
) : Serializable
