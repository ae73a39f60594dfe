/*
 * Builds the one-page checkout payment card as a Compose view, driven entirely by the
 * OnePagePaymentData passed in and by callbacks supplied by the caller. A header with a change
 * action leads to payment home, and the selected payment method sits below it. When the CMR points
 * option should be shown, a divider follows, then at most one points row. That row is chosen from
 * whether the option is enabled and, if it is not, from the first matching disabled reason. The
 * view holds no state of its own, so the switch position and every user action are passed back up
 * through the lambdas.
 */
package com.welderel.checkout.onepagecheckout.paymentcomponent

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.welderel.checkout.R
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData
import com.welderel.checkout.onepagecheckout.common.HeaderView
import com.welderel.checkout.payment.models.InvoiceUiState
import com.welderel.checkout.payment.ui.compose.common.CmrPointsNotEnough
import com.welderel.checkout.payment.ui.compose.options_list_fragment.CartValueBelowMinUI
import com.welderel.checkout.payment.ui.compose.options_list_fragment.IncompatibleCartUI
import com.welderel.checkout.payment.ui.compose.options_list_fragment.PuntosV2
import com.welderel.checkout.payment.util.PaymentUtil
import core.mobile.payment.converters.CmrPuntosDisabledReasonType
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.DisabledReasonViewState
import kb.ServiceSectionNavigator
import dimens.Dimens

/**
 * Renders from its parameters alone, so a recomposition with new payment data redraws the header,
 * method card and points row. isPuntosSwitchEnabled and onPuntosSwitchChanged only reach the
 * enabled points row.
 */
@Composable
internal fun PaymentView(
    onePagePaymentData: OnePagePaymentData,
    onPaymentHomeNavigate: () -> Unit,
    onCardPositionCaptured: (Offset) -> Unit,
    modifier: Modifier = Modifier,
    isPuntosSwitchEnabled: Boolean,
    onPuntosSwitchChanged: (Boolean) -> Unit,
    onPuntosBankValidationClick: () -> Unit,
    getCmrInstallments: () -> Unit,
    getExternalCreditCardInstallments: () -> Unit
) {
    // Read once at the top of the composable so that the plain utility call building the points
    // subtitle, which needs a Context, can use it.
    val localContext = LocalContext.current
    // The card fills the width, and its background is clipped to rounded corners whose radius
    // equals the container padding.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Dimens.containerPadding))
            .background(ServiceSectionNavigator.colors.palette.surface)
    ) {
        // Bottom padding shrinks to the points padding when the points row is shown. For example,
        // with shouldShowCMRPuntosPaymentOption true the bottom uses Dimens.puntosPadding, and
        // otherwise it uses Dimens.containerPadding like the other three sides.
        Column(
            modifier = Modifier
                .padding(
                    start = Dimens.containerPadding,
                    top = Dimens.containerPadding,
                    end = Dimens.containerPadding,
                    bottom =
                    if (onePagePaymentData.cmrPointPaymentOption.shouldShowCMRPuntosPaymentOption) Dimens.puntosPadding
                    else Dimens.containerPadding,
                )
        ) {
            // The header's action text is the change label, and tapping it only invokes
            // onPaymentHomeNavigate.
            HeaderView(
                title = stringResource(id = R.string.your_payment_method),
                iconText = stringResource(id = R.string.change),
                onAction = { onPaymentHomeNavigate() }
            )

            // onGloballyPositioned can fire after any layout pass in which the card's coordinates
            // may have changed, so onCardPositionCaptured may receive several offsets over the
            // view's life.
            PaymentMethodView(
                modifier = Modifier
                    .padding(top = Dimens.paymentMethodVerticalPadding, bottom = Dimens.paymentMethodVerticalPadding)
                    // Report where the payment method card sits in the root layout
                    .onGloballyPositioned { coordinates ->
                        onCardPositionCaptured(coordinates.positionInRoot())
                    },
                onePagePaymentData = onePagePaymentData,
                getCmrInstallments,
                getExternalCreditCardInstallments
            )

            // The same flag also sets the column's bottom padding above, so the spacing and this
            // block stay consistent.
            if (onePagePaymentData.cmrPointPaymentOption.shouldShowCMRPuntosPaymentOption) {
                // The divider is drawn whenever the points option is shown, even when no disabled
                // reason below matches and no points row follows.
                Divider()
                // The enabled check wins over any disabled reasons in the list. The else-if chain
                // then picks the first matching reason type in a fixed priority: first-party
                // minimum, third-party minimum, third-party item, then not enough points.
                if (onePagePaymentData.cmrPointPaymentOption.isPaymentOptionEnabled) {
                    // The title depends on validation. A validated user gets the points title, and
                    // otherwise the redeem-from text is shown, both formatted with
                    // pointsInDecimal. validationUrl is passed as a Boolean that is true only when
                    // the URL string is non-empty. The subtitle's CharSequence is turned into a
                    // String for the parameter.
                    PuntosV2(
                        modifier = Modifier.padding(vertical = Dimens.puntosVerticalPadding),
                        padding = Dimens.puntosPadding,
                        isLoading = false,
                        title = if (onePagePaymentData.cmrPointPaymentOption.isUserValidated) String.format(
                            stringResource(R.string.puntos_text_title),
                            onePagePaymentData.cmrPointPaymentOption.pointsInDecimal,
                        ) else String.format(
                            stringResource(id = R.string.puntos_redeem_from),
                            onePagePaymentData.cmrPointPaymentOption.pointsInDecimal,
                        ),
                        subTitle = PaymentUtil.getPuntosCardSubTextMessage(
                            localContext, onePagePaymentData.cmrPointPaymentOption.balanceInPesos
                        ).toString(),
                        isChecked = false,
                        validationUrl = onePagePaymentData.cmrPointPaymentOption.validationUrl.isNotEmpty(),
                        onPuntosBankValidationClick = onPuntosBankValidationClick,
                        isPuntosSwitchEnabled = isPuntosSwitchEnabled,
                        paymentOptionType = PaymentOptionType.CMR_CREDIT_CARD,
                        invoiceStateForPN = InvoiceUiState(),
                        onViewMoreClick = {},
                        onPuntosSwitchChanged = onPuntosSwitchChanged,
                        disabledReasons = onePagePaymentData.cmrPointPaymentOption.disabledReasons
                    )
                } else if (onePagePaymentData.cmrPointPaymentOption.disabledReasons.any { disabledReasonViewState -> disabledReasonViewState.type == CmrPuntosDisabledReasonType.FIRST_PARTY_CART_VALUE_BELOW_MIN_TOTAL_FOR_CMR_REDEEM }
                ) {
                    // Shown when a first-party cart-total reason is present. It uses the
                    // redeem-from title and the points amount with its currency symbol as the
                    // subtitle.
                    CartValueBelowMinUI(
                        modifier = Modifier.padding(vertical = Dimens.puntosVerticalPadding),
                        padding = Dimens.puntosPadding,
                        title = String.format(
                            stringResource(id = R.string.puntos_redeem_from),
                            onePagePaymentData.cmrPointPaymentOption.pointsInDecimal
                        ),
                        subTitle = onePagePaymentData.cmrPointPaymentOption.pointsWithCurrencySymbol,
                    )
                } else if (onePagePaymentData.cmrPointPaymentOption.disabledReasons.any { disabledReasonViewState -> disabledReasonViewState.type == CmrPuntosDisabledReasonType.THIRD_PARTY_CART_VALUE_BELOW_MIN_TOTAL_FOR_CMR_REDEEM }
                ) {
                    // The third-party cart-total reason renders the same composable with the same
                    // arguments as the first-party case. It is reached only when no first-party
                    // reason is present.
                    CartValueBelowMinUI(
                        modifier = Modifier.padding(vertical = Dimens.puntosVerticalPadding),
                        padding = Dimens.puntosPadding,
                        title = String.format(
                            stringResource(id = R.string.puntos_redeem_from),
                            onePagePaymentData.cmrPointPaymentOption.pointsInDecimal
                        ),
                        subTitle = onePagePaymentData.cmrPointPaymentOption.pointsWithCurrencySymbol,
                    )

                } else if (onePagePaymentData.cmrPointPaymentOption.disabledReasons.any { disabledReasonViewState -> disabledReasonViewState.type == CmrPuntosDisabledReasonType.THIRD_PARTY_ITEM_IN_THE_CART }
                ) {
                    // Shown when the cart holds a third-party item. It has an empty subtitle, grey
                    // content colour and the redemption tag text, and its points and trailing
                    // lambdas do nothing.
                    IncompatibleCartUI(
                        modifier = Modifier.padding(vertical = Dimens.puntosVerticalPadding),
                        padding = Dimens.puntosPadding,
                        title = String.format(
                            stringResource(id = R.string.puntos_redeem_from),
                            onePagePaymentData.cmrPointPaymentOption.pointsInDecimal
                        ),
                        subTitle = "",
                        contentColor = R.color.medium_grey,
                        isUnlocked = false,
                        isChecked = false,
                        displayProgress = true,
                        getAvailablePoints = { },
                        tagText = stringResource(id = R.string.txt_cmr_points_redemption)
                    ) { }
                } else if (onePagePaymentData.cmrPointPaymentOption.disabledReasons.any { disabledReasonViewState -> disabledReasonViewState.type == CmrPuntosDisabledReasonType.CMR_POINTS_NOT_ENOUGH }
                ) {
                    // Unlike the other rows, the title here is the raw pointsInDecimal value with
                    // no redeem-from formatting. When the list matches none of these four reason
                    // types, nothing follows the divider.
                    CmrPointsNotEnough(
                        modifier = Modifier.padding(vertical = Dimens.puntosVerticalPadding),
                        padding = Dimens.puntosPadding,
                        title = onePagePaymentData.cmrPointPaymentOption.pointsInDecimal,
                        subTitle = onePagePaymentData.cmrPointPaymentOption.pointsWithCurrencySymbol,
                    )
                }
            }
        }
    }
}
