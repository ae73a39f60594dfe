/*
 * Holds Gson-parsed onboarding message settings that mirror the login model; absent JSON keys
 * leave false or empty strings.
 */
package com.solvelia.ui.welcome.model

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The message field maps to the key onbaordingMessage, so the JSON must use that exact key.
 */
@Keep
data class CiamOnboardMsg(
    @SerializedName("enable")
    val enable: Boolean = false,
    @SerializedName("onbaordingMessage")
    val onbaordingMessage: String = "",
    @SerializedName("onboardingImage")
    val onboardingImage:String ="",
    @SerializedName("backgroundColor")
    val backgroundColor:String =""
):Serializable
