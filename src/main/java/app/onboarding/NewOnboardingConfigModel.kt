/*
 * Maps the JSON key enableNewOnboarding onto a flag that defaults to false.
 */
package app.onboarding

import com.google.gson.annotations.SerializedName

data class NewOnboardingConfigModel(
    @field:SerializedName(value = "enableNewOnboarding")
    val enableNewOnboarding: Boolean = false,
)
