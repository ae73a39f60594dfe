package com.welderel.checkout.shipping.address.createaddress.datasource.converter

import Pl.n_2
import Pl.r_2
import Pl.s_2
import com.welderel.base.datamodels.address.ErrorType
import com.welderel.base.datamodels.address.createaddress.SpinnerItemListViewState
import com.welderel.checkout.shipping.util.CatalystErrorUtil
import java.net.HttpURLConnection
import java.net.UnknownHostException
import retrofit2.HttpException

/**
 * Turns upstream failures into an Error state emission, so subscribers receive a value rather than
 * an error signal.
 */
class SpinnerDataErrorConverter : s_2<SpinnerItemListViewState, SpinnerItemListViewState> {
	override fun apply(upstream: n_2<SpinnerItemListViewState>): r_2<SpinnerItemListViewState> {
		return upstream.onErrorResumeNext { it: Throwable ->
			n_2.just(
				convertToCause(it)
			)
		}
	}

	private fun convertToCause(cause: Throwable): SpinnerItemListViewState {
		return when {
			cause is uc.s_2 -> SpinnerItemListViewState.Error(type = ErrorType.UNKNOWN)
			cause is UnknownHostException -> SpinnerItemListViewState.Error(
				type = ErrorType.NO_INTERNET_CONNECTION
			)
			cause is HttpException -> {
				val error = CatalystErrorUtil.getError(cause)
				when (cause.code()) {
					HttpURLConnection.HTTP_NOT_FOUND -> {
						// Only these two session codes mean an expired session. A null error or
						// any other code is reported as SERVER.
						if (error?.code.equals("SESSION_NOT_FOUND") || error?.code.equals(
								"INVALID_SESSION"
							)
						) {
							SpinnerItemListViewState.Error(
								ErrorType.SESSION_EXPIRED,
								errorResponse = error,
								errorCode = cause.code()
							)
						} else {
							SpinnerItemListViewState.Error(
								type = ErrorType.SERVER,
								errorResponse = error,
								errorCode = cause.code()
							)
						}
					}

					// A 401 is always treated as an expired session, whatever the body says.
					HttpURLConnection.HTTP_UNAUTHORIZED -> SpinnerItemListViewState.Error(
						ErrorType.SESSION_EXPIRED,
						errorResponse = error,
						errorCode = cause.code(),
					)

					else -> SpinnerItemListViewState.Error(
						type = ErrorType.SERVER,
						errorResponse = error,
						errorCode = cause.code()
					)
				}
			}

			else -> SpinnerItemListViewState.Error(type = ErrorType.UNKNOWN)
		}
	}
}
