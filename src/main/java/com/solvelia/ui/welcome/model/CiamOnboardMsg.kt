package com.solvelia.ui.welcome.model

import androidx.annotation.Keep
import java.io.Serializable
import json.JsonKey

/**
 * The JSON key "onbaordingMessage" is matched exactly as spelled; defaults leave this disabled.
 */
@Keep
data class CiamOnboardMsg(
    @JsonKey("enable")
    val enable: Boolean = false,
    @JsonKey("onbaordingMessage")
    val onbaordingMessage: String = "",
    @JsonKey("onboardingImage")
    val onboardingImage:String ="",
    @JsonKey("backgroundColor")
    val backgroundColor:String =""
):Serializable
