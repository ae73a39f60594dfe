/*
 * Holds four fixed composable lambdas, each of which renders ExternalPrepaidCard with constant
 * arguments. They differ only in selection, list mode and card provider. All three callbacks point
 * to private empty functions, so clicking or focusing a rendered card changes nothing. Because the
 * lambdas are properties of an object, each is built once when the object initializes and the same
 * instance is returned on every access.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.runtime.Composable
import core.mobile.payment.converters.CardProviderType

object ExternalPrepaidCardSingletons {
    /**
     * These empty functions are passed by reference as onCardSelected, onSelect and onFocusChanged
     * in all four variants.
     */
    private fun onFirstAction() {}
    private fun onSecondAction() {}
    private fun onThirdAction() {}

    @Suppress("ComposableNaming")
    internal val lambda_1: @Composable () -> Unit = {
        ExternalPrepaidCard(
            isSelected = false,
            isList = false,
            isEnabled = true,
            cardNumber = "3232",
            onCardSelected = ::onFirstAction,
            onSelect = ::onSecondAction,
            onFocusChanged = ::onThirdAction,
            providerType = CardProviderType.VISA,
        )
    }

    @Suppress("ComposableNaming")
    internal val lambda_2: @Composable () -> Unit = {
        ExternalPrepaidCard(
            isSelected = true,
            isList = false,
            isEnabled = true,
            cardNumber = "3232",
            onCardSelected = ::onFirstAction,
            onSelect = ::onSecondAction,
            onFocusChanged = ::onThirdAction,
            providerType = CardProviderType.VISA
        )
    }

    /**
     * This is the only variant with isList true; otherwise it matches lambda_1.
     */
    @Suppress("ComposableNaming")
    internal val lambda_3: @Composable () -> Unit = {
        ExternalPrepaidCard(
            isSelected = false,
            isList = true,
            isEnabled = true,
            cardNumber = "3232",
            onCardSelected = ::onFirstAction,
            onSelect = ::onSecondAction,
            onFocusChanged = ::onThirdAction,
            providerType = CardProviderType.VISA
        )
    }

    /**
     * It differs from lambda_2 only in providerType, so the pair shows the selected state for both
     * VISA and MASTER_CARD.
     */
    @Suppress("ComposableNaming")
    internal val lambda_4: @Composable () -> Unit = {
        ExternalPrepaidCard(
            isSelected = true,
            isList = false,
            isEnabled = true,
            cardNumber = "3232",
            onCardSelected = ::onFirstAction,
            onSelect = ::onSecondAction,
            onFocusChanged = ::onThirdAction,
            providerType = CardProviderType.MASTER_CARD
        )
    }
}
