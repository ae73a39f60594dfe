/*
 * Places caller-supplied content in a top-aligned Row that spaces its children by
 * Dimens.itemSpacing.
 */
package com.welderel.checkout.cart.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dimens.Dimens

@Composable
fun DeliveryTypeViewLambda1(content: @Composable () -> Unit) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        verticalAlignment = Alignment.Top
    ) { content() }
}
