package com.welderel.checkout.shipping.editphonenumber.compose

import androidx.compose.runtime.Composable
import com.welderel.checkout.CheckoutResourceIds
import androidx.compose.ui.unit.sp
import app.ui5.ColorResources
import app.ui5.StringResources
import androidx.compose.ui.text.TextStyle
import app.ui.text.TextComposables

// Hint text for the phone number field
internal val phoneNumberPlaceholder: @Composable () -> Unit = {
    TextComposables.styledTextComposable(
        text = StringResources.stringResource(CheckoutResourceIds.string.ingresa_un_celular),
        color = ColorResources.colorResource(CheckoutResourceIds.color.disabled_grey),
        style = TextStyle(
            fontSize = 20.sp
        )
    )
}
