/*
 * Holds one onboarding carousel entry mapped from JSON by Gson, with every field defaulting to an
 * empty string.
 */
package onboarding

import com.google.gson.annotations.SerializedName

data class OnboardingCarousal2(
    @field:SerializedName("onboarding_title")
    val onboardingTitle: String="",
    @field:SerializedName("onboarding_subtitle")

    val onboardingSubtitle: String="",
    @field:SerializedName("subtitle_bold_text")

    val subtitleBoldText: String="",
    @field:SerializedName("carousal_image")

    val carousalImage: String=""
){
    /**
     * Labels the output Carousal rather than the class's own name, listing all four fields.
     */
    override fun toString(): String =
        "Carousal(onboardingTitle=$onboardingTitle, onboardingSubtitle=$onboardingSubtitle, " +
            "subtitleBoldText=$subtitleBoldText, carousalImage=$carousalImage)"
}
