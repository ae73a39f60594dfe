/*
 * Turns a failed place-order HTTP response into an ErrorState. It wraps the response in an
 * HttpException, parses the error body, and fills in the retry fields. apply delegates to
 * convertError, so this class also works as a generic Converter.
 */
package app.checkout.placeorder

import app.address.util.ErrorState
import app.address.util.PlaceOrderState
import app.address.util.parseErrorResponse
import com.welderel.base.utils.corounties.Converter
import remoteconfig.RemoteConfigManager
import com.solvelia.model.ErrorModel
import retrofit2.HttpException
import retrofit2.Response

class PlaceOrderErrorConverter(
	val solveliaRemoteConfig: RemoteConfigManager,
): Converter<Response<*>, Any> {
	fun convertError(input: Response<*>): PlaceOrderState {
		val err=HttpException(input)
		var errorInfo=parseErrorResponse(err)
		errorInfo?.apply {
			// The count comes from meta "CouponAttemptsReached" only when that value is an Int.
			// Otherwise it falls back to the remote-config wrongCouponConfig value.
			retryAttemptLeft =
				meta?.get("CouponAttemptsReached") as? Int
					?: solveliaRemoteConfig.wrongCouponConfig.value
		}
		errorInfo?.apply {
			// Stays null when the header is absent or holds no whole seconds (e.g. an HTTP date).
			retryAfter= err.response()?.headers()?.get("Retry-After")?.toIntOrNull()
		}
		// If the body cannot be parsed, callers still get an ErrorState, carrying an empty
		// ErrorModel.
		return if(errorInfo!=null){
			ErrorState(errorInfo)
		}else{
			ErrorState(ErrorModel())
		}
	}

	override fun apply(input: Response<*>): Any {
		return convertError(input)
	}
}
