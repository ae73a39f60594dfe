/*
 * Carries one message entry read from JSON by Gson. Every property has a default, so a key missing
 * from the JSON leaves that default in place.
 */
package com.solvelia.remoteconfig.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming the class and its fields, which
 * reflection-based parsing needs.
 */
@Keep
data class CorporateMsgs(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("submsg")
    var submsg: String = "",
    @SerializedName("imgSolvelia")
    val imgSolvelia: String = "",
    @SerializedName("imgWelderel")
    val imgWelderel: String = "",
    @SerializedName("imgSodimac")
    val imgSodimac: String = ""
)
