// A member of PaymentOptionsListFragmentV2 from another version of the payment screen: SetCmrUI
// draws the CMR Puntos card with composables of that version (PuntosPromotion, PuntosV2, ... with
// other parameters). Nothing in the tree calls it; it is kept here, out of the build
// (out-of-build.txt). So is facturaResponseObserver, an unused observer of that version's factura
// Event (handleFacturaResponse).
package com.welderel.checkout.payment.ui

/**
 * Picks one CMR Puntos card composable for a CMRPuntosViewState and wires its callbacks. It
 * branches first on whether the option is shown, then on whether it is enabled and the user
 * validated, then on promotion availability, the validation URL and the disabled reasons. Cards
 * that report user actions use three channels: switch changes go to checkoutTalonesRepository as
 * PuntosEvent.SessionValue, info-icon taps as TalonesVouchersEvent.OpenCallBottomSheet, and
 * validate taps post an OtherPaymentOptionsSelectedData for CMR_PUNTOS with shouldNavigate set.
 * Every callback that reports anything checks enabled first, so a card drawn with enabled false
 * shows but sends nothing. facturaResponseObserver passes each Event to handleFacturaResponse
 * together with this instance.
 */
class PaymentOptionsListFragmentV2OtherVersion {

    /** Picks and draws the CMR Puntos card that fits the given view state. */
    @Composable
    fun SetCmrUI(
        state: CMRPuntosViewState,
        modifier: Modifier,
        enabled: Boolean = true,
        type: PaymentOptionType,
        invoiceUiState: InvoiceUiState
    ) {
        // When shouldShowCMRPuntosPaymentOption is false the composable emits nothing at all, so
        // no card takes space on the screen.
        if (state.shouldShowCMRPuntosPaymentOption) {
            // Enabled options are split by whether the user is validated; a disabled option falls
            // to the else branch, which picks a card from the disabled reasons.
            if(state.isPaymentOptionEnabled) {
                // For a validated user the non-promotion card can carry a live switch and the
                // points chosen in the view model. For an unvalidated user every switch is off and
                // the title only says how many points can be redeemed.
                if(state.isUserValidated) {
                    when {
                          // A promotion takes priority over the plain points card. In this
                          // validated case it is drawn with the switch disabled and no validate
                          // button, so onValidateClick is left empty.
                          state.canjeaPoints.isPromotionAvailable -> {
                              PuntosPromotion(
                                  modifierBox = Modifier.padding(horizontal = dp_10, vertical = dp_10),
                                  modifierColumn = modifier.padding(horizontal = dp_16, vertical = dp_4),
                                  isCmrPuntosValidated = true,
                                  data = state.canjeaPoints.redeemPoints,
                                  isPointsSwitchEnabled = false,
                                  isValidateButtonShowing = false,
                                  type = type,
                                  invoiceUiState = invoiceUiState,
                                  onSwitchChecked = { isChecked ->
                                      if (enabled) {
                                          // CheckoutTalonesRepository.onEvent stores this value in
                                          // a StateFlow, so collectors only see the latest state,
                                          // and sending the same value twice does not emit again.
                                          checkoutTalonesRepository.onEvent(
                                              CheckoutTalonesEvent.PuntosEvent.SessionValue(
                                                  isChecked
                                              )
                                          )
                                      }
                                  },
                                  onValidateClick = {},
                                  disabledReasons = state.disabledReasons
                              )
                          }
                        else -> {
                            // Title and subtext come from selectedRangePointsData when
                            // isPuntosPointsChanged is set and from the view state otherwise. The
                            // switch is usable only when the CMR points edit feature flag is on,
                            // and the validate button appears only when the state has a validation
                            // URL.
                            PuntosV2(
                                modifierColumn = modifier.padding(horizontal = dp_10, vertical = dp_10),
                                modifierBox = Modifier.padding(horizontal = dp_16, vertical = dp_4),
                                title = if(paymentViewModel.isPuntosPointsChanged.value) stringResource(R.string.puntos_text_title).format(paymentViewModel.selectedRangePointsData.value.pointsInDecimal)
                                else stringResource(R.string.puntos_text_title).format(state.pointsInDecimal),
                                subText = if(paymentViewModel.isPuntosPointsChanged.value) {
                                    // Both branches call the same helper; they differ only in
                                    // where balanceInPesos comes from, the chosen range or the
                                    // state, so the subtext matches the title's points.
                                    PaymentUtil.getPuntosCardSubTextMessage(
                                        requireContext(),
                                        paymentViewModel.selectedRangePointsData.value.balanceInPesos
                                    ).toString()
                                } else {
                                    PaymentUtil.getPuntosCardSubTextMessage(
                                        requireContext(),
                                        state.balanceInPesos
                                    ).toString()
                                },
                                isCMRPuntos = false,
                                isSwitchEnabled = checkoutFeatureFlagHelper.isCMRPuntosEditPointsEnabled,
                                isValidateButtonShowing = state.validationUrl.isNotEmpty(),
                                type = type,
                                invoiceUiState = invoiceUiState,
                                disabledReasons = state.disabledReasons,
                                isPointsSwitchEnabled = paymentViewModel.isCMRPuntosSwitchEnabled.value,
                                onSwitchChecked = { isChecked ->
                                    if (enabled) {
                                        // The toggle goes through the same path as the promotion
                                        // card's switch, so either card updates the single session
                                        // value the repository holds.
                                        checkoutTalonesRepository.onEvent(CheckoutTalonesEvent.PuntosEvent.SessionValue(isChecked))
                                    }
                                },
                                clickOfInfoIcon = {
                                    if (enabled) {
                                        // The repository sends this with tryEmit on a SharedFlow
                                        // that has no replay and one extra buffer slot. With no
                                        // collector the tap is lost. If a collector is busy, one
                                        // tap waits in the buffer and any further taps are dropped
                                        // until it catches up.
                                        checkoutTalonesRepository.onEvent(CheckoutTalonesEvent.TalonesVouchersEvent.OpenCallBottomSheet)
                                    }
                                },
                                onValidateClick =  {
                                    if (enabled) {
                                        // postValue hands the value to the main thread. If two
                                        // taps post before it runs, observers get only the last
                                        // value. disabledReasons is not passed here, so it stays
                                        // the default empty list.
                                        paymentViewModel.mutableLiveDataOtherPaymentOptionsSelectedData.postValue(
                                            OtherPaymentOptionsSelectedData(
                                                paymentOption = OtherPaymentOptions.CMR_PUNTOS,
                                                cmrPuntosVoucherPricePercentageUiState = null,
                                                isCheckoutCreditEnabledForStorePickupOnly = false,
                                                shouldNavigate = true
                                            )
                                        )
                                    }
                                }
                            )
                        }
                    }
                } else {
                    // The unvalidated user sees the same promotion check first, but every card
                    // here offers validation instead of a usable switch.
                    when {
                          state.canjeaPoints.isPromotionAvailable -> {
                              // Unlike the validated promotion card, this one shows the validate
                              // button. Its validate tap sends the state's disabledReasons along
                              // with the navigation request.
                              PuntosPromotion(
                                  modifierBox = Modifier.padding(horizontal = dp_10, vertical = dp_10),
                                  modifierColumn = modifier.padding(horizontal = dp_16, vertical = dp_4),
                                  isCmrPuntosValidated = true,
                                  data = state.canjeaPoints.redeemPoints,
                                  isPointsSwitchEnabled = false,
                                  isValidateButtonShowing = true,
                                  type = type,
                                  invoiceUiState = invoiceUiState,
                                  onSwitchChecked = { isChecked ->
                                      if (enabled) {
                                          checkoutTalonesRepository.onEvent(
                                              CheckoutTalonesEvent.PuntosEvent.SessionValue(
                                                  isChecked
                                              )
                                          )
                                      }
                                  },
                                  onValidateClick =  {
                                      if (enabled) {
                                          // Posts the navigation request with the current disabled
                                          // reasons, so the screen that handles it can see why the
                                          // option is limited.
                                          paymentViewModel.mutableLiveDataOtherPaymentOptionsSelectedData.postValue(
                                              OtherPaymentOptionsSelectedData(
                                                  paymentOption = OtherPaymentOptions.CMR_PUNTOS,
                                                  cmrPuntosVoucherPricePercentageUiState = null,
                                                  isCheckoutCreditEnabledForStorePickupOnly = false,
                                                  shouldNavigate = true,
                                                  disabledReasons = state.disabledReasons
                                              )
                                          )
                                      }
                                  },
                                  disabledReasons = state.disabledReasons,
                              )
                          }

                        else -> {
                            // A fixed title from the state's points and a subtext asking the user
                            // to validate. Both switch flags are false, so only the validate
                            // button and info icon can act, and the button appears only when the
                            // state has a validation URL.
                            PuntosV2(
                                modifierColumn = modifier.padding(horizontal = dp_10, vertical = dp_10),
                                modifierBox = Modifier.padding(horizontal = dp_16, vertical = dp_4),
                                title = resources.getString(R.string.puntos_redeem_from).format(state.pointsInDecimal),
                                subText = getString(R.string.puntos_validate_cmr_puntos),
                                isCMRPuntos = false,
                                isSwitchEnabled = false,
                                isValidateButtonShowing = state.validationUrl.isNotEmpty(),
                                type = type,
                                invoiceUiState = invoiceUiState,
                                disabledReasons = state.disabledReasons,
                                isPointsSwitchEnabled = false,
                                onSwitchChecked = { isChecked ->
                                    if (enabled) {
                                        checkoutTalonesRepository.onEvent(CheckoutTalonesEvent.PuntosEvent.SessionValue(isChecked))
                                    }
                                },
                                clickOfInfoIcon = {
                                    if (enabled) {
                                        checkoutTalonesRepository.onEvent(CheckoutTalonesEvent.TalonesVouchersEvent.OpenCallBottomSheet)
                                    }
                                },
                                onValidateClick =  {
                                    if (enabled) {
                                        // The only branch that sets dontShowCashBackTooltip. It
                                        // sends no disabledReasons, so the list is empty.
                                        paymentViewModel.mutableLiveDataOtherPaymentOptionsSelectedData.postValue(
                                            OtherPaymentOptionsSelectedData(
                                                paymentOption = OtherPaymentOptions.CMR_PUNTOS,
                                                cmrPuntosVoucherPricePercentageUiState = null,
                                                isCheckoutCreditEnabledForStorePickupOnly = false,
                                                shouldNavigate = true,
                                                dontShowCashBackTooltip = true
                                            )
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
            } else {
                // when takes the first matching branch, so the order below is the priority. For
                // example, a state holding both CMR_POINTS_NOT_ENOUGH and UNSUPPORTED_CART_ITEM
                // draws CmrPointsNotEnough. If no branch matches, such as when there are no
                // disabled reasons and no promotion, nothing is drawn.
                when {
                    // A disabled option shows the promotion card only when it can also be
                    // validated. Without a validation URL, a promotion is handled later inside the
                    // incompatible-items branch.
                    state.canjeaPoints.isPromotionAvailable && state.validationUrl.isNotEmpty() -> {
                        PuntosPromotion(
                            modifierBox = Modifier.padding(horizontal = dp_10, vertical = dp_10),
                            modifierColumn = modifier.padding(horizontal = dp_16, vertical = dp_4),
                            isCmrPuntosValidated = true,
                            data = state.canjeaPoints.redeemPoints,
                            isPointsSwitchEnabled = false,
                            isValidateButtonShowing = true,
                            type = type,
                            invoiceUiState = invoiceUiState,
                            onSwitchChecked = { isChecked  ->
                                if (enabled) {
                                    checkoutTalonesRepository.onEvent(CheckoutTalonesEvent.PuntosEvent.SessionValue(isChecked))
                                }
                            },
                            onValidateClick =  {
                                if (enabled) {
                                    paymentViewModel.mutableLiveDataOtherPaymentOptionsSelectedData.postValue(
                                        OtherPaymentOptionsSelectedData(
                                        paymentOption = OtherPaymentOptions.CMR_PUNTOS,
                                        cmrPuntosVoucherPricePercentageUiState = null,
                                        isCheckoutCreditEnabledForStorePickupOnly = false,
                                        shouldNavigate = true,
                                        disabledReasons = state.disabledReasons
                                    ))
                                }
                            },
                            disabledReasons = state.disabledReasons,
                        )
                    }

                    // First-party and third-party carts below the minimum total draw the same card
                    // with the same title and points. It has no callbacks, so it only informs.
                    state.disabledReasons.any { it.type == CmrPuntosDisabledReasonType.FIRST_PARTY_CART_VALUE_BELOW_MIN_TOTAL_FOR_CMR_REDEEM } -> {
                        CartValueBelowMinUI(
                            modifierColumn = modifier.padding(horizontal = dp_10, vertical = dp_10),
                            modifierBox = Modifier.padding(horizontal = dp_16, vertical = dp_4),
                            title = stringResource(R.string.puntos_redeem_from).format(state.pointsInDecimal),
                            cmrPointsWithCurrencySymbol = state.pointsWithCurrencySymbol
                        )
                    }

                    // Same card as the first-party case above; the two reason types lead to
                    // identical output.
                    state.disabledReasons.any { it.type == CmrPuntosDisabledReasonType.THIRD_PARTY_CART_VALUE_BELOW_MIN_TOTAL_FOR_CMR_REDEEM } -> {
                        CartValueBelowMinUI(
                            modifierColumn = modifier.padding(horizontal = dp_10, vertical = dp_10),
                            modifierBox = Modifier.padding(horizontal = dp_16, vertical = dp_4),
                            title = stringResource(R.string.puntos_redeem_from).format(state.pointsInDecimal),
                            cmrPointsWithCurrencySymbol = state.pointsWithCurrencySymbol
                        )
                    }

                    // A third-party item gives the card that marks the whole cart incompatible,
                    // with no subtitle, tooltip or working actions.
                    state.disabledReasons.any { it.type == CmrPuntosDisabledReasonType.THIRD_PARTY_ITEM_IN_THE_CART } -> {
                        IncompatibleCartUI(
                            modifierColumn = modifier.padding(horizontal = dp_10, vertical = dp_10),
                            modifierBox = Modifier.padding(horizontal = dp_16, vertical = dp_4),
                            title = resources.getString(R.string.puntos_redeem_from).format(state.pointsInDecimal),
                            subTitle = "", subTitleColor = R.color.medium_grey, showToolTip = false, showTmpToolTip = false,
                            isCartIncompatible = true,
                            clickOfInfoIcon = {},
                            tooltipText = stringResource(R.string.txt_cmr_points_redemption),
                            onValidateClick = {}
                        )
                    }

                    // This check runs before the incompatible-items group, so a shortfall in
                    // points is shown even when the cart also holds unsupported items.
                    state.disabledReasons.any { it.type == CmrPuntosDisabledReasonType.CMR_POINTS_NOT_ENOUGH } -> {
                        CmrPointsNotEnough(
                            modifierBox = Modifier.padding(horizontal = dp_10, vertical = dp_10),
                            modifierColumn = modifier.padding(horizontal = dp_16, vertical = dp_4),
                            cmrPointsInDecimal = state.pointsInDecimal,
                            cmrPointsWithCurrencySymbol = state.pointsWithCurrencySymbol
                        )
                    }
                    // Matches when any reason's type is in this set. The list is built again for
                    // each reason checked.
                    state.disabledReasons.any {
                        it.type in listOf(
                            CmrPuntosDisabledReasonType.UNSUPPORTED_CART_ITEM,
                            CmrPuntosDisabledReasonType.MIXED_PARTY_ITEM_IN_THE_CART,
                            CmrPuntosDisabledReasonType.THIRD_PARTY_ITEM_IN_THE_CART,
                            CmrPuntosDisabledReasonType.CANJEA_MIXED_PARTY_ITEM_IN_THE_CART,
                            CmrPuntosDisabledReasonType.CANJEA_MULTIPLE_QUANTITY_NOT_SUPPORTED,
                        )
                    } -> {
                        // Inside the incompatible-items case, a validation URL comes first, then a
                        // promotion, then an analysis of the cart's incompatible lines.
                        when {
                           (state.validationUrl.isNotEmpty()) -> {
                               val title = resources.getString(R.string.puntos_redeem_from).format(state.pointsInDecimal)
                               val greyColor = R.color.grey_767676
                               // This local subTitle becomes the tooltip text; the card's subTitle
                               // parameter gets the validate prompt instead, shown in the grey
                               // colour above.
                               val subTitle = stringResource(R.string.tooltip_you_can_cmr_points_only_with_cmr_card)
                               IncompatibleCartUI(
                                   modifierColumn = modifier.padding(horizontal = dp_10, vertical = dp_10),
                                   modifierBox = Modifier.padding(horizontal = dp_16, vertical = dp_4),
                                   title = title,
                                   subTitle = getString(R.string.puntos_validate_cmr_puntos),
                                   subTitleColor = greyColor,
                                   showToolTip = true, showTmpToolTip = true,
                                   isCartIncompatible = false,
                                   clickOfInfoIcon = {
                                       if (enabled) {
                                           // The info icon opens the call bottom sheet through the
                                           // repository's SharedFlow, the same way as on the
                                           // enabled cards.
                                           checkoutTalonesRepository.onEvent(CheckoutTalonesEvent.TalonesVouchersEvent.OpenCallBottomSheet)
                                       }
                                   },
                                   tooltipText = subTitle,
                                   onValidateClick = {
                                       if (enabled) {
                                           // Validation from the incompatible card sends the
                                           // disabled reasons, so the next screen gets the
                                           // incompatible-item types.
                                           paymentViewModel.mutableLiveDataOtherPaymentOptionsSelectedData.postValue(
                                               OtherPaymentOptionsSelectedData(
                                                   paymentOption = OtherPaymentOptions.CMR_PUNTOS,
                                                   cmrPuntosVoucherPricePercentageUiState = null,
                                                   isCheckoutCreditEnabledForStorePickupOnly = false,
                                                   shouldNavigate = true,
                                                   disabledReasons = state.disabledReasons
                                               ))
                                       }
                                   }
                               )
                           }

                            // Without a validation URL, a promotion is shown with the switch and
                            // validate button off, so only the switch callback is wired.
                            state.canjeaPoints.isPromotionAvailable -> {
                                PuntosPromotion(
                                    modifierBox = Modifier.padding(horizontal = dp_10, vertical = dp_10),
                                    modifierColumn = modifier.padding(horizontal = dp_16, vertical = dp_4),
                                    isCmrPuntosValidated = true,
                                    data = state.canjeaPoints.redeemPoints,
                                    isPointsSwitchEnabled = false,
                                    isValidateButtonShowing = false,
                                    type = type,
                                    invoiceUiState = invoiceUiState,
                                    onSwitchChecked = { isChecked ->
                                        if (enabled) {
                                            checkoutTalonesRepository.onEvent(CheckoutTalonesEvent.PuntosEvent.SessionValue(isChecked))
                                        }
                                    },
                                    onValidateClick = {},
                                    disabledReasons = state.disabledReasons
                                )
                            }

                           else -> {
                               // The whole cart is incompatible when the first incompatible group holds every cart line
                               val cartMultipleSellerOk = paymentViewModel.mutableStateOfOrderSummaryPrice.value.incompatibleCartLinesWithDeliveryGroup.cmrPointIncompatibleItems?.firstOrNull()?.cartLineIds?.size ==
                                       paymentViewModel.mutableListOfCartProducts.value.size
                               // For example, if the first incompatible group lists 3 cart line
                               // ids and the cart has 3 products, the whole-cart card is drawn.
                               // With 2 of 3, the next branch draws the partial card. When
                               // cmrPointIncompatibleItems is null, null is compared with the size
                               // and the result is false; the next check also fails, so nothing is
                               // drawn.
                               when {
                                  cartMultipleSellerOk -> {
                                      IncompatibleCartUI(
                                          modifierColumn = modifier.padding(horizontal = dp_10, vertical = dp_10),
                                          modifierBox = Modifier.padding(horizontal = dp_16, vertical = dp_4),
                                          title = resources.getString(R.string.puntos_redeem_from).format(state.pointsInDecimal),
                                          subTitle = "", subTitleColor = R.color.medium_grey, showToolTip = false, showTmpToolTip = false,
                                          isCartIncompatible = true,
                                          clickOfInfoIcon = {},
                                          tooltipText = stringResource(R.string.txt_cmr_points_redemption),
                                          onValidateClick = {}
                                      )
                                  }

                                   // Some lines are incompatible but not all, so the card keeps
                                   // validation open. Its tooltip flag is on while the tooltip
                                   // text is empty.
                                   !paymentViewModel.mutableStateOfOrderSummaryPrice.value.incompatibleCartLinesWithDeliveryGroup.cmrPointIncompatibleItems.isNullOrEmpty() -> {
                                       IncompatibleCartUI(
                                           modifierColumn = modifier.padding(horizontal = dp_10, vertical = dp_10),
                                           modifierBox = Modifier.padding(horizontal = dp_16, vertical = dp_4),
                                           title = getString(R.string.puntos_redeem_from).format(state.pointsInDecimal),
                                           subTitle = "", subTitleColor = R.color.medium_grey, showToolTip = true, showTmpToolTip = false,
                                           isCartIncompatible = false,
                                           clickOfInfoIcon = {},
                                           tooltipText = "",
                                           onValidateClick = {
                                               if (enabled) {
                                                   // Validation from a partly incompatible cart posts
                                                   // the same request as the other incompatible cards,
                                                   // including the disabled reasons.
                                                   paymentViewModel.mutableLiveDataOtherPaymentOptionsSelectedData.postValue(
                                                       OtherPaymentOptionsSelectedData(
                                                           paymentOption = OtherPaymentOptions.CMR_PUNTOS,
                                                           cmrPuntosVoucherPricePercentageUiState = null,
                                                           isCheckoutCreditEnabledForStorePickupOnly = false,
                                                           shouldNavigate = true,
                                                           disabledReasons = state.disabledReasons
                                                       ))
                                               }
                                           }
                                       )
                                   }
                                   else -> {}
                               }
                           }
                        }
                    }

                    // A gift card product draws the regular points card, with the switch and
                    // validate button off and no info or validate actions. Title and subtext still
                    // follow the chosen range when isPuntosPointsChanged is set.
                    state.disabledReasons.any { it.type == CmrPuntosDisabledReasonType.UNSUPPORTED_GIFT_CARD_PRODUCT } -> {

                        PuntosV2(
                            modifierColumn = modifier.padding(horizontal = dp_10, vertical = dp_10),
                            modifierBox = Modifier.padding(horizontal = dp_16, vertical = dp_4),
                            title = if(paymentViewModel.isPuntosPointsChanged.value) stringResource(R.string.puntos_text_title).format(paymentViewModel.selectedRangePointsData.value.pointsInDecimal)
                            else stringResource(R.string.puntos_text_title).format(state.pointsInDecimal),
                            subText = if(paymentViewModel.isPuntosPointsChanged.value) {
                                PaymentUtil.getPuntosCardSubTextMessage(
                                    requireContext(),
                                    paymentViewModel.selectedRangePointsData.value.balanceInPesos
                                ).toString()
                            } else {
                                PaymentUtil.getPuntosCardSubTextMessage(
                                    requireContext(),
                                    state.balanceInPesos
                                ).toString()
                            },
                            isCMRPuntos = false,
                            isSwitchEnabled = false,
                            isValidateButtonShowing = false,
                            type = type,
                            invoiceUiState = invoiceUiState,
                            disabledReasons = state.disabledReasons,
                            isPointsSwitchEnabled = paymentViewModel.isCMRPuntosSwitchEnabled.value,
                            onSwitchChecked = { isChecked ->
                                if (enabled) {
                                    // isSwitchEnabled is false for this card, yet
                                    // isPointsSwitchEnabled still comes from the view model, and a
                                    // toggle that reaches this callback updates the session value.
                                    checkoutTalonesRepository.onEvent(CheckoutTalonesEvent.PuntosEvent.SessionValue(isChecked))
                                }
                            },
                            clickOfInfoIcon = {},
                            onValidateClick = {}
                        )

                    }

                    // An unknown reason type comes last, so it shows only when none of the known
                    // types above matched. The card has a generic title with no points value.
                    state.disabledReasons.any { it.type == CmrPuntosDisabledReasonType.TYPE_NOT_KNOWN } -> {
                        val title = getString(R.string.puntos_redeem_cmr_points)
                        UnknownDisabledReasonUI(
                            modifierColumn = modifier.padding(horizontal = dp_10, vertical = dp_10),
                            modifierBox = Modifier.padding(horizontal = dp_16, vertical = dp_4),
                            title = title
                        )
                    }
                }
            }
        }
    }

    /**
     * The observer is created along with the instance, and this inside the lambda is the enclosing
     * instance, which handleFacturaResponse receives with each Event.
     */
    private val facturaResponseObserver =
        Observer<Event> { event -> handleFacturaResponse(this, event) }
}
