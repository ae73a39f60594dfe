/*
 * Holds optional favourite-list and onboarding text; every property defaults to an empty string,
 * yet null is also accepted.
 */
package com.welderel.checkout.cart.model

data class OnBoardingText(
    val addToList:String? = "",
    val createNewList:String? = "",
    val nameOfYourList:String? = "",
    val selectList:String? = "",
    val favouriteListOnboardingTitle:String? = "",
    val favouriteListOnboardingStep1:String? = "",
    val favouriteListOnboardingStep2:String? = ""
)
