package com.welderel.checkout.shipping.editphonenumber.compose

import androidx.compose.runtime.Composable
import com.welderel.checkout.CheckoutResourceIds
import com.google.android.gms.internal.measurement.K1_2
import app.ui5.ColorResources
import app.ui5.StringResources
import text.SettingsItem
import app.ui.text.TextComposables

// Hint text for the phone number field
internal val phoneNumberPlaceholder: @Composable () -> Unit = {
    TextComposables.styledTextComposable(
        text = StringResources.stringResource(CheckoutResourceIds.string.ingresa_un_celular),
        textColor = ColorResources.colorResource(CheckoutResourceIds.color.disabled_grey),
        textStyle = SettingsItem(
            fontSize = K1_2.b(20)
        )
    )
}
