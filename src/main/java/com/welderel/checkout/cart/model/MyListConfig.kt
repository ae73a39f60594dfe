/*
 * Pairs optional onboarding text with an optional warning message; either may be null.
 */
package com.welderel.checkout.cart.model

data class MyListConfig(val onBoardingText: OnBoardingText?, val warningMessage: WarningMessage?)
