/*
 * Builds the payment screen view state from the payment options API response, always as a success.
 * apply picks one of four shapes: an empty state for a missing body, an alerts-only state when the
 * API returns alerts, a near-empty state when no payment options are present, or the full state
 * built from cart, invoice, user, promotion and payment option data. The full path maps the
 * options with paymentOption first, then resolves each card against the options with cards through
 * card and giftCard, so card kind and gift card status depend on that option list. Injected
 * converters handle cart products, invoices, CMR points and the checkout summary.
 */
package com.welderel.checkout.payment.converter

import helpers.StringBuilderAppender
import com.welderel.base.common.Tenants
import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.CartPrice
import core.mobile.cart.model.CheckoutSummary
import core.mobile.cart.model.Coupon
import core.mobile.cart.model.IncompatibleCartLinesWithDeliveryGroup
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.cart.model.apiresponse.CartLineIdWithDeliveryGroupId
import core.mobile.cart.model.apiresponse.IncompatibleDeliveryGroupsForCouponItem
import core.mobile.cart.model.apiresponse.checkoutSummary.DiscountItem
import core.mobile.cart.model.apiresponse.payment.ApiCardV2
import core.mobile.cart.model.apiresponse.payment.ApiPaymentOptionsResponseV2
import core.mobile.cart.model.apiresponse.payment.DataV2
import core.mobile.cart.viewstateconverter.CartProductViewStateConverter
import core.mobile.cart.viewstateconverter.CheckoutSummaryConverter
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.DateFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.isNull
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.config.ConfigManager
import core.mobile.payment.converters.AmountConverter
import core.mobile.payment.converters.CMRPuntosViewStateConverter
import core.mobile.payment.converters.CardProviderType
import core.mobile.payment.converters.FacturaMarketplaceItemConverter
import core.mobile.payment.converters.GiftCardStatus
import core.mobile.payment.converters.PaymentInvoiceConverter
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.Abu
import core.mobile.payment.viewstate.Amount
import core.mobile.payment.viewstate.ApiSavedPaymentMethodViewState
import core.mobile.payment.viewstate.CMRPuntosViewState
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.CardTypeMismatchAlert
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion
import core.mobile.payment.viewstate.FacturaInvoiceViewState
import core.mobile.payment.viewstate.FacturaViewState
import core.mobile.payment.viewstate.InvoiceAlert
import core.mobile.payment.viewstate.OnBoardings
import core.mobile.payment.viewstate.PaymentCartViewState
import core.mobile.payment.viewstate.PaymentOptionAndMethod
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import core.mobile.payment.viewstate.PaymentOptions
import core.mobile.payment.viewstate.PromotionBadge
import core.mobile.payment.viewstate.PseDetails
import core.mobile.payment.viewstate.SelectedPaymentMethod
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.payment.viewstate.UserFields
import core.mobile.totalprices.TotalPriceViewState

/**
 * Holds the same disable reason text that giftCard searches for in gift card options.
 */
private const val UNSUPPORTED_GIFT_CARD_PRODUCT = "UNSUPPORTED_GIFT_CARD_PRODUCT"

class PaymentOptionsV2Converter(
  private val invoiceConverter: PaymentInvoiceConverter,
  private val currencyNumberFormatter: CurrencyNumberFormatter,
  private val cartProductViewStateConverter: CartProductViewStateConverter,
  private val facturaMarketplaceItemConverter: FacturaMarketplaceItemConverter,
  private val cmrPuntosViewStateConverter: CMRPuntosViewStateConverter,
  private val amountConverter: AmountConverter,
  private val dateFormatter: DateFormatter,
  private val checkoutSummaryConverter: CheckoutSummaryConverter,
  private val priceFormatter: PriceFormatterV2,

) : Converter<ApiPaymentOptionsResponseV2?, PaymentsResponseState<PaymentOptionViewStateV2>> {

  /**
   * The status is chosen in this order: a disabled gift card option carrying the
   * unsupported-product reason gives DISABLED; otherwise a past expiry date gives EXPIRED;
   * otherwise the API status string is mapped.
   */
  private fun giftCard(
    v: ApiCardV2,
    paymentType: PaymentOptionType,
    paymentOptionWithCards: List<SimplePaymentOption>?,
  ): Card.GiftCard {
    // Expiry is written as day/month/two-digit year; for example day "5", month "12" and year
    // "2027" give "5/12/27". A null expiry object leaves this null, so no date check runs.
    val expiryDetails =
      if (v.expiry != null)
        "${v.expiry?.day.orEmpty()}/${v.expiry?.month.orEmpty()}/${v.expiry?.year?.takeLast(2).orEmpty()}"
      else null
    // When dateFormatter judges the date to be past, the status is forced to EXPIRED; otherwise,
    // and when there is no expiry, getGiftCardStatus maps the API status string.
    val expiry =
      when {
        expiryDetails == null -> GiftCardStatus.getGiftCardStatus(v.status.orEmpty())
        dateFormatter.isDateExpired(expiryDetails) -> GiftCardStatus.EXPIRED
        else -> GiftCardStatus.getGiftCardStatus(v.status.orEmpty())
      }
    // Searches every option in the list, not only the card's own option, for a disabled gift card
    // option whose reasons include the unsupported-product code; the first match wins.
    val other = paymentOptionWithCards?.find { it.type == PaymentOptionType .GIFT_CARD && !it.isEnabled && it.disableReasons.contains("UNSUPPORTED_GIFT_CARD_PRODUCT")
    }
    // The arguments are positional, so their order must match the Card.GiftCard constructor; the
    // balance Amount keeps the raw cents and fraction alongside the formatted price.
    return Card.GiftCard(
      v.id.orEmpty(),
      v.last4Digits.orEmpty(),
      v.bin.orEmpty(),
      CardProviderType.getCardProviderType(v.provider.orEmpty()),
      v.source.orEmpty(),
      v.cardNumber.orEmpty(),
      expiryDetails.orEmpty(),
      Amount(
        v.balance?.currency.orEmpty(),
        v.balance?.centAmount.orEmpty(),
        v.balance?.fraction.orEmpty(),
        v.balance?.discountPercentage.toString(),
        StringBuilderAppender.formatPrice(
          v.balance?.fraction,
          priceFormatter,
          v.balance?.centAmount.orEmpty(),
          currencyNumberFormatter,
        ),
      ),
      when {
        // Here other is only found when it is already disabled. A missing match keeps the
        // computed status.
        other != null && !other.isEnabled -> GiftCardStatus.DISABLED
        else -> expiry
      },
      paymentType,
      v.paymentOptionIdForPaymentIntentMethodCreation.orEmpty(),
      v.paymentOptionNameForPaymentIntentMethodCreation.orEmpty(),
      v.type.orEmpty(),
      when {
        // When that option matched, its disable reasons replace the card's own, so status and
        // reasons stay consistent.
        other != null && !other.isEnabled -> other.disableReasons
        else -> v.disableReasons.orEmpty()
      },
      false,
    )
  }

  // The card kind is taken from the payment option the card belongs to
  private fun card(
    v: ApiCardV2,
    paymentOptionWithCards: List<SimplePaymentOption>?,
   ): Card? {
    // Links the card to its payment option by id; a null list or an unmatched id leaves the type
    // null, and the card is then dropped.
    val paymentOptionCard = paymentOptionWithCards?.find { option -> option.id == v.paymentOption?.paymentOptionId }
    val paymentType = paymentOptionCard?.type
    // Only these six option types yield a card. CMR credit and Banco Welderel debit take
    // cardRestrictions from abu, and the external kinds always use false.
    when (paymentType) {
      PaymentOptionType.CMR_CREDIT_CARD -> {
        return Card.CmrCreditCard(
          id= v.id.orEmpty(),
          last4Digits= v.last4Digits.orEmpty(),
          bin= v.bin.orEmpty(),
          provider= CardProviderType.getCardProviderType(v.provider.orEmpty()),
          source= v.source.orEmpty(),
          paymentOptionIdForPaymentIntentMethodCreation= v.paymentOptionIdForPaymentIntentMethodCreation.orEmpty(),
          paymentOptionNameForPaymentIntentMethodCreation= v.paymentOptionNameForPaymentIntentMethodCreation.orEmpty(),
          paymentOptionType= paymentType,
          abu= v.abu.toBoolean()
        )
      }
      PaymentOptionType.EXTERNAL_CREDIT_CARD -> {
        return  Card.ExternalCreditCard(
          id = v.id.orEmpty(),
          last4Digits = v.last4Digits.orEmpty(),
          bin = v.bin.orEmpty(),
          provider = CardProviderType.getCardProviderType(v.provider.orEmpty()),
          source = v.source.orEmpty(),
          paymentOptionIdForPaymentIntentMethodCreation = v.paymentOptionIdForPaymentIntentMethodCreation.orEmpty(),
          paymentOptionNameForPaymentIntentMethodCreation = v
            .paymentOptionNameForPaymentIntentMethodCreation.orEmpty(),
          paymentOptionType = paymentType,
          abu = false,
        )
      }
      PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> {
        return Card.BancoWelderelDebit(
          id= v.id.orEmpty(),
          last4Digits= v.last4Digits.orEmpty(),
          bin= v.bin.orEmpty(),
          provider= CardProviderType.getCardProviderType(v.provider.orEmpty()),
          source= v.source.orEmpty(),
          paymentOptionIdForPaymentIntentMethodCreation= v.paymentOptionIdForPaymentIntentMethodCreation.orEmpty(),
          paymentOptionNameForPaymentIntentMethodCreation= v.paymentOptionNameForPaymentIntentMethodCreation.orEmpty(),
          paymentOptionType= paymentType,
          abu= v.abu.toBoolean()
        )
      }
      PaymentOptionType.EXTERNAL_DEBIT_CARD -> {
        return Card.ExternalDebitCard(
          id= v.id.orEmpty(),
          last4Digits= v.last4Digits.orEmpty(),
          bin= v.bin.orEmpty(),
          provider= CardProviderType.getCardProviderType(v.provider.orEmpty()),
          source= v.source.orEmpty(),
          paymentOptionIdForPaymentIntentMethodCreation= v.paymentOptionIdForPaymentIntentMethodCreation.orEmpty(),
          paymentOptionNameForPaymentIntentMethodCreation= v.paymentOptionNameForPaymentIntentMethodCreation.orEmpty(),
          paymentOptionType= paymentType,
          abu= false
      )
      }

      // Gift cards need the option list again to look for a disabling option, so they go through
      // giftCard.
      PaymentOptionType.GIFT_CARD -> {
        return giftCard(v, paymentType, paymentOptionWithCards,
        )
      }

      PaymentOptionType.EXTERNAL_PREPAID_CARD -> {
        return Card.ExternalPrepaidCard(
          id= v.id.orEmpty(),
          last4Digits= v.last4Digits.orEmpty(),
          bin= v.bin.orEmpty(),
          provider= CardProviderType.getCardProviderType(v.provider.orEmpty()),
          source= v.source.orEmpty(),
          paymentOptionIdForPaymentIntentMethodCreation= v.paymentOptionIdForPaymentIntentMethodCreation.orEmpty(),
          paymentOptionNameForPaymentIntentMethodCreation= v.paymentOptionNameForPaymentIntentMethodCreation.orEmpty(),
          paymentOptionType= paymentType,
          abu= false

    )
      }
      else -> {
        // Any other type, TYPE_NOT_KNOWN or null included, yields null, which mapNotNull in apply
        // discards.
        return null
      }
    }
  }

  /**
   * Returns true only for the one tenant checked here, and only when the cart's order summary has
   * a discount item whose type is "EMPLOYEE".
   */
  private fun isEmployeeDiscountAvailable(data: DataV2): Boolean {
    if (ConfigManager.tenantId == Tenants.SODIMAC) {
      // The return inside also exits the whole function, so the false below is reached only for
      // other tenants or a null cart.
      data.cart?.also {
        // Negating isNull on the firstOrNull result turns "an EMPLOYEE discount was found" into
        // the boolean.
        return it.orderSummaryDetails?.discounts?.items?.firstOrNull {
          discount: DiscountItem -> discount.type == "EMPLOYEE"
        }.isNull().not()
      }
    }
    return false
  }

  /**
   * Maps one API option to the view model; the employee discount flag depends only on data, so
   * every option in a response gets the same value.
   */
  private fun paymentOption(
    option: core.mobile.cart.model.apiresponse.payment.SimplePaymentOption,
    data: DataV2,
  ): SimplePaymentOption {
    // The type is parsed once and used both as the option type and to steer the amount conversion.
    val paymentType = PaymentOptionType.getPaymentType(option.type.orEmpty())
    // isEnabled and threeDsFlowEnabled are true only for the exact string "ENABLED"; null or any
    // other value gives false.
    return SimplePaymentOption(
          id = option.id,
          type = paymentType,
          price = amountConverter.apply(option.prices.orEmpty(), paymentType),
          isEnabled = option.status == "ENABLED",
          threeDsFlowEnabled = option.threeDsFlow == "ENABLED",
          disableReasons = option.disableReasons.orEmpty(),
          isEmployeeDiscountAvailable = isEmployeeDiscountAvailable(data),
        )
  }

  /**
   * Never returns an error: every branch, including a null response, produces a Success.
   */
  override fun apply(
    input:ApiPaymentOptionsResponseV2?,
  ): PaymentsResponseState<PaymentOptionViewStateV2> {
    val data = input?.data
    // A null response or null data goes to the final else, which returns
    // PaymentOptionViewStateV2.EMPTY.
    return if (data != null) {
      // Alerts take priority over everything else: when the list has at least one entry, the rest
      // of the response is ignored and only the alerts are mapped. A null or empty list falls
      // through.
      if (data.alerts?.any() == true) {
        // The arguments are positional and must follow the PaymentOptionViewStateV2 constructor
        // order; apart from the alerts, every field is empty or EMPTY and isSplitPayment is false.
        PaymentsResponseState.Success(
        PaymentOptionViewStateV2(
          "",
          PaymentOptions(emptyList(),
          emptyList(),
          emptyList()),
          "",
          "",
          "",
          FacturaViewState.EMPTY,
          PaymentOptionAndMethod.EMPTY,
          PaymentOptionAndMethod.EMPTY,
          SelectedPaymentMethod.EMPTY,
          PaymentCartViewState.EMPTY,
          FacturaInvoiceViewState.EMPTY,
          UserFields.EMPTY,
          emptyList(),
          emptyList(),
          "",
          "",
          (data.alerts?.map {
                // Each alert becomes a CardTypeMismatchAlert, with a missing code, message or
                // option name set to empty.
                alert ->
          CardTypeMismatchAlert(
            code = alert.code.orEmpty(), message = alert.message.orEmpty(), pspOptionName = alert.pspPaymentOptionName.orEmpty(),
          ) }).orEmpty() ,
        CMRPuntosViewState.EMPTY,false,
          emptyList(),
          ApiSavedPaymentMethodViewState.EMPTY,
          OnBoardings.EMPTY,
          CheckoutSummary.EMPTY,
          PseDetails.EMPTY,
        ),
        )
      } else if (data.paymentOptions == null)
        // Without payment options only the saved card id, read from data.savedCardId, is kept;
        // every other field is empty.
        PaymentsResponseState.Success(
          PaymentOptionViewStateV2(
            "",
            PaymentOptions(emptyList(), emptyList(), emptyList()),
            data.savedCardId.orEmpty(),
            "",
            "",
            FacturaViewState.EMPTY,
            PaymentOptionAndMethod.EMPTY,
            PaymentOptionAndMethod.EMPTY,
            SelectedPaymentMethod.EMPTY,
            PaymentCartViewState.EMPTY,
            FacturaInvoiceViewState.EMPTY,
            UserFields.EMPTY,
            emptyList(),
            emptyList(),
            "",
            "",
            emptyList<CardTypeMismatchAlert>(),
            CMRPuntosViewState.EMPTY,
            false,
            emptyList(),
            ApiSavedPaymentMethodViewState.EMPTY,
            OnBoardings.EMPTY,
            CheckoutSummary.EMPTY,
            PseDetails.EMPTY,
          ),
        )
      else {
        // The checkout summary is converted from the cart's order summary, which is null when the
        // cart is absent.
        val amountViewState = checkoutSummaryConverter.apply(data.cart?.orderSummaryDetails)
        val paymentIntentId = data.paymentIntentId.orEmpty()
        // In this branch the saved card and option ids come from savedPaymentMethod, unlike the
        // no-options branch above.
        val savedPaymentMethodViewState = data.savedPaymentMethod?.savedCardId.orEmpty()
        val savedOptionIdViewState = data.savedPaymentMethod?.savedOptionId.orEmpty()
        val defaultInvoiceType = data.defaultInvoiceType.orEmpty()
        val user = data.user
        // A missing user gives UserFields.EMPTY; otherwise each flag defaults to false.
        val userFields =
          if (user != null) {
            // Missing and malformed fields are joined into one list with the missing ones first;
            // for example [a] + [b] gives [a, b].
            UserFields(
              userMissingFields = user.missingMandatoryFields.orEmpty() + user.malformedMandatoryFields.orEmpty(),
              migrationRequired = user.migrationRequired.orFalse(),
              isDNIVerifyRequired = user.isDNIVerifyRequired.orFalse(),
              linkedStatus = user.linkedStatus.orFalse(),
              fpayAccount = user.fpayAccount.orFalse(),
            )
          } else {
            UserFields.EMPTY
          }

        // A null list, or a list with no entry named FACTURA, leads to FacturaViewState.EMPTY.
        val facturaViewState = data.invoiceTypes?.firstOrNull { it.name.orEmpty() == "FACTURA" }.let { invoiceTypes ->
            when (invoiceTypes) {
              null -> {
                FacturaViewState.EMPTY
              }

              else -> {
                // Only the first FACTURA entry is used, and it is enabled only when its status is
                // exactly "ENABLED".
                FacturaViewState(
                  name = invoiceTypes.name.orEmpty(),
                  isEnabled = invoiceTypes.status.orEmpty() == "ENABLED",
                  isMarketPlaceItemInCart =
                    if (invoiceTypes.disableReasons != null) {
                      facturaMarketplaceItemConverter.apply(invoiceTypes.disableReasons.orEmpty())
                    } else {
                      false
                    },
                  disableReasons = invoiceTypes.disableReasons.orEmpty(),
                  alertList = invoiceTypes.alerts?.map { alert ->
                    InvoiceAlert(
                      code = alert.code.orEmpty(),
                      message = alert.message.orEmpty(),
                    )
                  }.orEmpty(),
                )
              }
            }
          }

        val invoice = data.invoice
        // Holds the converted invoice, or FacturaInvoiceViewState.EMPTY when the response has no
        // invoice.
        val paymentOptionIdForInvoiceCreation =
          if (invoice != null) {
            invoiceConverter.apply(invoice)
          } else {
            FacturaInvoiceViewState.EMPTY
          }

        // Split payment is on only when paymentMode is exactly "SPLIT"; the flag feeds both the
        // selected method and isSplitPayment.
        val splitPaymentEnabled = data.payment?.paymentMode == "SPLIT"
        // The gift card balance is formatted from its cents and a possibly null fraction, using
        // the same helper as the gift card Amount.
        val giftCardBalance = StringBuilderAppender.formatPrice(
          data.payment?.giftcardBalance?.fraction,
          priceFormatter,
          data.payment?.giftcardBalance?.centAmount.orEmpty(),
          currencyNumberFormatter,
        )

        // The selected option type is parsed from the payment's option name, which is an empty
        // string when absent.
        val selectedPaymentOption =
          SelectedPaymentMethod(
            paymentOptionName = PaymentOptionType.getPaymentType(data.payment?.paymentOptionName.orEmpty()), isSplitPaymentNecessary = splitPaymentEnabled, giftCardBalance = giftCardBalance,
          )
        // The API groups CMR_POINT, GIFT_CARD and PAY_AT_AGENCY feed the CMR points, gift card and
        // pay-at-store pickup lists.
        val incompatibleCartLinesWithDeliveryGroup =
          IncompatibleCartLinesWithDeliveryGroup(
            cmrPointIncompatibleItems = data.cart?.incompatibleCartLinesWithDeliveryGroup?.CMR_POINT?.map { apiLineItem->
              CartLineIdWithDeliveryGroupId(
                cartLineIds = apiLineItem.cartLineIds.orEmpty(),
                deliveryGroupId = apiLineItem.deliveryGroupId.orEmpty()
              )
            }.orEmpty(),
            giftCardIncompatibleItems = data.cart?.incompatibleCartLinesWithDeliveryGroup?.GIFT_CARD?.map { apiLineItem->
              CartLineIdWithDeliveryGroupId(
                cartLineIds = apiLineItem.cartLineIds.orEmpty(),
                deliveryGroupId = apiLineItem.deliveryGroupId.orEmpty()
              )
            }.orEmpty(),
            payAtAgencyIncompatibleItems = data.cart?.incompatibleCartLinesWithDeliveryGroup?.PAY_AT_AGENCY?.map { apiLineItem->
              CartLineIdWithDeliveryGroupId(
                cartLineIds = apiLineItem.cartLineIds.orEmpty(),
                deliveryGroupId = apiLineItem.deliveryGroupId.orEmpty()
              )
            }.orEmpty(),
          )

        // Stays null when the cart or coupon is missing; the Coupon below turns that into an empty
        // list.
        val incompatibleDeliveryGroupsForCoupon =
          data.cart?.coupon?.incompatibleDeliveryGroupsForCoupon?.map { itemX ->
            IncompatibleDeliveryGroupsForCouponItem(
              deliveryGroupId = itemX.deliveryGroupId.orEmpty(),
              cartLineIds = itemX.cartLineIds.orEmpty(),
            )
          }
        // Every CartPrice carries priceValue 0.00, and pricingViewState stays EMPTY while the raw
        // totals go to totals. cartAlerts stays null when the cart has no alerts, because it gets
        // no orEmpty.
        val cartDetail =
          CartDetail(
            status = data.cart?.status?.toBoolean().orFalse(),
            cartId = data.cart?.cartId.orEmpty(),
            totalProductsCount = data.cart?.totalProductsCount.orEmpty(),
            totalProductsQuantityCount = data.cart?.totalProductsQuantityCount.orEmpty(),
            totalPrice =
              data.cart?.totals?.map { apiCartSummaryPrice ->
                CartPrice(
                  formattedPrice = StringBuilderAppender.formatPrice(
                    apiCartSummaryPrice.total?.fraction,
                    priceFormatter,
                    apiCartSummaryPrice.total?.centAmount.orEmpty(),
                    currencyNumberFormatter,
                  ),
                  type = apiCartSummaryPrice.type.orEmpty(),
                  price = 0.00,
                )
              }.orEmpty(),
            cartAlerts =
              data.cart?.cartAlerts?.map { alert ->
                Alert(
                  alert.cartLineId.orEmpty(),
                  alert.domain.orEmpty(),
                  alert.alertCode.orEmpty(),
                  alert.message.orEmpty(),
                  alert.messageType.orEmpty(),
                  alert.alertSeverity.orEmpty(),
                  StringBuilderAppender.formatPrice(
                    alert.previousValue?.fraction,
                    priceFormatter,
                    alert.previousValue?.centAmount.orEmpty(),
                    currencyNumberFormatter,
                  ),
                  StringBuilderAppender.formatPrice(
                    alert.currentValue?.fraction,
                    priceFormatter,
                    alert.currentValue?.centAmount.orEmpty(),
                    currencyNumberFormatter,
                  ),
                )
              },
            coupon =
              Coupon(
                couponId = data.cart?.coupon?.couponId.orEmpty(),
                couponDescription = data.cart?.coupon?.couponDescription.orEmpty(),
                status = data.cart?.coupon?.status.orEmpty(),
                disabledReasons = data.cart?.coupon?.disableReasons.orEmpty(),
                inCompatibileCartLineIds = data.cart?.coupon?.incompatibileCartLineIds.orEmpty(),
                incompatibleDeliveryGroupsForCoupon =
                  incompatibleDeliveryGroupsForCoupon.orEmpty(),
              ),
            pricingViewState = TotalPriceViewState.EMPTY,
            totals = data.cart?.totals,
            puntosIncompatibleCartLineIds = data.cart?.puntosIncompatibleCartLineIds.orEmpty(),
            incompatibleCartLinesWithDeliveryGroup = incompatibleCartLinesWithDeliveryGroup,
            sellerWiseFreeShippingProgressBarStatus = null,
          )

        // cartProductViewStateConverter builds the cart products from the cart lines, giving an
        // empty list when the cart has none.
        val paymentCartViewState =
          PaymentCartViewState(
            cartDetail = cartDetail,
            cartProducts = cartProductViewStateConverter.apply(data.cart?.cartLines.orEmpty()),
          )

        // Each CMR credit card quota promotion keeps its cart line id and count; a missing list
        // gives an empty one.
        val cartLinesWithCmrCreditCardQuotaPromotion =
          data.cartLinesWithCmrCreditCardQuotaPromotion?.map { apiCreditCard ->
            CartLinesCreditCardQuotaPromotion(
              cartLineId = apiCreditCard.cartLineId.orEmpty(),
              count = apiCreditCard.count.orEmpty(),
            )
          }.orEmpty()

        // Applies the same mapping to external credit card quota promotions, kept in a separate
        // list.
        val cartLinesWithExternalCreditCardQuotaPromotion =
          data.cartLinesWithExternalCreditCardQuotaPromotion?.map { apiCreditCard ->
            CartLinesCreditCardQuotaPromotion(
              cartLineId = apiCreditCard.cartLineId.orEmpty(),
              count = apiCreditCard.count.orEmpty(),
            )
          }.orEmpty()

        // Badges keep their text and location, each defaulting to an empty string.
        val promotionBadges =
          data.promotionBadges?.map { itemXX ->
            PromotionBadge(
              text = itemXX.text.orEmpty(),
              location = itemXX.location.orEmpty(),
            )
          }.orEmpty()
        // Options without cards go through cmrPuntosViewStateConverter, and the result becomes
        // cmrPuntosViewState.
        val paymentOptionWithoutCards =
          cmrPuntosViewStateConverter.apply(
            data.paymentOptions
              ?.paymentOptionWithoutCards
              .orEmpty(),
          )

        // Null when there is no saved method; the final state puts
        // ApiSavedPaymentMethodViewState.EMPTY in its place.
        val paymentOptionsV2 = data.savedPaymentMethod?.let {
          ApiSavedPaymentMethodViewState(
            paymentOptionId = it.savedOptionId.orEmpty(),
            paymentMethodId = it.savedCardId.orEmpty(),
            source = it.source.orEmpty(),
          )
        }
        // Both option lists go through paymentOption and stay null when absent; orEmpty is applied
        // where they are used.
        val otherPaymentOptions = data.paymentOptions?.otherPaymentOptions?.map { paymentOption ->
          paymentOption(option = paymentOption, data = data)
        }

        // The cards are matched against this list.
        val paymentOptionWithCards = data.paymentOptions?.paymentOptionWithCards?.map { paymentOption ->
          paymentOption(option = paymentOption, data = data)
        }


        val preferredPaymentOptionId = data.preferredPayment?.paymentOptionId.orEmpty()
        val preferredPaymentMethodId = data.preferredPayment?.paymentMethodId.orEmpty()

        // The preferred option's type is looked up by id in the other options first, then in the
        // options with cards; the first match wins, and no match gives TYPE_NOT_KNOWN.
        val preferredPaymentOptionType = (otherPaymentOptions.orEmpty() + paymentOptionWithCards.orEmpty())
          .firstOrNull { it.id == preferredPaymentOptionId }
          ?.type
          ?: PaymentOptionType.TYPE_NOT_KNOWN

        val fallBackOptionId = data.fallbackPayment?.paymentOptionId.orEmpty()
        val fallBackMethodId = data.fallbackPayment?.paymentMethodId.orEmpty()

        // The fallback type uses the same lookup as the preferred one, keyed by the fallback
        // option id.
        val fallBackPaymentOptionType = (otherPaymentOptions.orEmpty() + paymentOptionWithCards.orEmpty())
          .firstOrNull { it.id == fallBackOptionId }
          ?.type
          ?: PaymentOptionType.TYPE_NOT_KNOWN

        // Cards are resolved after paymentOptionWithCards is built. Cards whose option is missing
        // or not a card type are removed, and a null cards list stays null.
        val cardTypesFlatten = data.paymentOptions?.cards?.mapNotNull {
          card(it, paymentOptionWithCards)
      }

        // Every onboarding entry keeps its own id but takes the type of the currently selected
        // payment option, not a type of its own.
        val id = data.onBoardings?.abu
          ?.map { abu ->
            Abu(id = abu.id.orEmpty(), type = PaymentOptionType.getPaymentType(data.payment?.paymentOptionName.orEmpty()))
          }.orEmpty()
        val onBoardings = OnBoardings(
          abu = id,
        )
        // The arguments are positional: institution code, then document type, then document id,
        // each empty when missing.
        val pseDetails = PseDetails(
          data.pseDetails?.financialInstitutionCode.orEmpty(),
          data.pseDetails?.documentType.orEmpty(),
          data.pseDetails?.documentId.orEmpty(),
        )
        // alerts is always empty here because any alerts were already handled by
        // the earlier branch.
        PaymentsResponseState.Success(
          PaymentOptionViewStateV2(
            paymentIntentId = paymentIntentId,
            paymentOptions = PaymentOptions(otherPaymentOptions.orEmpty(), paymentOptionWithCards.orEmpty(), cards =  cardTypesFlatten.orEmpty() ),
            savedCardId = savedPaymentMethodViewState,
            savedCardOptionId = savedOptionIdViewState,
            defaultInvoiceType = defaultInvoiceType,
            facturaViewState = facturaViewState,
            preferredPayment = PaymentOptionAndMethod(
                paymentOptionId = preferredPaymentOptionId,
                paymentMethodId = preferredPaymentMethodId,
                paymentOptionType = preferredPaymentOptionType,
              ),
            fallbackPayment = PaymentOptionAndMethod(
              paymentOptionId = fallBackOptionId,
              paymentMethodId = fallBackMethodId,
              paymentOptionType = fallBackPaymentOptionType,
            ),
            selectedPaymentMethod = selectedPaymentOption,
            cartViewState = paymentCartViewState,
            facturaInvoiceViewState = paymentOptionIdForInvoiceCreation,
            user = userFields,
            cartLinesWithCmrCreditCardQuotaPromotion = cartLinesWithCmrCreditCardQuotaPromotion,
            cartLinesWithExternalCreditCardQuotaPromotion = cartLinesWithExternalCreditCardQuotaPromotion,
            orderId = data.orderId.orEmpty(),
            orderNumber = data.orderNumber.orEmpty(),
            alerts = emptyList(),
            cmrPuntosViewState = paymentOptionWithoutCards,
            isSplitPayment = splitPaymentEnabled,
            promotionBadges = promotionBadges,
            savedPaymentMethod = paymentOptionsV2 ?: ApiSavedPaymentMethodViewState.EMPTY,
            onBoardings = onBoardings,
            checkoutSummary = amountViewState,
            pseDetails = pseDetails,
          ),
        )
      }
    } else {
      PaymentsResponseState.Success(PaymentOptionViewStateV2.EMPTY)
    }
  }
}
