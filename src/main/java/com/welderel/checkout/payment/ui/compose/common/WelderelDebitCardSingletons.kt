/*
 * Holds five fixed composable lambdas. The first two render WelderelDebitCardPaymentOption and the
 * last three render WelderelDebitCard, each with constant arguments. Every callback is a private
 * empty function or an empty inline lambda, so input in a rendered card has no effect. Because
 * they are object properties, the lambdas are created once when the object initializes and reused
 * on every access.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable

object WelderelDebitCardSingletons {

    /**
     * Only the two WelderelDebitCardPaymentOption variants use this function, while the four
     * numbered actions fill the WelderelDebitCard callbacks in the same order in each variant.
     */
    private fun onSelectAction() {}

    private fun onFirstAction() {}

    private fun onSecondAction() {}

    private fun onThirdAction() {}

    private fun onFourthAction() {}

    /**
     * This variant is unselected, with the ou icon hidden and an empty discount string; lambda_2
     * flips all three to selected, shown and "20".
     */
    @Suppress("ComposableNaming")
    internal val lambda_1: @Composable () -> Unit = {
        WelderelDebitCardPaymentOption(
            showOuIcon = false,
            ouDiscount = "",
            isSelected = false,
            isEmployeeDiscountAvailable = true,
            onSelectPaymentOption = ::onSelectAction
        )
    }

    @Suppress("ComposableNaming")
    internal val lambda_2: @Composable () -> Unit = {
        WelderelDebitCardPaymentOption(
            showOuIcon = true,
            ouDiscount = "20",
            isSelected = true,
            isEmployeeDiscountAvailable = true,
            onSelectPaymentOption = ::onSelectAction
        )
    }

    /**
     * This is the widget form with the button not loading; onInputChanged gets an inline empty
     * lambda instead of a function reference.
     */
    @Suppress("ComposableNaming")
    internal val lambda_3: @Composable () -> Unit = {
        WelderelDebitCard(
            isButtonLoading = false,
            isEnabled = true,
            isWidget = true,
            cardNumber = "3232",
            mobileNumber = "PE",
            isSelected = true,
            option = "20",
            onWidgetLeftIconPress = ::onFirstAction,
            onWidgetPress = ::onSecondAction,
            onCardSelected = ::onThirdAction,
            onFocusChanged = ::onFourthAction,
            onInputChanged = {},
            isLoading = false
        )
    }

    /**
     * It matches lambda_3 except that isWidget is false and isButtonLoading is true.
     */
    @Suppress("ComposableNaming")
    internal val lambda_4: @Composable () -> Unit = {
        WelderelDebitCard(
            isButtonLoading = true,
            isEnabled = true,
            isWidget = false,
            cardNumber = "3232",
            mobileNumber = "PE",
            isSelected = true,
            option = "20",
            onWidgetLeftIconPress = ::onFirstAction,
            onWidgetPress = ::onSecondAction,
            onCardSelected = ::onThirdAction,
            onFocusChanged = ::onFourthAction,
            onInputChanged = {},
            isLoading = false
        )
    }

    /**
     * This variant is unselected, with an empty option and mobileNumber "CL"; otherwise it matches
     * lambda_4.
     */
    @Suppress("ComposableNaming")
    internal val lambda_5: @Composable () -> Unit = {
        WelderelDebitCard(
            isButtonLoading = true,
            isEnabled = true,
            isWidget = false,
            cardNumber = "3232",
            mobileNumber = "CL",
            isSelected = false,
            option = "",
            onWidgetLeftIconPress = ::onFirstAction,
            onWidgetPress = ::onSecondAction,
            onCardSelected = ::onThirdAction,
            onFocusChanged = ::onFourthAction,
            onInputChanged = {},
            isLoading = false
        )
    }
}
