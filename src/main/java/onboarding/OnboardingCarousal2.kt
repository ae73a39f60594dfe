package onboarding

import com.google.gson.annotations.SerializedName as b

/**
 * Every field defaults to an empty string, so a missing value yields blank text, never null.
 */
data class OnboardingCarousal2(
    @field:b("onboarding_title")
    val onboardingTitle: String="",
    @field:b("onboarding_subtitle")

    val onboardingSubtitle: String="",
    @field:b("subtitle_bold_text")

    val subtitleBoldText: String="",
    @field:b("carousal_image")

    val carousalImage: String=""
){
    /**
     * The output is labelled "Carousal", not the class name.
     */
    override fun toString(): String =
        "Carousal(onboardingTitle=$onboardingTitle, onboardingSubtitle=$onboardingSubtitle, " +
            "subtitleBoldText=$subtitleBoldText, carousalImage=$carousalImage)"
}
