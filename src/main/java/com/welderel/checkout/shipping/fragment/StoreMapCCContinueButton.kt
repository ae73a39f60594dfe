package com.welderel.checkout.shipping.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui5.FilledButton
import com.welderel.checkout.CheckoutResourceIds

/**
 * The store map's continue button (StoreMapCCFragmentContinueButton1 is its compiled form): a
 * full-width primary button labelled "continuar" that runs [onClick] while [enabled].
 */
@Composable
internal fun ContinueButtonContent(modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {
    FilledButton(
        text = stringResource(CheckoutResourceIds.string.continuar),
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
    )
}
