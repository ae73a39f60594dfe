/*
 * Turns an upstream error of a spinner-data stream into a single SpinnerItemListViewState.Error
 * item, so subscribers get an error state instead of an error signal. The Throwable's type picks
 * the ErrorType: malformed JSON and unrecognised errors give UNKNOWN, an unknown host gives
 * NO_INTERNET_CONNECTION, and HTTP errors give SESSION_EXPIRED or SERVER, together with the parsed
 * error body and the status code.
 */
package com.welderel.checkout.shipping.address.createaddress.datasource.converter

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import com.welderel.base.datamodels.address.ErrorType
import com.welderel.base.datamodels.address.createaddress.SpinnerItemListViewState
import com.welderel.checkout.shipping.util.CatalystErrorUtil
import java.net.HttpURLConnection
import java.net.UnknownHostException
import retrofit2.HttpException

class SpinnerDataErrorConverter : ObservableTransformer<SpinnerItemListViewState, SpinnerItemListViewState> {
	override fun apply(upstream: Observable<SpinnerItemListViewState>): ObservableSource<SpinnerItemListViewState> {
		// The error is replaced by one Error item, after which the stream completes.
		return upstream.onErrorResumeNext { it: Throwable ->
			Observable.just(
				convertToCause(it)
			)
		}
	}

	private fun convertToCause(cause: Throwable): SpinnerItemListViewState {
		return when {
			cause is com.squareup.moshi.JsonEncodingException -> SpinnerItemListViewState.Error(errorType = ErrorType.UNKNOWN)
			cause is UnknownHostException -> SpinnerItemListViewState.Error(
				errorType = ErrorType.NO_INTERNET_CONNECTION
			)
			cause is HttpException -> {
				val error = CatalystErrorUtil.getError(cause)
				when (cause.code()) {
					HttpURLConnection.HTTP_NOT_FOUND -> {
						// A 404 counts as an expired session only when the parsed code is
						// SESSION_NOT_FOUND or INVALID_SESSION; a null error or any other code
						// gives SERVER.
						if (error?.code.equals("SESSION_NOT_FOUND") || error?.code.equals(
								"INVALID_SESSION"
							)
						) {
							SpinnerItemListViewState.Error(
								ErrorType.SESSION_EXPIRED,
								error = error,
								httpCode = cause.code()
							)
						} else {
							SpinnerItemListViewState.Error(
								errorType = ErrorType.SERVER,
								error = error,
								httpCode = cause.code()
							)
						}
					}

					// A 401 is always treated as an expired session.
					HttpURLConnection.HTTP_UNAUTHORIZED -> SpinnerItemListViewState.Error(
						ErrorType.SESSION_EXPIRED,
						error = error,
						httpCode = cause.code(),
					)

					else -> SpinnerItemListViewState.Error(
						errorType = ErrorType.SERVER,
						error = error,
						httpCode = cause.code()
					)
				}
			}

			else -> SpinnerItemListViewState.Error(errorType = ErrorType.UNKNOWN)
		}
	}
}
