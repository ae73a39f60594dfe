package checkout2

import app.address.util.ErrorState
import app.address.util.PlaceOrderState
import app.address.util.parseErrorResponse
import remoteconfig.RemoteConfigManager
import com.solvelia.model.ErrorModel
import com.welderel.base.utils.corounties.Converter as ResponseConverter
import retrofit2.HttpException
import retrofit2.Response

class HttpErrorMapper(private val solveliaRemoteConfig: RemoteConfigManager) : ResponseConverter<Response<*>, PlaceOrderState>{
    override fun apply(input: Response<*>): PlaceOrderState {
        val e = HttpException(input)
        val errorModel = parseErrorResponse(e)
        // Uses CouponAttemptsReached from meta only when it is an Int; otherwise falls back to the
        // remote config maximum of wrong coupon attempts.
        errorModel?.retryAttemptLeft =
            (errorModel?.meta?.get("CouponAttemptsReached") as? Int)
                ?: solveliaRemoteConfig.maxCouponAttemptsConfig
        errorModel?.retryAfter = e.response()?.headers()?.get("Retry-After")?.toIntOrNull()
        // A body that fails to parse still yields an ErrorState, with an empty ErrorModel.
        return if(errorModel!=null)
            ErrorState(errorModel)
        else
            ErrorState(ErrorModel())
    }
}
