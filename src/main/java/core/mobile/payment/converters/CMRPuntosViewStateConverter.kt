/*
 * Turns a list of payment options into the view state for the "CMR_POINT" option, and is used as
 * an RxJava Function. apply picks that option and sends it down an enabled or a disabled path by
 * its status. Both paths read the option's first card. They take that card's last range entry for
 * the headline points, balance and single range point, and its first range entry for the redeem
 * (canjea) promotion. Then they build the full range list through the same helpers. Only the
 * disabled path parses disable reasons, and it falls back to a per-country tooltip amount from
 * coreUserProfileHelper when no reason carries a positive amount.
 */
package core.mobile.payment.converters

import helpers.StringBuilderAppender

import io.reactivex.functions.Function

import core.mobile.cart.model.apiresponse.payment.ApiCard
import core.mobile.cart.model.apiresponse.payment.CanjeaPoints
import core.mobile.cart.model.apiresponse.payment.PaymentOption
import core.mobile.cart.model.apiresponse.payment.RangePoints
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import core.mobile.payment.viewstate.Amount
import core.mobile.payment.viewstate.CMRPuntosViewState
import core.mobile.payment.viewstate.CanjeaPuntosPoints
import core.mobile.payment.viewstate.CmrRangePoint
import core.mobile.payment.viewstate.DisabledReasonViewState
import core.mobile.session.common.CoreUserProfileHelper

class CMRPuntosViewStateConverter(
    private val currencyNumberFormatter: CurrencyNumberFormatter,
    private val priceFormatterV2: PriceFormatterV2,
    private val coreUserProfileHelper: CoreUserProfileHelper
) : Function<List<PaymentOption>, CMRPuntosViewState> {

    override fun apply(paymentOptions: List<PaymentOption>): CMRPuntosViewState {
        // Only the first option whose type equals "CMR_POINT" exactly is used, and any later
        // duplicates are ignored. With no match the shared EMPTY state is returned.
        val cmrPuntosOption = paymentOptions.firstOrNull { it.type == "CMR_POINT" }
        cmrPuntosOption ?: return CMRPuntosViewState.EMPTY
        // Any status other than exactly "ENABLED" takes the disabled path.
        return when (cmrPuntosOption.status.orEmpty()) {
            "ENABLED" -> convertResponseToEnabledViewState(cmrPuntosOption)
            else -> convertResponseToDisabledState(cmrPuntosOption)
        }
    }

    /**
     * The option is still shown but marked not enabled. Only this path fills disabledReasons and
     * pointsWithCurrencySymbol.
     */
    private fun convertResponseToDisabledState(cmrPuntosOption: PaymentOption): CMRPuntosViewState {
        val paymentOptionId = cmrPuntosOption.id.orEmpty()
        val cmrPuntosMaxRangeCardObject = cmrPuntosOption.paymentMethods?.cards?.firstOrNull()
        val cmrPuntosPointObject = cmrPuntosMaxRangeCardObject?.point
        // The last range entry supplies the points count, the balance and the single range point.
        // The first entry, read below, feeds the canjea promotion instead.
        val cmrPuntosRangePointObject = cmrPuntosMaxRangeCardObject
            ?.rangePoints?.lastOrNull()
        val maxPoints = cmrPuntosRangePointObject?.points.orEmpty()
        val canjeaPoints = cmrPuntosMaxRangeCardObject?.canjeaPoints
        val cmrPuntosMaxCanjeaYaRangeCardObject = cmrPuntosMaxRangeCardObject?.rangePoints?.firstOrNull()
        // The fraction is fixed at 1.0 here, while the enabled path with point.enabled true uses
        // the last entry's own fraction.
        val formattedTotalPoints = priceFormatterV2.formatPrice(maxPoints.toDouble(), 1.0)
        // Each raw reason string is parsed on its own, and a missing list gives no reasons.
        val disabledReason = cmrPuntosOption.disableReasons.orEmpty().map { parseDisabledReason(it) }
        // First disabled reason carrying a positive amount, otherwise the country default
        val amount = disabledReason.firstOrNull { (it.value ?: 0) > 0 }?.value ?: defaultAmountByCountry
        val formattedMaxDisabledReasonAmount = priceFormatterV2.formatPrice(amount.toDouble(), 1.0)
        val maxDisabledReasonAmount =
            currencyNumberFormatter.priceWithCurrencySymbol(formattedMaxDisabledReasonAmount)
        val enoughPoints = cmrPuntosPointObject?.enoughPoints.orFalse()
        val formattedMaxDiscountValue = cmrPuntosRangePointObject.formatAmount()
        val discountPercentage = getDiscountPercentage(cmrPuntosRangePointObject)
        // The last entry's discount percentage is stamped onto every entry in the list, not read
        // per entry.
        val rangePoints = getRangePoints(cmrPuntosMaxRangeCardObject, paymentOptionId, discountPercentage)
        val cmrRangePoint = getCmrRangePoint(
            cmrPuntosMaxRangeCardObject,
            cmrPuntosRangePointObject,
            discountPercentage
        )
        val canjeaPoint = getCanjeaPoint(
            cmrPuntosMaxRangeCardObject,
            cmrPuntosMaxCanjeaYaRangeCardObject,
            canjeaPoints
        )
        val cardId = cmrPuntosMaxRangeCardObject?.id.orEmpty()
        val loginUrl = cmrPuntosPointObject?.loginUrl.orEmpty()

        return CMRPuntosViewState(
            shouldShowCMRPuntosPaymentOption = true,
            isPaymentOptionEnabled = false,
            paymentOptionId = paymentOptionId,
            cardId = cardId,
            points = maxPoints,
            balanceInPesos = formattedMaxDiscountValue,
            validationUrl = loginUrl,
            point = cmrRangePoint,
            disabledReasons = disabledReason,
            pointsInDecimal = formattedTotalPoints,
            enoughPoints = enoughPoints,
            rangePoints = rangePoints,
            canjeaPoints = canjeaPoint,
            pointsWithCurrencySymbol = maxDisabledReasonAmount
        )
    }

    /**
     * Both branches below set isPaymentOptionEnabled to true. The card's point.enabled flag only
     * decides whether a balance is shown and which fraction formats the points.
     */
    private fun convertResponseToEnabledViewState(cmrPuntosOption: PaymentOption): CMRPuntosViewState {
        val paymentOptionId = cmrPuntosOption.id.orEmpty()
        val cmrPuntoObject = cmrPuntosOption.paymentMethods?.cards?.firstOrNull()
        val cmrPuntosPointObject = cmrPuntoObject?.point
        val cmrPuntosRangePointObject = cmrPuntoObject
            ?.rangePoints?.lastOrNull()
        val enabled = cmrPuntosPointObject?.enabled.orFalse()
        val enoughPoints = cmrPuntosPointObject?.enoughPoints.orFalse()
        val maxPoints = cmrPuntosRangePointObject?.points.orEmpty()
        val canjeaPoints = cmrPuntoObject?.canjeaPoints
        // The first range entry, paired with the card's canjeaPoints, builds the promotion data.
        val cmrPuntosMaxCanjeaYaRangeCardObject = cmrPuntoObject?.rangePoints?.firstOrNull()
        val discountPercentage = getDiscountPercentage(cmrPuntosRangePointObject)
        val rangePoints = getRangePoints(cmrPuntoObject, paymentOptionId, discountPercentage)
        val cmrRangePoint = getCmrRangePoint(
            cmrPuntoObject,
            cmrPuntosRangePointObject,
            discountPercentage
        )
        val canjeaPoint = getCanjeaPoint(
            cmrPuntoObject,
            cmrPuntosMaxCanjeaYaRangeCardObject,
            canjeaPoints
        )
        // When the point is not enabled, balanceInPesos is left empty and the points are formatted
        // with a fixed 1.0 fraction.
        if (enabled) {
            val formattedMaxDiscountValue = cmrPuntosRangePointObject.formatAmount()
            val formattedTotalPoints =
                priceFormatterV2.formatPrice(maxPoints.toDouble(), cmrPuntosRangePointObject?.amount?.fraction.orEmpty())
            return CMRPuntosViewState(
                shouldShowCMRPuntosPaymentOption = true,
                isPaymentOptionEnabled = true,
                paymentOptionId = paymentOptionId,
                cardId = cmrPuntoObject?.id.orEmpty(),
                enabled,
                maxPoints,
                balanceInPesos = formattedMaxDiscountValue,
                validationUrl = cmrPuntoObject?.point?.loginUrl.orEmpty(),
                point = cmrRangePoint,
                pointsInDecimal = formattedTotalPoints,
                enoughPoints = enoughPoints,
                rangePoints = rangePoints,
                canjeaPoints = canjeaPoint
            )
        } else {
            val formattedMaxPoints = priceFormatterV2.formatPrice(maxPoints.toDouble(), 1.0)
            return CMRPuntosViewState(
                shouldShowCMRPuntosPaymentOption = true,
                isPaymentOptionEnabled = true,
                paymentOptionId = paymentOptionId,
                cardId = cmrPuntoObject?.id.orEmpty(),
                enabled,
                maxPoints,
                balanceInPesos = "",
                validationUrl = cmrPuntoObject?.point?.loginUrl.orEmpty(),
                point = cmrRangePoint,
                pointsInDecimal = formattedMaxPoints,
                enoughPoints = enoughPoints,
                rangePoints = rangePoints,
                canjeaPoints = canjeaPoint
            )
        }
    }

    /**
     * The receiver is nullable: a null entry passes a null fraction and the orEmpty fallback
     * centAmount to the shared formatter.
     */
    private fun RangePoints?.formatAmount() =
        StringBuilderAppender.formatPrice(
            this?.amount?.fraction,
            priceFormatterV2,
            this?.amount?.centAmount.orEmpty(),
            currencyNumberFormatter
        )

    /**
     * paymentOptionId is filled from the card's id, and the redeem points are the given range
     * entry's points formatted with that entry's fraction.
     */
    private fun getCanjeaPoint(
        cmrPuntosMaxRangeCardObject: ApiCard?,
        rangePoints: RangePoints?,
        canjeaPoints: CanjeaPoints?
    ): CanjeaPuntosPoints {
        val rangePointsAmount = rangePoints?.points.orEmpty().toDouble()
        return CanjeaPuntosPoints(
            paymentOptionId = cmrPuntosMaxRangeCardObject?.id.orEmpty(),
            redeemPoints = priceFormatterV2.formatPrice(
                rangePointsAmount,
                rangePoints?.amount?.fraction.orEmpty()
            ),
            isPromotionAvailable = canjeaPoints?.isApplicableForCanjeaYa.orFalse(),
            promotionHasEnoughPoints = canjeaPoints?.hasCanjeaYaEnoughPoints.orFalse(),
            pointGroup = rangePoints?.pointGroup.orEmpty()
        )
    }

    /**
     * Callers pass the card's last range entry. pointsInDecimal is left empty here, while
     * getRangePoints fills it.
     */
    private fun getCmrRangePoint(
        cmrPuntosMaxRangeCardObject: ApiCard?,
        cmrPuntosRangePointObject: RangePoints?,
        discountPercentage: String
    ): CmrRangePoint {
        // The two empty strings and the card id below are positional, so they rely on
        // CmrRangePoint's parameter order.
        val formattedDiscountAmount = cmrPuntosRangePointObject.formatAmount()
        return CmrRangePoint(
            paymentOptionId = cmrPuntosRangePointObject?.paymentOptionId.orEmpty(),
            pointId = cmrPuntosRangePointObject?.pointId.orEmpty(),
            points = cmrPuntosRangePointObject?.points.orEmpty(),
            amount = convertAmount(
                cmrPuntosRangePointObject,
                discountPercentage,
                formattedDiscountAmount
            ),
            "",
            "",
            cmrPuntosMaxRangeCardObject?.id.orEmpty(),
            pointGroup = cmrPuntosRangePointObject?.pointGroup.orEmpty()
        )
    }

    /**
     * The percentage's toString form. A missing entry, amount or percentage falls back through
     * orEmpty.
     */
    private fun getDiscountPercentage(cmrPuntosRangePointObject: RangePoints?) =
        cmrPuntosRangePointObject?.amount?.discountPercentage?.toString().orEmpty()

    /**
     * Builds one CmrRangePoint per range entry, in response order. A null card or a null range
     * list gives an empty list.
     */
    private fun getRangePoints(
        cmrPuntosMaxRangeCardObject: ApiCard?,
        paymentOptionId: String,
        discountPercentage: String
    ): List<CmrRangePoint> =
        mutableListOf<CmrRangePoint>().apply {
            cmrPuntosMaxRangeCardObject?.let {
                it.rangePoints?.forEach { rangePoint ->
                    val centAmount = rangePoint.amount?.centAmount.orEmpty()
                    // This is the same formatting as formatAmount, applied to the non-null entry.
                    val formattedDiscountAmount = StringBuilderAppender.formatPrice(
                        rangePoint.amount?.fraction,
                        priceFormatterV2,
                        centAmount,
                        currencyNumberFormatter
                    )
                    // Unlike getCmrRangePoint, this fills pointsInDecimal, using the entry's
                    // points and fraction.
                    val cmrRangePoint = CmrRangePoint(
                        paymentOptionId = paymentOptionId,
                        pointId = rangePoint.pointId.orEmpty(),
                        rangePoint.points.orEmpty(),
                        amount = convertAmount(
                            rangePoint,
                            discountPercentage,
                            formattedDiscountAmount
                        ),
                        pointsInDecimal = priceFormatterV2.formatPrice(
                            rangePoint.points?.toDouble().orEmpty(),
                            rangePoint.amount?.fraction.orEmpty()
                        ),
                        cardId = it.id.orEmpty(),
                        pointGroup = rangePoint.pointGroup.orEmpty()
                    )

                    add(cmrRangePoint)
                }
            }
        }

    /**
     * Copies currency, centAmount and fraction from the entry. The percentage passed as
     * maxDiscountValue lands in discountPercentage, and the pre-formatted string lands in
     * formatted.
     */
    private fun convertAmount(
        rangePoint: RangePoints?,
        maxDiscountValue: String,
        formattedDiscountAmount: String
    ) =
        Amount(
            currency = rangePoint?.amount?.currency.orEmpty(),
            centAmount = rangePoint?.amount?.centAmount.orEmpty(),
            fraction = rangePoint?.amount?.fraction.orEmpty(),
            discountPercentage = maxDiscountValue,
            formatted = formattedDiscountAmount
        )

    /**
     * Recomputed on every read from the current profile's country code. "CL" and "PE" get their
     * constants, and any other code, including a missing one, gives 0.
     */
    val defaultAmountByCountry: Int
        get(): Int {
            val value = coreUserProfileHelper.countryCode()
            return when (value) {
                "CL" -> TOOLTIP_DEFAULT_AMOUNT_CHILE
                "PE" -> TOOLTIP_DEFAULT_AMOUNT_PERU
                else -> 0
            }
        }

    /**
     * type is the part of reason before ":", and the amount is read after all whitespace is removed. A
     * null reason or an unreadable amount gets the country default, so the amount is never null.
     * It can still be 0, and the positive-amount filter in the disabled path then skips it.
     */
    fun parseDisabledReason(reason: String?): DisabledReasonViewState {
        // Without a ":" the whole reason becomes the id, and a null reason gives a null id.
        val id = reason?.substringBefore(":")
        val type =
            CmrPuntosDisabledReasonType.getCmrPuntosDisabledReasonType(id)
        // All whitespace is stripped before reading the text after the first ":". For example, "X:
        // 1 500" gives 1500. With no ":" the text is empty, so toIntOrNull returns null.
        var amount = reason?.replace("\\s".toRegex(), "")?.substringAfter(":", "")?.toIntOrNull()
        if (amount == null) {
            // The country default replaces only an unreadable or missing amount, so an explicit 0
            // stays 0.
            amount = defaultAmountByCountry
        }
        return DisabledReasonViewState(type, amount)
    }
}
