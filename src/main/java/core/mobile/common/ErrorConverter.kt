package core.mobile.common

import Pl.Observable
import Pl.ObservableSource
import Pl.ObservableTransformer
import core.mobile.cart.model.CartPrice
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.cart.model.apiresponse.AlertProduct
import core.mobile.cart.model.apiresponse.ApiAlertItem
import retrofit2.HttpException
import uc.s_2
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Turns an upstream error into a single ResponseState.Error emission, so subscribers get an item
 * instead of onError. Most results carry apiTag.
 */
class ErrorConverter<T>(
    private val priceFormatter: PriceFormatterV2,
    private val apiTag: String = "",
) : ObservableTransformer<ResponseState<T>, ResponseState<T>> {

    private fun convertToCause(cause: Throwable): ResponseState<T> {
        return when (cause) {
            is s_2 -> {
                ResponseState.Error(ErrorType.UNKNOWN, apiTag = apiTag)
            }

            is UnknownHostException -> {
                ResponseState.Error(ErrorType.NO_INTERNET_CONNECTION, apiTag = apiTag)
            }
            is SocketTimeoutException -> {
                ResponseState.Error(ErrorType.REQUEST_TIME_OUT, apiTag = apiTag)
            }
            is java.util.NoSuchElementException -> {
                // An empty source is reported as NO_DATA with code 204, not as a failure.
                ResponseState.Error(
                    ErrorType.NO_DATA,
                    apiTag = apiTag,
                    errors = emptyList(),
                    code = 204
                )
            }
            is HttpException -> {
                // The parsed error may be null. errors falls back to an empty list, so the later
                // isNotEmpty and firstOrNull checks work without a body.
                val error = CatalystErrorUtil.getError(cause)
                var errors = error?.errors
                if (errors == null) errors = emptyList()
                val incompatibleCartLineIds = error?.data?.incompatibleCartLineIds ?: emptyList()
                // This value is only attached on the 400 path reached when there is no body or no
                // reservations.
                val requestCorrelationId = error?.data?.fraudResults?.status
                when (cause.code()) {
                    400 -> {
                        if (error != null) {
                            val reservations = error.data?.reservations
                            // When reservations are present, a 400 always returns inside this
                            // block, with alerts only for a non-empty list. requestCorrelationId
                            // is not passed on these paths.
                            if (reservations != null) {
                                if (reservations.isNotEmpty()) {
                                    val list = arrayListOf<Alert>()
                                    reservations.forEach {
                                        // A reservation with null alerts contributes nothing,
                                        // because getAlerts returns an empty list.
                                        list.addAll(getAlerts(it.reservationAlerts))
                                    }
                                    return ResponseState.Error(
                                        type = ErrorType.SERVER,
                                        apiTag = apiTag,
                                        errors = errors,
                                        code = cause.code(),
                                        alertLineIds = incompatibleCartLineIds,
                                        alerts = list,
                                    )
                                } else {
                                    return ResponseState.Error(
                                        type = ErrorType.SERVER,
                                        apiTag = apiTag,
                                        errors = errors,
                                        code = cause.code(),
                                        alertLineIds = incompatibleCartLineIds,
                                    )
                                }
                            }

                        }
                        return ResponseState.Error(
                            type = ErrorType.SERVER,
                            apiTag = apiTag,
                            errors = errors,
                            code = cause.code(),
                            alertLineIds = incompatibleCartLineIds,
                            requestCorrelationId = requestCorrelationId ?: ""
                        )
                    }
                    401 -> {
                        return ResponseState.Error(
                            type = ErrorType.UNAUTHORIZED,
                            apiTag = apiTag,
                            errors = errors,
                            code = cause.code(),
                            alertLineIds = incompatibleCartLineIds
                        )
                    }
                    404 -> {
                        return if (errors.isNotEmpty()) {
                            // Only the first error's code decides between UNAUTHORIZED and SERVER.
                            when (errors[0].code) {
                                "SESSION_NOT_FOUND", "INVALID_SESSION" -> {
                                    ResponseState.Error(
                                        type = ErrorType.UNAUTHORIZED,
                                        apiTag = apiTag,
                                        errors = errors,
                                        code = cause.code()
                                    )
                                }
                                else -> {
                                    ResponseState.Error(
                                        type = ErrorType.SERVER,
                                        apiTag = apiTag,
                                        errors = errors,
                                        code = cause.code()
                                    )
                                }
                            }
                        } else ResponseState.Error(
                            type = ErrorType.SERVER,
                            apiTag = apiTag,
                            errors = errors,
                            code = cause.code()
                        )
                    }
                    409 -> {
                        if (errors.isNotEmpty()) {
                            when {
                                // Only the first error's code is checked. Later conflict codes
                                // still map to SERVER.
                                errors[0].code == "USER_CONFLICT_ERROR" -> {
                                    return ResponseState.Error(
                                        type = ErrorType.CONFLICT,
                                        apiTag = apiTag,
                                        errors = errors,
                                        code = cause.code()
                                    )
                                }
                                else -> {
                                    return ResponseState.Error(
                                        type = ErrorType.SERVER,
                                        apiTag = apiTag,
                                        errors = errors,
                                        code = cause.code()
                                    )
                                }
                            }
                        } else {
                            return ResponseState.Error(
                                type = ErrorType.SERVER,
                                apiTag = apiTag,
                                errors = errors,
                                code = cause.code()
                            )
                        }
                    }
                    else -> {
                        // Covers every other status. Only this SERVER result carries cartId, and
                        // only the first error's code can select CLOUDFARE_ERROR.
                        return if (errors.firstOrNull()?.code == "CLOUDFARE_ERROR") {
                            ResponseState.Error(
                                type = ErrorType.CLOUDFARE_ERROR,
                                apiTag = apiTag,
                                errors = errors,
                                code = cause.code()
                            )
                        } else {
                            ResponseState.Error(
                                type = ErrorType.SERVER,
                                apiTag = apiTag,
                                errors = errors,
                                code = cause.code(),
                                alertLineIds = incompatibleCartLineIds,
                                cartId = error?.data?.cartId ?: ""
                            )
                        }
                    }
                }

            }
            is IllegalArgumentException -> {
                // Matched on the exact message text, so rewording that message falls through to
                // UNKNOWN. These results carry no apiTag.
                return when (cause.message) {
                    "cartId or Authorization is mandatory" -> {
                        ResponseState.Error(
                            type = ErrorType.CART_ID_AUTH_TOKEN_MISSING
                        )
                    }
                    else -> {
                        ResponseState.Error(
                            type = ErrorType.UNKNOWN
                        )
                    }
                }
            }
            else -> {
                return ResponseState.Error(
                    ErrorType.UNKNOWN,
                    apiTag = apiTag,
                    errors = emptyList()
                )
            }
        }
    }

    /**
     * A null list gives an empty list. Missing fields become empty strings, and a missing item
     * becomes AlertProduct.EMPTY.
     */
    private fun getAlerts(apiAlert: List<ApiAlertItem>?) = apiAlert?.map { apiAlert ->
        Alert(
            cartLineId = apiAlert.cartLineId ?: "",
            domain = apiAlert.domain ?: "",
            alertCode = apiAlert.alertCode ?: "",
            message = apiAlert.message ?: "",
            messageType = apiAlert.messageType ?: "",
            alertSeverity = apiAlert.alertSeverity ?: "",
            requestedQuantityNumber = apiAlert.requestedQuantity?.quantityNumber ?: "",
            requestedQuantityUnit = apiAlert.requestedQuantity?.quantityUnit ?: "",
            promisedQuantityNumber = apiAlert.promisedQuantity?.quantityNumber ?: "",
            promisedQuantityUnit = apiAlert.promisedQuantity?.quantityUnit ?: "",
            reservedQuantityUnit = apiAlert.reservedQuantity?.quantityUnit ?: "",
            reservedQuantityNumber = apiAlert.reservedQuantity?.quantityNumber ?: "",
            reasonCode = apiAlert.reasonCode ?: "",
            product = apiAlert.item?.run {
                AlertProduct(
                    imageUrl = imageUrl ?: "",
                    productId = productId ?: "",
                    productType = productType ?: "",
                    variantId = variantId ?: "",
                    displayName = displayName ?: "",
                    brandName = brandName ?: ""
                )
            } ?: AlertProduct.EMPTY,
            prices = apiAlert.prices?.map {
                // The numeric price is centAmount divided by fraction, using 1 when fraction is
                // absent. For example, 1999 with fraction 100 gives 19.99.
                val priceVal = it.price?.centAmount.orEmpty()
                CartPrice(
                    formattedPrice = priceFormatter.formatPrice(
                        priceVal,
                        it.price?.fraction.orEmpty()
                    ),
                    type = it.type ?: "",
                    price = priceVal / (it.price?.fraction ?: 1.toDouble())
                )
            } ?: emptyList()
        )
    } ?: listOf<Alert>()

    override fun apply(upstream: Observable<ResponseState<T>>): ObservableSource<ResponseState<T>> {
        // The upstream ends at its first error, so the result is one Error item followed by
        // completion.
        return upstream.onErrorResumeNext { cause ->
            cause.printStackTrace()
            Observable.just(convertToCause(cause))
        }
    }
}
