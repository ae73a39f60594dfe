package app.onboarding

import json.JsonKey

/**
 * Defaults to false when built without a value.
 */
data class NewOnboardingConfigModel(
    @field:JsonKey(value = "enableNewOnboarding")
    val enableNewOnboarding: Boolean = false,
)
