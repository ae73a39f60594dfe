/*
 * Holds a Gson-parsed scroll timer for onboarding images; it stays null when the JSON omits it.
 */
package com.solvelia.ui.welcome.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OnboardingScrollTimerModel(
    @SerializedName("onBoardingImageScrollTimer")
    val scrollTimer: Int? = null
)
