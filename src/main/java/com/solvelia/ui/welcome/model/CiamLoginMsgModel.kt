package com.solvelia.ui.welcome.model

import androidx.annotation.Keep
import java.io.Serializable
import json.JsonKey

/**
 * Defaults mean a disabled message with empty text, image and colour.
 */
@Keep
data class CiamLoginMsgModel(
    @JsonKey("enable")
    val enable: Boolean = false,
    @JsonKey("loginMessage")
    val loginMessage: String = "",
    @JsonKey("loginImage")
    val loginImage:String ="",
    @JsonKey("backgroundColor")
    val backgroundColor:String =""
):Serializable
