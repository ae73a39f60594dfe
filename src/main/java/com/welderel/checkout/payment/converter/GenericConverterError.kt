/*
 * Turns any Throwable from a payment call into a PaymentsResponseState.Error, with the ErrorType
 * chosen by the exception class. For HTTP failures it parses the error body once and then branches
 * on the status code. A 400 can carry per-reservation alerts, which getAlerts turns into cart
 * Alert models with every missing field defaulted. apply is the only entry point and hands the
 * work to errorViewState, so the converter holds no state beyond the injected price formatter.
 */
package com.welderel.checkout.payment.converter

import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.CartPrice
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.cart.model.apiresponse.AlertProduct
import core.mobile.cart.model.apiresponse.ApiAlertItem
import core.mobile.common.CatalystErrorUtil
import core.mobile.common.ErrorType
import core.mobile.common.PriceFormatterV2
import core.mobile.common.orEmpty
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GenericConverterError<T>(
    private val priceFormatter: PriceFormatterV2
) : Converter<Throwable, PaymentsResponseState<T>> {

    /**
     * Never returns a success state: each branch builds an Error, and any Throwable not matched by
     * the listed classes falls to DEFAULT.
     */
    private fun errorViewState(throwable: Throwable): PaymentsResponseState.Error =
        when (throwable) {
            is UnknownHostException -> {
                // A failed host lookup is reported as UNKNOWN, with no server errors and no status
                // code.
                PaymentsResponseState.Error(ErrorType.UNKNOWN)
            }
            is HttpException -> {
                // getError can return null, so every read below goes through a safe call and falls
                // back to an empty list or string.
                val errorResponse = CatalystErrorUtil.getError(throwable)
                val serverErrors = errorResponse?.errors.orEmpty()
                val cartId = errorResponse?.data?.cartId.orEmpty()
                // Fraud status stays nullable here; it reaches the Error only in the 400 case
                // where the body has no reservations list.
                val fraudStatus = errorResponse?.data?.fraudResults?.status
                when (throwable.code()) {
                    400 -> {
                        // A 400 has three outcomes: a non-empty reservations list gives cartId
                        // plus alerts, an empty list gives cartId only, and a null list gives the
                        // fraud status instead of cartId.
                        errorResponse?.data?.reservations?.let {
                            if (it.isNotEmpty()) {
                                val alerts = arrayListOf<Alert>()
                                // Alerts from every reservation are flattened into one list in
                                // reservation order, and a reservation whose reservationAlerts is
                                // null adds nothing.
                                it.forEach { reservation ->
                                    (getAlerts(reservation.reservationAlerts)).forEach { alert ->
                                        alerts.add(alert)
                                    }
                                }
                                PaymentsResponseState.Error(
                                    ErrorType.SERVER,
                                    serverErrors,
                                    throwable.code(),
                                    cartId,
                                    alerts
                                )
                            } else {
                                PaymentsResponseState.Error(
                                    ErrorType.SERVER,
                                    serverErrors,
                                    throwable.code(),
                                    cartId
                                )
                            }
                        } ?: PaymentsResponseState.Error(
                            ErrorType.SERVER,
                            serverErrors,
                            throwable.code(),
                            fraudPaymentStatus = fraudStatus.orEmpty()
                        )
                    }
                    // A 401 maps to UNAUTHORIZED and leaves out cartId, alerts and fraud status
                    // even when the body has them.
                    401 -> {
                        PaymentsResponseState.Error(
                            ErrorType.UNAUTHORIZED,
                            serverErrors,
                            throwable.code()
                        )
                    }
                    else -> {
                        // Every other status code, 5xx included, becomes a plain SERVER error
                        // carrying the parsed errors and the code.
                        PaymentsResponseState.Error(
                            ErrorType.SERVER,
                            serverErrors,
                            throwable.code()
                        )
                    }
                }
            }
            is SocketTimeoutException -> {
                // HttpException and SocketTimeoutException are unrelated classes, so checking the
                // timeout after the HTTP branch does not change which branch matches.
                PaymentsResponseState.Error(ErrorType.REQUEST_TIME_OUT)
            }
            else -> {
                PaymentsResponseState.Error(ErrorType.DEFAULT)
            }
        }

    /**
     * A null input gives an empty list; otherwise each API alert maps one-to-one in order, with
     * null strings set to empty, a missing item set to AlertProduct.EMPTY and missing prices set
     * to an empty list.
     */
    private fun getAlerts(
        apiAlerts: List<ApiAlertItem>?
    ): List<Alert> {
        if (apiAlerts == null) return emptyList()
        val alerts = arrayListOf<Alert>()
        apiAlerts.forEach {
            // The price formatter builds each price's text from centAmount and fraction, and every
            // CartPrice gets a fixed numeric price of 0.0, so callers only get the formatted text.
            alerts.add(
                Alert(
                    cartLineId = it.cartLineId.orEmpty(),
                    domain = it.domain.orEmpty(),
                    alertCode = it.alertCode.orEmpty(),
                    message = it.message.orEmpty(),
                    messageType = it.messageType.orEmpty(),
                    alertSeverity = it.alertSeverity.orEmpty(),
                    requestedQuantityNumber = it.requestedQuantity?.quantityNumber.orEmpty(),
                    requestedQuantityUnit = it.requestedQuantity?.quantityUnit.orEmpty(),
                    promisedQuantityNumber = it.promisedQuantity?.quantityNumber.orEmpty(),
                    promisedQuantityUnit = it.promisedQuantity?.quantityUnit.orEmpty(),
                    reservedQuantityUnit = it.reservedQuantity?.quantityUnit.orEmpty(),
                    reservedQuantityNumber = it.reservedQuantity?.quantityNumber.orEmpty(),
                    reasonCode = it.reasonCode.orEmpty(),
                    products = it.item?.let { item ->
                        AlertProduct(
                            imageUrl = item.imageUrl.orEmpty(),
                            productId = item.productId.orEmpty(),
                            productType = item.productType.orEmpty(),
                            variantId = item.variantId.orEmpty(),
                            displayName = item.displayName.orEmpty(),
                            brandName = item.brandName.orEmpty()
                        )
                    } ?: AlertProduct.EMPTY,
                    prices = it.prices?.map { price ->
                        CartPrice(
                            priceFormatter.formatPrice(
                                price.price?.centAmount.orEmpty(),
                                price.price?.fraction.orEmpty()
                            ),
                            price.type.orEmpty(),
                            0.0
                        )
                    }.orEmpty()
                )
            )
        }
        return alerts
    }

    /**
     * The result is an Error for every input, whatever T is.
     */
    override fun apply(input: Throwable): PaymentsResponseState<T> = errorViewState(input)
}
