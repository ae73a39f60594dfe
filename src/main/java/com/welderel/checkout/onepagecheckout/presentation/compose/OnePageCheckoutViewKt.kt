/*
 * Builds the one-page checkout screen: a scrolling column of shipping, payment, coupon and consent
 * sections sits above a checkout summary bottom sheet that holds the proceed button. The continue
 * state combines the view model's payment flag with a consent check derived from the current data.
 * PaymentView reports where the card and the puntos section sit, and those measured positions
 * place two overlays emitted after the Scaffold: the ABU onboarding view and a dismissible puntos
 * promotion coach mark. A helper at the end runs the same consent check outside composition.
 */
package com.welderel.checkout.onepagecheckout.presentation.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import coachmark.CoachMark
import com.welderel.base.views.base.compose.theme.dp_30
import com.welderel.base.views.base.compose.theme.dp_32
import com.welderel.checkout.R
import com.welderel.checkout.cart.model.CheckoutSummaryConfig
import com.welderel.checkout.base.checkoutSummary.presentation.compose.CheckoutSummaryBottomSheet
import com.welderel.checkout.consent.ConsentView
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageDeliveryOption
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import com.welderel.checkout.onepagecheckout.presentation.compose.couponcomponent.CouponView
import com.welderel.checkout.onepagecheckout.presentation.compose.couponcomponent.ReplaceCouponView
import com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent.AbuOnBoardingView
import com.welderel.checkout.onepagecheckout.presentation.compose.paymentcomponent.PaymentView
import com.welderel.checkout.onepagecheckout.shippingcomponent.ShippingView
import com.welderel.checkout.onepagecheckout.viewmodel.OnePageCheckoutViewModel
import com.welderel.checkout.payment.models.InvoiceUiState
import com.welderel.checkout.payment.ui.compose.common.PuntosPromotion
import dimens.Dimens.contentPadding
import dimens.promotionPadding
import dimens.sectionTopPadding
import dimens.Dimens.verticalPadding

/**
 * Most callbacks pass straight through to the section composables. continueButtonEnabled only
 * gates the onboarding overlay; the bottom sheet's button uses the locally derived
 * isContinueEnabled instead.
 */
@Composable
fun OnePageCheckoutView(
    onePageUIData : OnePageUIData,
    viewModel: OnePageCheckoutViewModel,
    onChangeAddress : () -> Unit,
    onShippingSlotChange: (String, String, String) -> Unit,
    onShippingStoreChange: (OnePageDeliveryOption, String) -> Unit,
    navigateAndOpenOtherPersonPickup: (String, String, String) -> Unit,
    onDeliveryOptionSelected: (String, String, String) -> Unit,
    onPaymentHomeNavigate: () -> Unit,
    onConsentClick: (String, String) -> Unit,
    onProceedButtonClick: () -> Unit,
    continueButtonEnabled : Boolean = false,
    saveInPreferencesCallback: (couponDescription : String) -> Unit,
    checkoutSummaryConfig: CheckoutSummaryConfig,
    onEditPhoneNumber: () -> Unit,
    phoneNumber: String? = "",
    isEditPhoneEnabled: Boolean = false,
    couponDescription: String = "",
    onPuntosBankValidationClick: () -> Unit,
    onPuntosSwitchChanged: (Boolean) -> Unit,
){

    val showMandatoryConsentsAsDisabled by viewModel.showMandatoryConsentsAsDisabled.collectAsState()
    // Keyed on both the flag and onePageUIData, so new consents or a changed flag rebuild the
    // derived value. Otherwise derivedStateOf recomputes only when Compose state read inside the
    // view model check changes.
    val consentsProvided by remember(showMandatoryConsentsAsDisabled, onePageUIData) {
        derivedStateOf {
            viewModel.hasConsentsProvided(onePageUIData.consents.consents, showMandatoryConsentsAsDisabled)
        }
    }
    // remember keeps the view model's state holder across recompositions, and reading it through
    // the delegate still follows its updates.
    val payButtonEnabled by remember { viewModel.paymentButtonEnabled }
    // Mandatory consents shown as disabled don't block the continue button
    val isContinueEnabled = payButtonEnabled && (showMandatoryConsentsAsDisabled || consentsProvided)

    // Both coordinates stay 0 until PaymentView is laid out and reports them, and
    // showAbuOnBoarding treats 0 as not yet measured.
    var cardYPosition by remember { mutableStateOf(0) }
    var cardXPosition by remember { mutableStateOf(0) }
    val isABUOnBoardingShown by remember { viewModel.isAbuOnBoardingShown }
    // Keyed on continueButtonEnabled, so a new parameter value rebuilds it. Compose state read
    // inside (the view model flag and the card coordinates) re-derives it.
    val showAbuOnBoarding by remember(continueButtonEnabled) {
        // All four conditions must hold, so the onboarding appears only after both card
        // coordinates are nonzero and the view model says it has not been shown.
        derivedStateOf {
            continueButtonEnabled && !isABUOnBoardingShown && cardXPosition != 0 && cardYPosition != 0
        }
    }
    val payButtonText by viewModel.paymentButtonText.collectAsState()
    // The initial value is computed once from the first onePageUIData, so later data does not turn
    // the promotion back on; only the coach mark's dismiss callback changes it, setting it to
    // false.
    var isPuntosPromoEnabled by remember {
        val promotion = onePageUIData.paymentData.cmrPointPaymentOption.canjeaPoints
        mutableStateOf(promotion.isPromotionAvailable && promotion.promotionHasEnoughPoints)
    }
    // Filled by PaymentView's puntos callback in pixels and converted to dp with density when the
    // coach mark is placed.
    var puntosSize by remember { mutableStateOf(Size(0f, 0f)) }
    var puntosPosition by remember { mutableStateOf(Offset(0f, 0f)) }
    val density = LocalDensity.current

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = colorResource(id = R.color.switch_thumb_white)
    ) {

        Column (
            modifier = Modifier.fillMaxSize(),
        ) {
            // weight(1f) gives this column the height left after the bottom sheet, so only the
            // sections scroll and the summary stays below them.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(contentPadding)
                    .verticalScroll(rememberScrollState())
            ) {
                // A null phoneNumber reaches ShippingView as an empty string.
                ShippingView(
                    onePageUIData.shippingData,
                    onChangeAddress,
                    onShippingSlotChange,
                    onShippingStoreChange,
                    onDeliveryOptionSelected,
                    navigateAndOpenOtherPersonPickup,
                    modifier = Modifier.padding(top = sectionTopPadding),
                    phoneNumber.orEmpty(),
                    onEditPhoneNumber,
                    isEditPhoneEnabled
                )
                // The second lambda stores the card's Y offset, while the modifier stores the
                // section's X from its position in the root; both feed showAbuOnBoarding. The
                // installment lambdas ask the view model to load the CMR or external card
                // installments.
                PaymentView(
                    onePageUIData.paymentData,
                    { onPaymentHomeNavigate() },
                    { offset -> cardYPosition = offset.y.toInt() },
                    { size, offset ->
                        puntosSize = size
                        // puntosSize is assigned just before this line, so the new height is used,
                        // and the offset moves to the section's bottom edge: a top y of 400 with a
                        // height of 120 gives 520.
                        puntosPosition = offset.copy(y = offset.y + puntosSize.height)
                    },
                    modifier = Modifier
                        .padding(top = sectionTopPadding)
                        .onGloballyPositioned { coordinates ->
                            cardXPosition = coordinates.positionInRoot().x.toInt()
                        },
                    onePageUIData.isPuntosSwitchEnabled,
                    onPuntosSwitchChanged,
                    onPuntosBankValidationClick,
                    getCmrInstallments = {
                        viewModel.getCMRCardInstallmentList(null, null, false)
                    } ,
                    getExternalCreditCardInstallments = {
                        viewModel.getExternalCreditCardInstallments()
                    } ,
                )
                // The second callback does nothing here; both coupon views send the user to
                // payment home.
                CouponView({ onPaymentHomeNavigate() }, {
                }, modifier = Modifier.padding(top = sectionTopPadding), couponDescription, onePageUIData.isPuntosSwitchEnabled )
                // The replace option appears only once a coupon description exists.
                if (couponDescription.isNotEmpty()) {
                    ReplaceCouponView({ onPaymentHomeNavigate() }, modifier = Modifier.padding(top = sectionTopPadding))
                }

                // The hasConsentsProvided callback is empty; the button state comes from
                // consentsProvided derived above, which uses the same
                // showMandatoryConsentsAsDisabled flag passed here.
                ConsentView(
                    onePageUIData.consents.consents,
                    viewModel,
                    onConsentClick,
                    hasConsentsProvided = {

                    },
                    modifier = Modifier.padding(top = sectionTopPadding),
                    showMandatoryConsentsAsDisabledConfig = showMandatoryConsentsAsDisabled
                )
            }
            // Receives isContinueEnabled, not the continueButtonEnabled parameter, together with
            // the button text collected from the view model.
            CheckoutSummaryBottomSheet(modifier = Modifier.wrapContentHeight(),
                onePageUIData.checkoutSummary,
                { onProceedButtonClick() },
                payButtonText, false, isContinueEnabled, checkoutSummaryConfig)

        }
    }

    // Emitted after the Scaffold, with the card coordinates measured in the layout above.
    if (showAbuOnBoarding) {
        AbuOnBoardingView(
            onePageUIData.paymentData,
            cardXPosition,
            cardYPosition,
            saveInPreferencesCallback
        )
    }

    if (isPuntosPromoEnabled) {
        // Places the promotion next to the measured puntos section
        val x = with(density) { puntosPosition.x.toDp() } - contentPadding
        // Turns the pixel offset into dp and pulls it up by verticalPadding; at density 2 a y of
        // 520 px becomes 260 dp before that subtraction.
        val y = with(density) { puntosPosition.y.toDp() } - verticalPadding
        // The dismiss lambda sets isPuntosPromoEnabled to false, which removes the coach mark on
        // the next recomposition and does not bring it back for this composition.
        CoachMark(
            null,
            null,
            Modifier.padding(top = dp_30),
            x,
            y,
            null,
            stringResource(R.string.label_new),
            stringResource(R.string.canjea_ya_promo_title),
            stringResource(R.string.canjea_ya_promo_text),
            stringResource(R.string.understand),
            { isPuntosPromoEnabled = false }
        ) { modifier ->
            PuntosPromotion(
                Modifier.padding(vertical = verticalPadding),
                modifier.padding(end = dp_32),
                true,
                promotionPadding,
                onePageUIData.paymentData.cmrPointPaymentOption.canjeaPoints.redeemPoints,
                false,
                false,
                onePageUIData.paymentData.paymentOptionType,
                InvoiceUiState(),
                {},
                {},
                emptyList()
            )
        }
    }
}

/**
 * Whether the consents of [onePageUIData] count as provided: [OnePageCheckoutViewModel.hasConsentsProvided]
 * with [showMandatoryConsentsAsDisabled] as its ignoreMandatoryInUi.
 */
fun checkConsentsProvided(
    viewModel: OnePageCheckoutViewModel,
    onePageUIData: OnePageUIData,
    showMandatoryConsentsAsDisabled: Boolean
): Boolean =
    viewModel.hasConsentsProvided(onePageUIData.consents.consents, showMandatoryConsentsAsDisabled)
