/*
 * Holds a Gson-parsed login description and image, gated by enable; absent JSON keys leave false
 * or empty strings.
 */
package com.solvelia.ui.welcome.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class FcomLoginMessageModel(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("fcomDescription")
    val fcomDescription: String = "",
    @SerializedName("fcomImage")
    val fcomImage:String =""
):Serializable
