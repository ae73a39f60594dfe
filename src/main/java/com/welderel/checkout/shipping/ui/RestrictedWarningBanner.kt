package com.welderel.checkout.shipping.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import app.design.AlertVariant
import app.ui5.FormContent

/**
 * Warning card over a day whose slots are restricted: the text of [textRes] alone (no title, no
 * link), not dismissible, in the same warning look as RestrictedSlotAlertView.
 */
@Composable
fun RestrictedWarningBanner(@StringRes textRes: Int, modifier: Modifier = Modifier.fillMaxWidth()) {
    FormContent(
        title = "",
        annotatedString = AnnotatedString(stringResource(id = textRes)),
        modifier = modifier,
        formState = AlertVariant.WARNING,
        isDismissible = false,
    )
}
