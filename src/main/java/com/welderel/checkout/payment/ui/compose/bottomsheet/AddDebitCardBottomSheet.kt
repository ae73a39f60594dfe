/*
 * Shows a modal bottom sheet that asks the user to add a card, with an icon and a title picked
 * from the payment option's type. The caller opens it by setting showBottomSheet to true. Every
 * visibility change is reported back through onBottomSheetStateChanged, so the caller can reset
 * its flag. The add button hands the option to onAddCard and then hides the sheet. The layout's
 * main content is empty, so only the sheet draws anything.
 */
package com.welderel.checkout.payment.ui.compose.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.checkout.theme.AppTheme
import tokens.colorOf
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_60
import com.welderel.checkout.R
import app.ui5.FilledButton as ActionButton
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.session.common.CoreUserProfileHelper
import dimens.Dimens
import kotlinx.coroutines.launch
import tokens.ColorToken

/**
 * The opt-in is needed because the Material modal sheet state and layout used here are
 * experimental APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddDebitCardBottomSheet(
    showBottomSheet: Boolean,
    paymentOption: SimplePaymentOption,
    coreUserProfileHelper: CoreUserProfileHelper,
    onBottomSheetStateChanged: (Boolean) -> Unit,
    onAddCard: (SimplePaymentOption) -> Unit
) {
    // The sheet starts hidden. This one remembered state is shared by the opening effect, the add
    // button and the layout.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    )
    val scope = rememberCoroutineScope()
    // Keyed on the flag, this reruns only when showBottomSheet changes. A false value does
    // nothing, so the sheet closes only through the add button or the layout's own dismiss
    // gestures. If the caller leaves the flag true after the sheet hides, the sheet will not
    // reopen.
    LaunchedEffect(showBottomSheet) {
        if (showBottomSheet) {
            scope.launch {
                state.show()
            }
        }
    }
    // Report every visibility change of the sheet to the caller
    LaunchedEffect(state.isVisible) {
        // This also runs once on first composition with false, because the sheet starts hidden.
        onBottomSheetStateChanged(state.isVisible)
    }

    // Any type other than the two listed, EXTERNAL_DEBIT_CARD included, gets the default drawable.
    val icon = when (paymentOption.type) {
        PaymentOptionType.EXTERNAL_PREPAID_CARD -> R.drawable.ic_visa_blue_bg
        PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> R.drawable.ic_bancofalabella_card_mc
        else -> R.drawable.ic_redcompra
    }
    val name = when (paymentOption.type) {
        PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> R.string.banco_welderel

        PaymentOptionType.EXTERNAL_DEBIT_CARD -> {
            // For EXTERNAL_DEBIT_CARD, only country code "CL" gets its own title. Every other code
            // reuses the fallback title from the last branch.
            if (coreUserProfileHelper.countryCode() == "CL") {
                R.string.txt_ext_debit_card
            } else {
                R.string.payment_option_webpay
            }
        }

        PaymentOptionType.EXTERNAL_PREPAID_CARD -> R.string.external_prepaid_card_header_text
        else -> R.string.payment_option_webpay
    }

    ModalBottomSheetLayout(sheetContent = {
        BoxWithConstraints {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = dp_20, end = dp_20)
                    .wrapContentHeight()
                    .background(Color.White)
            ) {
                // This image is the drag handle. It is decorative, so it has no content
                // description.
                Image(
                    painter = painterResource(R.drawable.ic_zone_bottom_sheet_indicator),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = dp_10, bottom = dp_20)
                        .align(Alignment.CenterHorizontally)
                )
                Row {
                    Image(
                        painter = painterResource(icon),
                        contentDescription = null
                    )
                    Spacer(modifier = Modifier.width(Dimens.iconTextSpacing))
                    Text(
                        text = stringResource(name),
                        color = colorOf(ColorToken.ABSOLUTE_BLACK),
                        fontWeight = AppTheme.localTypography.current.headingSMBold.fontWeight
                    )
                }
                Spacer(modifier = Modifier.height(dp_20))
                // This message is the same for every option type. Only the icon and title above
                // change with the type.
                Text(text = stringResource(R.string.external_debit_card_webview_redirection_message))

                Spacer(modifier = Modifier.height(dp_60))
                Text(
                    text = stringResource(R.string.external_debit_card_webview_small_charge_message),
                    color = colorOf(ColorToken.NEUTRAL05)
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(dp_20)
                ) {
                    // onAddCard runs before the hide animation starts, so the callback fires while
                    // the sheet is still visible. The false visibility report follows only after
                    // the sheet has hidden.
                    ActionButton(
                        text = stringResource(R.string.add),
                        onClick = {
                            onAddCard(paymentOption)
                            scope.launch {
                                state.hide()
                            }
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }, sheetState = state, sheetShape = RoundedCornerShape(
        topStart = dp_16,
        topEnd = dp_16
    ), content = {
    })
}
