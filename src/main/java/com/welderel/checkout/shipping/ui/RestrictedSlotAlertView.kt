/*
 * Draws a white, rounded card that warns about a restricted delivery slot. It shows a bold header,
 * then a fixed dp_20 gap, then a warning-styled form alert whose title and body come from string
 * resources. The alert cannot be expanded or dismissed and has no link text. Its action and
 * dismiss callbacks come from ShippingStaticSupplier cast to () -> Unit. AlertVariant is imported
 * under the alias AddressFormState, and a preview renders the card inside AppTheme.
 */
package com.welderel.checkout.shipping.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import tokens.ColorToken
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.CheckoutResourceIds
import dimens.Dimens
import app.design.AlertVariant as AddressFormState
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import app.ui.text.textComposable
import app.checkout.theme.AppTheme
import theme.localTypography
import app.ui5.FormContent

@Composable
fun RestrictedSlotAlertView() {
    // fillMaxWidth comes before background, so the white rounded shape spans the full width; the
    // shape only draws the fill and does not clip the children.
    Column(
        modifier = Modifier.fillMaxWidth().background(
            Color.White, RoundedCornerShape(dp_8)
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        textComposable(
            text = stringResource(id = CheckoutResourceIds.string.restricted_slot_header),
            style = localTypography.current.bodyMDBold,
            color = ColorToken.STONE06.color,
            modifier = Modifier.align(Alignment.Start).padding(start = Dimens.paddingStart)
        )
        Spacer(modifier = Modifier.height(dp_20))
        FormContent(
            title = stringResource(id = CheckoutResourceIds.string.restricted_slot_title),
            annotatedString = AnnotatedString(stringResource(id = CheckoutResourceIds.string.restricted_slot_alert)),
            formState = AddressFormState.WARNING,
            hyperLinkName = "", isExpanded = false, alertAction = ShippingStaticSupplier(3) as () -> Unit, dismiss = ShippingStaticSupplier(4) as () -> Unit, isDismissible = false,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}


// The alert's link and dismiss actions do nothing (ShippingStaticSupplier kinds 3 and 4).
fun emptyAlertAction(): Any = Unit

fun emptyDismissAction(): Any = Unit

@Preview
@Composable
private fun ShowRestrictedSlotAlertView() {
    // Preview only; AppTheme supplies the typography that localTypography.current reads in the
    // card.
    AppTheme(
        content = { RestrictedSlotAlertView() },
    )
}
