/*
 * Holds a Gson-parsed guest-mode flag and list of OnboardingCarousal2 items; an absent carousal
 * key leaves an empty list.
 */
package com.solvelia.ui.welcome.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import onboarding.OnboardingCarousal2

/**
 * Unlike its sibling models, this is neither a data class nor Serializable.
 */
@Keep
class OnboardingCarousal(
    @SerializedName("guest_mode_enable")
    val guestModeEnable :Boolean = false,
    @SerializedName("carousal")
    val carousal: List<OnboardingCarousal2> = emptyList()
)
