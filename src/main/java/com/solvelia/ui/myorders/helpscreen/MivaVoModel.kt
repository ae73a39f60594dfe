/*
 * Holds help-screen content parsed by Gson, with each field read from the JSON key named in its
 * SerializedName. @Keep stops code shrinking from renaming or removing the class. Because every
 * parameter has a default, Kotlin generates a no-argument constructor, so keys missing from the
 * JSON leave their field as an empty string.
 */
package com.solvelia.ui.myorders.helpscreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MivaVoModel(@SerializedName("greeting") val greeting: String = "",
                           @SerializedName("title") val title: String = "",
                           @SerializedName("botImage") val botImage: String = "",
                           @SerializedName("contactLabel") val contactLabel: String = "",
                           @SerializedName("contactCenter") val contactCenter: String = "",
                           @SerializedName("whatsAppLabel") val whatsAppLabel: String = "",
                           @SerializedName("whatsApp") val whatsApp: String = "",
                           @SerializedName("botImageWhatsApp") val botImageWhatsApp: String = "")
