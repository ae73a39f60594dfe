/*
 * Renders one saved payment option in the one-page checkout as a vertical stack of sections, all
 * read from a single OnePagePaymentData value. The sections are a title row with the option name
 * and discount, an optional "installments without interest" badge, an installment button for the
 * two credit card types, and a total-credit-cost line with an info tooltip. Which sections appear
 * depends on paymentOptionType combined with emptiness checks on the promotion lists and strings.
 * The view keeps no state of its own, and taps on the installment button are passed out through
 * one of the two callbacks.
 */
package com.welderel.checkout.onepagecheckout.paymentcomponent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.welderel.base.views.base.compose.theme.dp_1
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_12
import com.welderel.base.views.base.compose.theme.dp_2
import com.welderel.base.views.base.compose.theme.dp_28
import com.welderel.base.views.base.compose.theme.dp_3
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_5
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.checkout.R
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData
import com.welderel.checkout.payment.util.PaymentUtil

import core.mobile.payment.converters.PaymentOptionType.CMR_CREDIT_CARD
import core.mobile.payment.converters.PaymentOptionType.EXTERNAL_CREDIT_CARD

import uicomponents.KIcons
import uicomponents.KText
import uicomponents.Tooltip
import uicomponents.TooltipPosition.BOTTOM

import uidimens.buttonHorizontalPadding

import uitheme.KTheme

/**
 * The caller supplies both callbacks. The button invokes getCmrInstallments only when the type is
 * CMR_CREDIT_CARD and getExternalCreditCardInstallments only when it is EXTERNAL_CREDIT_CARD, and
 * neither is called during composition.
 */
@Composable
fun PaymentDetailView(
    modifier: Modifier = Modifier,
    onePagePaymentData: OnePagePaymentData,
    getCmrInstallments: () -> Unit,
    getExternalCreditCardInstallments: () -> Unit,
) {
    Column(modifier = modifier) {
        Row {
            // PaymentUtil picks the string resource id from the option type, and lastFourDigits
            // fills its format argument. weight(1F) gives this text all leftover row width, which
            // pushes PaymentPriceView to the end of the row.
            KText(
                text = stringResource(
                    PaymentUtil.getPaymentOptionNameOnePage(onePagePaymentData.paymentOptionType),
                    onePagePaymentData.lastFourDigits
                ),
                modifier = Modifier
                    .weight(1F),
                style = KTheme.typography.smallDarkGreySemiBold,
            )
            PaymentPriceView(onePagePaymentData.discountPercentage)
        }

        // The badge needs both the CMR type and at least one promotion, so an empty
        // cmrQuotaPromotions list hides it entirely.
        if (onePagePaymentData.paymentOptionType == CMR_CREDIT_CARD && onePagePaymentData.cmrQuotaPromotions.isNotEmpty()) {
            // The prefix resource is used as a format pattern, and its single argument is the text
            // PaymentUtil builds from the promotion list.
            val cmrInstallmentWithoutInterestLabel = String.format(
                stringResource(id = R.string.installments_without_interest_prefix_v2),
                PaymentUtil.buildInstallmentsNumberWithoutInterestText(
                    onePagePaymentData.cmrQuotaPromotions
                )
            )
            // The modifier order matters: the first top padding sits outside the background, so it
            // spaces the badge from the row above. The second padding lies inside the coloured
            // rounded area and sets the gap between the badge edge and the text.
            KText(
                text = cmrInstallmentWithoutInterestLabel,
                modifier = Modifier
                    .padding(top = dp_12)
                    .background(
                        color = KTheme.colorScheme.palette.successBase,
                        shape = RoundedCornerShape(dp_4)
                    )
                    .padding(
                        start = dp_4,
                        top = dp_1,
                        end = dp_4,
                        bottom = dp_3
                    ),
                color = KTheme.colorScheme.palette.success,
                style = KTheme.typography.nanoBold
            )
        }

        // This mirrors the CMR badge but reads externalCCQuotaPromotions. Because the two type
        // checks exclude each other, at most one badge is ever drawn.
        if (
            onePagePaymentData.paymentOptionType == EXTERNAL_CREDIT_CARD &&
            onePagePaymentData.externalCCQuotaPromotions.isNotEmpty()
        ) {
            val externalCreditCardInstallmentWithoutInterestLabel = String.format(
                stringResource(id = R.string.installments_without_interest_prefix_v2),
                PaymentUtil.buildInstallmentsNumberWithoutInterestText(
                    onePagePaymentData.externalCCQuotaPromotions
                )
            )
            KText(
                text = externalCreditCardInstallmentWithoutInterestLabel,
                modifier = Modifier
                    .padding(top = dp_12)
                    .background(
                        color = KTheme.colorScheme.palette.successBase,
                        shape = RoundedCornerShape(dp_4)
                    )
                    .padding(
                        start = dp_4,
                        top = dp_1,
                        end = dp_4,
                        bottom = dp_3
                    ),
                color = KTheme.colorScheme.palette.success,
                style = KTheme.typography.nanoBold
            )
        }

        // Only the two credit card types get an installment button, and any other payment option
        // type renders nothing here.
        if (onePagePaymentData.paymentOptionType in listOf(
                CMR_CREDIT_CARD,
                EXTERNAL_CREDIT_CARD
            )
        ) {
            // The click handler checks the type again at tap time to choose which callback to run.
            // The else branch covers types that never reach this button.
            Button(
                onClick = {
                    when (onePagePaymentData.paymentOptionType) {
                        CMR_CREDIT_CARD -> getCmrInstallments()
                        EXTERNAL_CREDIT_CARD -> getExternalCreditCardInstallments()
                        else -> {}
                    }
                },
                modifier = Modifier
                    .defaultMinSize(minHeight = dp_1),
                shape = RoundedCornerShape(dp_28),
                border = BorderStroke(
                    dp_1,
                    colorResource(id = R.color.secondary_base_grey_blue)
                ),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                contentPadding = PaddingValues(
                    horizontal = buttonHorizontalPadding,
                    vertical = dp_5
                )
            ) {
                // An installments value of 1 or less, including 0, shows the no-installments text.
                // Above 1, the price variant is used only when formattedInstallmentAmount is
                // non-empty. For example, installments = 2 with an empty amount formats
                // installments_number_button with 2.
                KText(
                    text = if (onePagePaymentData.installments <= 1) {
                        stringResource(R.string.no_installments_button)
                    } else {
                        if (onePagePaymentData.formattedInstallmentAmount.isNotEmpty()) {
                            String.format(
                                stringResource(R.string.installments_number_button_with_price),
                                onePagePaymentData.installments,
                                onePagePaymentData.formattedInstallmentAmount
                            )
                        } else {
                            String.format(
                                stringResource(R.string.installments_number_button),
                                onePagePaymentData.installments
                            )
                        }
                    },
                    style = KTheme.typography.smallDarkGreyBold
                )
                // The arrow is decorative, so its null contentDescription keeps accessibility
                // services from announcing it.
                Image(
                    painter = painterResource(id = R.drawable.ic_down_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = dp_8)
                        .size(dp_10)
                )
            }
        }
        // The cost row needs the CMR type and a non-empty totalCreditCost. The Spacer adds a small
        // gap below the section above it.
        if (onePagePaymentData.paymentOptionType == CMR_CREDIT_CARD &&
            onePagePaymentData.totalCreditCost.isNotEmpty()
        ) {
            Spacer(modifier = Modifier.height(dp_2))
            Row {
                // ctc_of is chosen only when there is no deferral (deferredMonths == 0) and more
                // than one installment. Every other combination uses deferred_payment with the
                // months and the cost. For example, deferredMonths = 0 with installments = 1 falls
                // to deferred_payment formatted with 0.
                val totalCreditCostLabel: String =
                    if (onePagePaymentData.deferredMonths == 0 && onePagePaymentData.installments > 1) {
                        String.format(
                            stringResource(id = R.string.ctc_of),
                            onePagePaymentData.totalCreditCost
                        )
                    } else {
                        String.format(
                            stringResource(id = R.string.deferred_payment),
                            onePagePaymentData.deferredMonths,
                            onePagePaymentData.totalCreditCost
                        )
                    }
                KText(
                    text = totalCreditCostLabel,
                    style = KTheme.typography.nanoGreyItalic,
                    color = KTheme.colorScheme.palette.darkGrey
                )

                // The tooltip shows only body text, with an empty title and button text and with
                // the button and close icon turned off. It is placed at the bottom relative to its
                // anchor and hides itself after 3000 ms.
                Tooltip(
                    title = "",
                    text = stringResource(R.string.cmr_total_credit_cost_tooltip),
                    buttonText = "",
                    showButton = false,
                    showCloseIcon = false,
                    position = BOTTOM,
                    autoHide = true,
                    autoHideDelay = 3000L,
                ) {
                    // The info icon is the tooltip's anchor content, and its null
                    // contentDescription leaves it unlabelled for accessibility.
                    Icon(
                        painter = KIcons.XSmall.info.painter,
                        tint = KTheme.colorScheme.palette.mediumGrey,
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * The preview uses an external card with empty promotion lists, installments = 2 and an empty
 * formatted amount. It therefore renders the title row and a button labelled with the count only.
 * It shows no badge and no credit-cost row, because that row needs the CMR type.
 */
@Preview
@Composable
private fun PreviewPaymentDetailView() {
    KTheme {
        PaymentDetailView(
            Modifier,
            onePagePaymentData = OnePagePaymentData(
                paymentOptionType = EXTERNAL_CREDIT_CARD,
                isPromotional = false,
                cmrQuotaPromotions = mutableListOf(),
                externalCCQuotaPromotions = mutableListOf(),
                icon = null,
                expDate = "",
                lastFourDigits = "***** 2567",
                created = null,
                status = "",
                id = null,
                isBestPayment = false,
                isDefault = false,
                installmentAmount = 0L,
                formattedInstallmentAmount = "",
                installments = 2,
                discountPercentage = 20.0,
                deferredMonths = 1,
                totalCreditCost = ""
            ),
            getCmrInstallments = {},
            getExternalCreditCardInstallments = {},
        )
    }
}
