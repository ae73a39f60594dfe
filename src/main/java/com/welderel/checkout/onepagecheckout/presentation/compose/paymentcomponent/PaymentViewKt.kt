/*
 * Renders the payment-method card of the one-page checkout from a single OnePagePaymentData
 * snapshot: a header with a change action, the selected method, and, when the data asks for it, a
 * CMR points section. The points section picks one of several points composables from the option's
 * enabled flag, its disabled reasons and its canjea promotion state. The method row's root
 * position and the promotion card's size and root position are passed up through callbacks. Every
 * user action and installment request goes out through the caller's lambdas, and the view keeps no
 * state of its own.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.toSize
import com.welderel.checkout.R
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData
import com.welderel.checkout.payment.models.InvoiceUiState
import com.welderel.checkout.payment.ui.compose.common.CmrPointsNotEnough
import com.welderel.checkout.payment.ui.compose.common.PuntosPromotion
import com.welderel.checkout.payment.ui.compose.options_list_fragment.CartValueBelowMinUI
import com.welderel.checkout.payment.ui.compose.options_list_fragment.IncompatibleCartUI
import com.welderel.checkout.payment.ui.compose.options_list_fragment.PuntosV2
import com.welderel.checkout.payment.util.PaymentUtil
import core.mobile.payment.converters.CmrPuntosDisabledReasonType
import core.mobile.payment.converters.PaymentOptionType
import dimens.Dimens
import theme.localColors

/**
 * The puntos switch comes in as isPuntosSwitchEnabled and its changes go out through
 * onPuntosSwitchChanged, so the caller must feed the new value back for the switch to change.
 * getCmrInstallments and getExternalCreditCardInstallments are only handed on to
 * PaymentMethodView.
 */
@Composable
fun PaymentView(
    onePagePaymentData: OnePagePaymentData,
    onPaymentHomeNavigate: () -> Unit,
    onCardPositionCaptured: (Offset) -> Unit,
    onPuntosPositionCaptured: (Size, Offset) -> Unit,
    modifier: Modifier = Modifier,
    isPuntosSwitchEnabled: Boolean,
    onPuntosSwitchChanged: (Boolean) -> Unit,
    onPuntosBankValidationClick: () -> Unit,
    getCmrInstallments: () -> Unit,
    getExternalCreditCardInstallments: () -> Unit
) {
    // Read here because PaymentUtil needs a Context to build the pesos balance text for PuntosV2.
    val context = LocalContext.current
    // The clip is chained onto the caller's modifier before the Surface adds the background, so
    // the background is drawn inside the rounded corners.
    val cardModifier = modifier.fillMaxWidth()
        .clip(RoundedCornerShape(Dimens.cardSpacing))
    // The theme colour is converted with toULong and passed to the Color ULong constructor, which
    // reads it as a packed colour value.
    Surface(
        modifier = cardModifier.background(Color(localColors.current.globalColors.absoluteLight.toULong()))
    ) {
        // The bottom inset uses edgeSpacing while start, end and top use cardSpacing.
        Column(
            modifier = Modifier.padding(
                start = Dimens.cardSpacing,
                end = Dimens.cardSpacing,
                top = Dimens.cardSpacing,
                bottom = Dimens.edgeSpacing
            ) ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Keying remember on onPaymentHomeNavigate keeps the same lambda instance across
            // recompositions until a different callback arrives, so HeaderView is not handed a new
            // lambda each time.
            HeaderView(
                title = stringResource(R.string.your_payment_method),
                iconText = stringResource(R.string.change),
                onAction = remember(onPaymentHomeNavigate) { { onPaymentHomeNavigate() } }
            )

            // onGloballyPositioned is chained after the padding, so the reported offset is for the
            // area inside that vertical padding. It fires again whenever the layout is placed
            // again, and its lambda is remembered per callback.
            val cardPositionModifier = Modifier.padding(
                top = Dimens.methodSpacing,
                bottom = Dimens.methodSpacing
            ).onGloballyPositioned(remember(onCardPositionCaptured){{ coordinates: LayoutCoordinates -> onCardPositionCaptured.invoke(coordinates.positionInRoot()) }})

            // PaymentMethodView receives the padded, position-tracking modifier, not the card
            // modifier built above.
            PaymentMethodView(
                modifier = cardPositionModifier,
                onePagePaymentData = onePagePaymentData,
                getCmrInstallments = getCmrInstallments,
                getExternalCreditCardInstallments = getExternalCreditCardInstallments,
            )

            // When this flag is false, nothing is drawn below the method row, not even the
            // divider.
            if(onePagePaymentData.cmrPointPaymentOption.shouldShowCMRPuntosPaymentOption) {
                Divider()
                // These reason types do not by themselves keep the points card visible when the
                // option is disabled. Of them, only THIRD_PARTY_ITEM_IN_THE_CART gets its own row
                // in the fallback below.
                val errorList = listOf(
                    CmrPuntosDisabledReasonType.UNSUPPORTED_CART_ITEM,
                    CmrPuntosDisabledReasonType.MIXED_PARTY_ITEM_IN_THE_CART,
                    CmrPuntosDisabledReasonType.THIRD_PARTY_ITEM_IN_THE_CART
                    ,CmrPuntosDisabledReasonType.CANJEA_MIXED_PARTY_ITEM_IN_THE_CART)

                // A disabled option still shows its card when any reason lies outside errorList
                val hasCmrPuntosDisabledReasons = onePagePaymentData.cmrPointPaymentOption.disabledReasons?.any { it.type !in errorList } == true
                // Enabled options always take this branch. A disabled option with reasons
                // [UNSUPPORTED_CART_ITEM] has every reason in errorList, so it goes to the
                // fallback. A disabled option with null or empty reasons makes the any check null
                // or false, and the == true test turns that into false, so it also goes to the
                // fallback.
                if (onePagePaymentData.cmrPointPaymentOption.isPaymentOptionEnabled || hasCmrPuntosDisabledReasons) {
                    val canjeaPoints = onePagePaymentData.cmrPointPaymentOption.canjeaPoints
                    // This reads as: promotion available and (enough points or option disabled).
                    // For example, an available promotion without enough points on an enabled
                    // option gives false, so PuntosV2 is shown. The same data with the option
                    // disabled gives true and shows PuntosPromotion.
                    if ((canjeaPoints.isPromotionAvailable && canjeaPoints.promotionHasEnoughPoints)
                        || (canjeaPoints.isPromotionAvailable && !onePagePaymentData.cmrPointPaymentOption.isPaymentOptionEnabled)
                    ) {
                        // The promotion card reports both its size and its root position, while
                        // the method row reports only its position. Bank validation is offered
                        // here only when a validation URL exists and the user is not yet
                        // validated.
                        PuntosPromotion(
                            modifier = Modifier.padding(vertical = Dimens.sectionSpacing) ,
                            cardModifier = Modifier.onGloballyPositioned(remember(onPuntosPositionCaptured){{ coordinates: LayoutCoordinates ->
                                onPuntosPositionCaptured.invoke(
                                    coordinates.size.toSize(),
                                    coordinates.positionInRoot()
                                )
                            }}),
                            // Dims the points while the option is disabled.
                            isToShowInfo = !onePagePaymentData.cmrPointPaymentOption.isPaymentOptionEnabled,
                            elevation = Dimens.edgeSpacing,
                            points = onePagePaymentData.cmrPointPaymentOption.canjeaPoints.redeemPoints,
                            enableSwitch = isPuntosSwitchEnabled,
                            isToShowBankValiation = onePagePaymentData.cmrPointPaymentOption.validationUrl.isNotEmpty()&& !onePagePaymentData.cmrPointPaymentOption.isUserValidated,
                            selectedPaymentOptionType = onePagePaymentData.paymentOptionType,
                            invoiceUiState = InvoiceUiState(),
                            onSwitchClicked = onPuntosSwitchChanged,
                            bankValidationClick = onPuntosBankValidationClick,
                            disabledReasonsType = onePagePaymentData.cmrPointPaymentOption.disabledReasons
                        )
                    } else {
                        // Unlike PuntosPromotion, this path passes a fixed CMR_CREDIT_CARD type
                        // and isSwitchOn false. Its hasPoints checks only that a validation URL
                        // exists, not whether the user is validated. A validated user gets the
                        // puntos_text_title format and anyone else gets puntos_redeem_from, both
                        // filled with pointsInDecimal.
                        PuntosV2(
                            modifier = Modifier.padding(vertical = Dimens.sectionSpacing) ,
                            spacing = Dimens.edgeSpacing,
                            // PuntosV2 hands these on to PuntosPesos by position: isEnabled is its
                            // isToShowInfo ("not available" in place of the balance), isIncompatibleCart
                            // its enableSwitch, hasPoints its isToShowBankValidation, isSwitchOn its
                            // isToShowInfoText (the edit icon).
                            isEnabled = !onePagePaymentData.cmrPointPaymentOption.isPaymentOptionEnabled,
                            points = if (onePagePaymentData.cmrPointPaymentOption.isUserValidated) String.format(stringResource(R.string.puntos_text_title),
                                onePagePaymentData.cmrPointPaymentOption.pointsInDecimal) else String.format(stringResource(R.string.puntos_redeem_from),
                                onePagePaymentData.cmrPointPaymentOption.pointsInDecimal),
                            balanceInPesos = PaymentUtil.getPuntosCardSubTextMessage(
                                context,
                                onePagePaymentData.cmrPointPaymentOption.balanceInPesos
                            ).toString(),
                            isSwitchOn = false,
                            selectedPaymentOptionType = PaymentOptionType.CMR_CREDIT_CARD,
                            hasPoints = onePagePaymentData.cmrPointPaymentOption.validationUrl.isNotEmpty(),
                            invoiceUiState = InvoiceUiState(),
                            disabledReasons = onePagePaymentData.cmrPointPaymentOption.disabledReasons,
                            editIconClick = remember{{}},
                            bankValidationClick = onPuntosBankValidationClick,
                            isIncompatibleCart = isPuntosSwitchEnabled,
                            onSwitchClicked = onPuntosSwitchChanged
                        )

                    }
                } else {

                    // The first matching condition wins, so the order of the checks sets which row
                    // appears when several reasons are present. If none matches, the section shows
                    // only the divider.
                    when {
                        // A null disabledReasons makes any return null, and the == true comparison
                        // counts that as no match. The same holds for each condition below.
                        onePagePaymentData.cmrPointPaymentOption.disabledReasons?.any { it.type == CmrPuntosDisabledReasonType.FIRST_PARTY_CART_VALUE_BELOW_MIN_TOTAL_FOR_CMR_REDEEM } == true -> {
                            CartValueBelowMinUI(
                                modifier = Modifier.padding(vertical = Dimens.sectionSpacing) ,
                                spacing = Dimens.edgeSpacing,
                                pointsText = String.format(stringResource(R.string.puntos_redeem_from),
                                    onePagePaymentData.cmrPointPaymentOption.pointsInDecimal),
                                pointsWithCurrencySymbol =  onePagePaymentData.cmrPointPaymentOption.pointsWithCurrencySymbol
                            )
                        }
                        // The content is the same as in the first-party case; only the reason type
                        // checked is different.
                        onePagePaymentData.cmrPointPaymentOption.disabledReasons?.any { it.type == CmrPuntosDisabledReasonType.THIRD_PARTY_CART_VALUE_BELOW_MIN_TOTAL_FOR_CMR_REDEEM } == true -> {
                            CartValueBelowMinUI(
                                modifier = Modifier.padding(vertical = Dimens.sectionSpacing) ,
                                spacing = Dimens.edgeSpacing,
                                pointsText = String.format(stringResource(R.string.puntos_redeem_from),
                                    onePagePaymentData.cmrPointPaymentOption.pointsInDecimal),
                                pointsWithCurrencySymbol =  onePagePaymentData.cmrPointPaymentOption.pointsWithCurrencySymbol
                            )
                        }

                        // This draws a disabled, unchecked row with a tooltip about points
                        // redemption. subText is empty, and both click handlers are remembered
                        // no-op lambdas, so taps here reach no caller.
                        onePagePaymentData.cmrPointPaymentOption.disabledReasons?.any { it.type == CmrPuntosDisabledReasonType.THIRD_PARTY_ITEM_IN_THE_CART } == true -> {
                            IncompatibleCartUI(
                                modifier = Modifier.padding(vertical = Dimens.sectionSpacing) ,
                                spacing = Dimens.edgeSpacing,
                                titleText = String.format(stringResource(R.string.puntos_redeem_from),
                                    onePagePaymentData.cmrPointPaymentOption.pointsInDecimal),
                                subText = "",
                                // IncompatibleCartUI hands these on to PuntosIncompatibleCart by position:
                                // minPoints is its subTextColor, isChecked its isToShowBankValidation,
                                // isEnabled its isToShowInfo, showTooltip its enableSwitch.
                                minPoints = R.color.medium_grey,
                                isChecked = false,
                                isEnabled = false,
                                showTooltip = true,
                                clickActivarBtn = remember{{}},
                                toolTipText = stringResource(R.string.txt_cmr_points_redemption),
                                onSwitchClicked = remember{{}})
                        }

                        // CmrPointsNotEnough gets the points both in decimal form and with the
                        // currency symbol. Unlike the rows above, it takes an elevation rather
                        // than a spacing.
                        onePagePaymentData.cmrPointPaymentOption.disabledReasons?.any { it.type == CmrPuntosDisabledReasonType.CMR_POINTS_NOT_ENOUGH } == true -> {
                            CmrPointsNotEnough(
                                modifier = Modifier.padding(vertical = Dimens.sectionSpacing),
                                elevation = Dimens.edgeSpacing,
                            pointsInDecimal = onePagePaymentData.cmrPointPaymentOption.pointsInDecimal,
                            pointsWithCurrencySymbol = onePagePaymentData.cmrPointPaymentOption.pointsWithCurrencySymbol)
                        }
                    }
                }

            }
        }
    }

}
