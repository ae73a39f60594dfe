/*
 * Turns a failure in a ResponseState stream into a ResponseState.Error value, so subscribers
 * receive a classified error instead of an onError signal. apply catches any throwable, and
 * convertToCause sorts it by exception type and, for HTTP failures, by status code and the first
 * parsed error code. getAlerts turns reservation alerts from a 400 body into Alert objects with
 * formatted prices. Every Error carries the apiTag given at construction, except in the
 * IllegalArgumentException cases.
 */
package core.mobile.common

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import core.mobile.cart.model.CartPrice
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.cart.model.apiresponse.AlertProduct
import core.mobile.cart.model.apiresponse.ApiAlertItem
import retrofit2.HttpException
import com.squareup.moshi.JsonDataException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * priceFormatter is used only for alert prices; apiTag is copied into the errors this converter
 * builds.
 */
class ErrorConverter<T>(
    private val priceFormatter: PriceFormatterV2,
    private val apiTag: String = "",
) : ObservableTransformer<ResponseState<T>, ResponseState<T>> {

    /**
     * Branches are tried in order and the first matching exception type wins; each branch builds
     * one Error value.
     */
    private fun convertToCause(cause: Throwable): ResponseState<T> {
        return when (cause) {
            is JsonDataException -> {
                // A body that fails Moshi's type checks is reported as UNKNOWN, not as a server
                // error.
                ResponseState.Error(ErrorType.UNKNOWN, apiTag = apiTag)
            }

            is UnknownHostException -> {
                ResponseState.Error(ErrorType.NO_INTERNET_CONNECTION, apiTag = apiTag)
            }
            is SocketTimeoutException -> {
                ResponseState.Error(ErrorType.REQUEST_TIME_OUT, apiTag = apiTag)
            }
            is java.util.NoSuchElementException -> {
                // Reported as NO_DATA with httpErrorCode set to 204 and an empty error list; no
                // HTTP response is read on this path.
                ResponseState.Error(
                    ErrorType.NO_DATA,
                    apiTag = apiTag,
                    errorBody = emptyList(),
                    httpErrorCode = 204
                )
            }
            is HttpException -> {
                // error is nullable, so every later read of it is null-guarded; errors falls back
                // to an empty list so the index and firstOrNull checks below can run on it.
                val error = CatalystErrorUtil.getError(cause)
                var errors = error?.errors
                if (errors == null) errors = emptyList()
                val incompatibleCartLineIds = error?.data?.incompatibleCartLineIds ?: emptyList()
                // Holds data.fraudResults.status; it reaches the result only on the last 400
                // return, as fraudPaymentStatus, with an empty string when absent.
                val requestCorrelationId = error?.data?.fraudResults?.status
                when (cause.code()) {
                    400 -> {
                        if (error != null) {
                            // A present reservations list decides the outcome even when it is
                            // empty. A non-empty list adds the collected alerts, an empty one
                            // returns without them, and neither of these two returns carries
                            // fraudPaymentStatus.
                            val reservations = error.data?.reservations
                            if (reservations != null) {
                                if (reservations.isNotEmpty()) {
                                    val list = arrayListOf<Alert>()
                                    // Alerts from all reservations are flattened into one list in
                                    // reservation order; a reservation with null alerts adds
                                    // nothing, since getAlerts then returns an empty list.
                                    reservations.forEach {
                                        list.addAll(getAlerts(it.reservationAlerts))
                                    }
                                    return ResponseState.Error(
                                        errorType = ErrorType.SERVER,
                                        apiTag = apiTag,
                                        errorBody = errors,
                                        httpErrorCode = cause.code(),
                                        incompatibleCartLineIds = incompatibleCartLineIds,
                                        reservationAlerts = list,
                                    )
                                } else {
                                    return ResponseState.Error(
                                        errorType = ErrorType.SERVER,
                                        apiTag = apiTag,
                                        errorBody = errors,
                                        httpErrorCode = cause.code(),
                                        incompatibleCartLineIds = incompatibleCartLineIds,
                                    )
                                }
                            }

                        }
                        // Reached when error is null or its reservations list is absent.
                        return ResponseState.Error(
                            errorType = ErrorType.SERVER,
                            apiTag = apiTag,
                            errorBody = errors,
                            httpErrorCode = cause.code(),
                            incompatibleCartLineIds = incompatibleCartLineIds,
                            fraudPaymentStatus = requestCorrelationId ?: ""
                        )
                    }
                    401 -> {
                        // A 401 ignores the body's error codes and is always UNAUTHORIZED.
                        return ResponseState.Error(
                            errorType = ErrorType.UNAUTHORIZED,
                            apiTag = apiTag,
                            errorBody = errors,
                            httpErrorCode = cause.code(),
                            incompatibleCartLineIds = incompatibleCartLineIds
                        )
                    }
                    404 -> {
                        // Only the first error's code is checked, and a session code makes a 404
                        // count as UNAUTHORIZED. The 404 and 409 results omit
                        // incompatibleCartLineIds.
                        return if (errors.isNotEmpty()) {
                            when (errors[0].code) {
                                "SESSION_NOT_FOUND", "INVALID_SESSION" -> {
                                    ResponseState.Error(
                                        errorType = ErrorType.UNAUTHORIZED,
                                        apiTag = apiTag,
                                        errorBody = errors,
                                        httpErrorCode = cause.code()
                                    )
                                }
                                else -> {
                                    ResponseState.Error(
                                        errorType = ErrorType.SERVER,
                                        apiTag = apiTag,
                                        errorBody = errors,
                                        httpErrorCode = cause.code()
                                    )
                                }
                            }
                        } else ResponseState.Error(
                            errorType = ErrorType.SERVER,
                            apiTag = apiTag,
                            errorBody = errors,
                            httpErrorCode = cause.code()
                        )
                    }
                    409 -> {
                        // A 409 becomes CONFLICT only when the first error code is
                        // USER_CONFLICT_ERROR; other codes and an empty list both give SERVER.
                        if (errors.isNotEmpty()) {
                            when {
                                errors[0].code == "USER_CONFLICT_ERROR" -> {
                                    return ResponseState.Error(
                                        errorType = ErrorType.CONFLICT,
                                        apiTag = apiTag,
                                        errorBody = errors,
                                        httpErrorCode = cause.code()
                                    )
                                }
                                else -> {
                                    return ResponseState.Error(
                                        errorType = ErrorType.SERVER,
                                        apiTag = apiTag,
                                        errorBody = errors,
                                        httpErrorCode = cause.code()
                                    )
                                }
                            }
                        } else {
                            return ResponseState.Error(
                                errorType = ErrorType.SERVER,
                                apiTag = apiTag,
                                errorBody = errors,
                                httpErrorCode = cause.code()
                            )
                        }
                    }
                    else -> {
                        // Any other status, 5xx included, is checked for CLOUDFARE_ERROR as the
                        // first code. Otherwise the result is SERVER with the cart line ids and
                        // the body's cartId, which is empty when missing.
                        return if (errors.firstOrNull()?.code == "CLOUDFARE_ERROR") {
                            ResponseState.Error(
                                errorType = ErrorType.CLOUDFARE_ERROR,
                                apiTag = apiTag,
                                errorBody = errors,
                                httpErrorCode = cause.code()
                            )
                        } else {
                            ResponseState.Error(
                                errorType = ErrorType.SERVER,
                                apiTag = apiTag,
                                errorBody = errors,
                                httpErrorCode = cause.code(),
                                incompatibleCartLineIds = incompatibleCartLineIds,
                                cartId = error?.data?.cartId ?: ""
                            )
                        }
                    }
                }

            }
            is IllegalArgumentException -> {
                // The message must match exactly; both results here are built without apiTag or an
                // error body.
                return when (cause.message) {
                    "cartId or Authorization is mandatory" -> {
                        ResponseState.Error(
                            errorType = ErrorType.CART_ID_AUTH_TOKEN_MISSING
                        )
                    }
                    else -> {
                        ResponseState.Error(
                            errorType = ErrorType.UNKNOWN
                        )
                    }
                }
            }
            else -> {
                // Any other throwable becomes UNKNOWN with an empty error list.
                return ResponseState.Error(
                    ErrorType.UNKNOWN,
                    apiTag = apiTag,
                    errorBody = emptyList()
                )
            }
        }
    }

    /**
     * A null alert list yields an empty list. Each missing string becomes empty, a missing item
     * becomes AlertProduct.EMPTY and missing prices become an empty list.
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
            products = apiAlert.item?.run {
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
                // The amount is divided by fraction, which falls back to 1 when absent: centAmount
                // 1999 with fraction 100 gives a price of 19.99. The formatter gets the fraction
                // through orEmpty() instead of that fallback.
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

    /**
     * onErrorResumeNext replaces the upstream error with one Error item followed by completion, so
     * subscribers never get onError from this stream; the stack trace is printed first.
     */
    override fun apply(upstream: Observable<ResponseState<T>>): ObservableSource<ResponseState<T>> {
        return upstream.onErrorResumeNext { cause: Throwable ->
            cause.printStackTrace()
            Observable.just(convertToCause(cause))
        }
    }
}
