package com.solvelia.ui.welcome.model

import androidx.annotation.Keep
import json.JsonKey
import onboarding.OnboardingCarousal2

/**
 * Not Serializable; defaults turn guest mode off with an empty carousel.
 */
@Keep
class OnboardingCarousal(
    @JsonKey("guest_mode_enable")
    val guestModeEnable :Boolean = false,
    @JsonKey("carousal")
    val carousal: List<OnboardingCarousal2> = emptyList()
)
