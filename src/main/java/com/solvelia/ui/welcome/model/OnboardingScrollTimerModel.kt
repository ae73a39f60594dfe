package com.solvelia.ui.welcome.model

import androidx.annotation.Keep
import json.JsonKey

/**
 * scrollTimer stays null when no value is supplied; its JSON key differs.
 */
@Keep
data class OnboardingScrollTimerModel(
    @JsonKey("onBoardingImageScrollTimer")
    val scrollTimer: Int? = null
)
