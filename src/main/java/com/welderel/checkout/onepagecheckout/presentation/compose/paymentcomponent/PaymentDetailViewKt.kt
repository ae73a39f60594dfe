/*
 * Renders the details for one payment option in the one-page checkout from a single
 * OnePagePaymentData: a title row with the option name and a price view, an optional interest-free
 * installment badge, an installment selector button, and, for CMR cards, a total-credit-cost line
 * with a tooltip. Everything shown is derived from the passed data; nothing is held as state here.
 * The button is the only interactive element, and it routes a tap to one of the two installment
 * callbacks according to the card type, so callers supply both lambdas even when only one can
 * fire.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent

import androidx.compose.ui.graphics.Color
import app.alert.TooltipPosition
import app.checkout.theme.AppTheme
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
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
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
import core.mobile.payment.converters.PaymentOptionType
import designsystem.HeadingTooltip
import dimens.Dimens

/**
 * Stateless composable: it reads onePagePaymentData on every recomposition and never changes it,
 * so updated installment data from the caller's callbacks reaches the screen only when the caller
 * passes a new value back in.
 */
@Composable
fun PaymentDetailView(
    modifier: Modifier = Modifier,
    onePagePaymentData: OnePagePaymentData,
    getCmrInstallments: () -> Unit,
    getExternalCreditCardInstallments: () -> Unit
) {
    // Requests the installments matching the card type of the selected payment option.
    fun handlePaymentOptionSelected(
        item: OnePagePaymentData
    ) {
        // Only the two card types trigger a request; any other option type does nothing, and no
        // callback is invoked for it.
        when (item.paymentOptionType) {
            PaymentOptionType.EXTERNAL_CREDIT_CARD -> getExternalCreditCardInstallments.invoke()
            PaymentOptionType.CMR_CREDIT_CARD -> getCmrInstallments.invoke()
            else -> {}
        }
    }

    Column(
        modifier = modifier
    ) {
        Row {
            // The string resource id is picked by PaymentUtil from the option type, and
            // lastFourDigits is passed as its format argument, so a resource that has no
            // placeholder ignores the digits.
            val paymentText =
                stringResource(
                    PaymentUtil.getPaymentOptionNameOnePage(
                        paymentOptionType = onePagePaymentData.paymentOptionType
                    ),
                    onePagePaymentData.lastFourDigits
                )
            // A weight of 1f gives the name all the width the price view does not use, which
            // pushes the price view to the end of the row.
            Text(
                modifier = Modifier
                    .weight(1f),
                text = paymentText,
                style = AppTheme.typography.bodyLGBold
            )
            PaymentPriceView(
                discountPercent = onePagePaymentData.discountPercentage
            )
        }
        when {
            // The badge appears only for a CMR card that has at least one quota promotion; with an
            // empty list nothing is drawn and no spacing is added.
            onePagePaymentData.paymentOptionType == PaymentOptionType.CMR_CREDIT_CARD &&
                onePagePaymentData.cmrQuotaPromotions.isNotEmpty() -> {
                val withoutInterestText = stringResource(
                    R.string.installments_without_interest_prefix_v2
                )
                // The prefix resource is a format string, and the installment-number text built
                // from the promotions fills its placeholder.
                val installmentsWithoutInterest = String.format(
                    withoutInterestText,
                    PaymentUtil.buildInstallmentsNumberWithoutInterestText(
                        promotions = onePagePaymentData.cmrQuotaPromotions
                    )
                )
                // Modifier order matters: the first padding sits outside the background as a top
                // margin, and the second padding sits inside the rounded green shape as spacing
                // around the text.
                Text(
                    modifier = Modifier
                        .padding(top = dp_12)
                        .background(
                            color = Color(AppTheme.colors.globalColors.feedbackSuccessBase.toULong()),
                            shape = RoundedCornerShape(dp_4)
                        )
                        .padding(
                            start = dp_4,
                            top = dp_1,
                            end = dp_4,
                            bottom = dp_3
                        ),
                    text = installmentsWithoutInterest,
                    color = Color(AppTheme.colors.globalColors.feedbackSuccessSubtle.toULong()),
                    style = AppTheme.typography.captionMDBold
                )
            }
        }

        when {
            // This mirrors the CMR badge but uses the external card's promotion list; because the
            // type checks exclude each other, at most one of the two badges shows.
            onePagePaymentData.paymentOptionType == PaymentOptionType.EXTERNAL_CREDIT_CARD &&
                onePagePaymentData.externalCCQuotaPromotions.isNotEmpty() -> {
                val withoutInterestText = stringResource(
                    R.string.installments_without_interest_prefix_v2
                )
                val installmentsWithoutInterest = String.format(
                    withoutInterestText,
                    PaymentUtil.buildInstallmentsNumberWithoutInterestText(
                        promotions = onePagePaymentData.externalCCQuotaPromotions
                    )
                )
                Text(
                    modifier = Modifier
                        .padding(top = dp_12)
                        .background(
                            color = Color(AppTheme.colors.globalColors.feedbackSuccessBase.toULong()),
                            shape = RoundedCornerShape(dp_4)
                        )
                        .padding(
                            start = dp_4,
                            top = dp_1,
                            end = dp_4,
                            bottom = dp_3
                        ),
                    text = installmentsWithoutInterest,
                    color = Color(AppTheme.colors.globalColors.feedbackSuccessSubtle.toULong()),
                    style = AppTheme.typography.captionMDBold
                )
            }
        }
        when {
            // The installment button is drawn only for CMR and external credit cards, which is why
            // the else branch of handlePaymentOptionSelected is never reached from this button.
            listOf(
                PaymentOptionType.CMR_CREDIT_CARD,
                PaymentOptionType.EXTERNAL_CREDIT_CARD
            ).contains(
                onePagePaymentData.paymentOptionType
            ) -> {
                // The button has a white background, a grey-blue 1dp border and a pill shape; its
                // small vertical content padding, together with the minimum-size override, keeps
                // it compact.
                Button(
                    modifier = Modifier.defaultMinSize(
                        minWidth = Dp.Unspecified,
                        minHeight = dp_1
                    ),
                    onClick = {
                        handlePaymentOptionSelected(
                            item = onePagePaymentData
                        )
                    },
                    contentPadding = PaddingValues(
                        horizontal = Dimens.m,
                        vertical = dp_5
                    ),
                    shape = RoundedCornerShape(dp_28),
                    border = BorderStroke(
                        width = dp_1,
                        color = colorResource(
                            R.color.secondary_base_grey_blue
                        )
                    ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White
                    )
                ) {
                    // The label depends on the installment count and the amount. For example, with
                    // 3 installments and an amount of "$10.000", the with-price format is used
                    // with both values. With 3 installments and an empty amount, only the number
                    // is shown. Any count of 1 or less, including 0, shows the no-installments
                    // text.
                    val text =
                        if (onePagePaymentData.installments > 1) {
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
                        } else {
                            stringResource(
                                R.string.no_installments_button
                            )
                        }
                    Text(
                        text = text,
                        style = AppTheme.localTypography.current.subtitleSMRegular
                    )
                    // The arrow is decorative, so it has no content description and screen readers
                    // skip it.
                    Image(
                        painter = painterResource(
                            id = R.drawable.ic_down_arrow
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = dp_8)
                            .size(dp_10)
                    )
                }
            }
        }
        // The credit-cost line is shown only for CMR cards with a non-empty totalCreditCost; other
        // option types never show it.
        if (onePagePaymentData.paymentOptionType == PaymentOptionType.CMR_CREDIT_CARD &&
            onePagePaymentData.totalCreditCost.isNotEmpty()
        ) {
            Spacer(
                modifier = Modifier.height(dp_2)
            )
            Row {
                // The plain cost-of-credit format is used only when there are no deferred months
                // and more than one installment. Every other case uses the deferred-payment format
                // with the month count. For example, deferredMonths 2 gives the deferred text with
                // 2, and deferredMonths 0 with 1 installment also takes this branch and formats 0
                // months.
                val totalCreditCostText =
                    if (onePagePaymentData.deferredMonths == 0 &&
                        onePagePaymentData.installments > 1
                    ) {
                        String.format(
                            stringResource(R.string.ctc_of),
                            onePagePaymentData.totalCreditCost
                        )
                    } else {
                        String.format(
                            stringResource(R.string.deferred_payment),
                            onePagePaymentData.deferredMonths,
                            onePagePaymentData.totalCreditCost
                        )
                    }
                // The text uses the subtle standard colour so it reads as secondary to the button
                // above it.
                Text(
                    text = totalCreditCostText,
                    color = Color(AppTheme.colors.globalColors.standardSubtle.toULong()),
                    style = AppTheme.typography.bodySMRegular
                )
                // The tooltip shows the CMR total-credit-cost explanation from resources and is
                // positioned at the bottom. The trailing lambda supplies the element it is
                // attached to.
                HeadingTooltip(
                    Modifier,
                    "",
                    stringResource(
                        R.string.cmr_total_credit_cost_tooltip
                    ),
                    false,
                    false,
                    TooltipPosition.BOTTOM,
                    false,
                    null,
                    true,
                    3000L
                ) {
                    // The info icon is the visible anchor for the tooltip and has no content
                    // description.
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = null
                    )
                }
            }
        }
    }
}
