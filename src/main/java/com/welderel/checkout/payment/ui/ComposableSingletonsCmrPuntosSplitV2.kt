/*
 * Holds one composable lambda that renders PayWithCmr as an item in a lazy list.
 */
package com.welderel.checkout.payment.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welderel.checkout.payment.ui.compose.common.PayWithCmr

internal val payWithCmrLambda: @Composable
LazyItemScope.() -> Unit = {
    PayWithCmr()
}
