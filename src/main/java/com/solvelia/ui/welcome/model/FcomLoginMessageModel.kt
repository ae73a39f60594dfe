package com.solvelia.ui.welcome.model

import androidx.annotation.Keep
import java.io.Serializable
import json.JsonKey

/**
 * Defaults give a disabled entry; this model has no background colour.
 */
@Keep
data class FcomLoginMessageModel(
    @JsonKey("enable")
    val enable: Boolean = false,
    @JsonKey("fcomDescription")
    val fcomDescription: String = "",
    @JsonKey("fcomImage")
    val fcomImage:String =""
):Serializable
