/*
 * Implements the delivery API helper by passing each call to EvdaBexApiService. Both
 * delivery-window requests get the stock-unit flag, which is read once from remote config.
 * addDelivery passes its request through unchanged, and each method returns the service's Single
 * as it is.
 */
package app.evdabex

import com.solvelia.evdabex.EvdaBexApiHelper
import com.solvelia.evdabex.EvdaBexApiService
import com.solvelia.evdabex.model.AddDeliveryRequest
import com.solvelia.evdabex.model.AddDeliveryResponse
import com.solvelia.evdabex.model.DeliveryStoreResponseModel
import com.solvelia.evdabex.model.DeliveryWindow
import com.solvelia.evdabex.model.DeliveryWindowRequest
import remoteconfig.RemoteConfigManager
import io.reactivex.Single

class EvdaBexApiClient(
    val evdaBexApiService: EvdaBexApiService,
    solveliaRemoteConfig: RemoteConfigManager
) : EvdaBexApiHelper {
    /**
     * Read once when the client is built, then passed unchanged to both delivery-window requests as
     * their checkStockAVLOnly query: the stock-unit validation flag.
     */
    val featureEnabled = solveliaRemoteConfig.stockUnitConfig

    override fun getDeliveryWindows(
        deliveryWindowRequest: DeliveryWindowRequest,
        showSde: Boolean
    ): Single<List<List<DeliveryWindow>>> {
        // Uses the value captured at construction, so a later remote-config change is not seen by
        // this client instance.
        val featureFlag: Boolean = featureEnabled
        val single =
            evdaBexApiService.getDeliveryWindows(deliveryWindowRequest, showSde, featureFlag)
        return single
    }

    override fun addDelivery(addDeliveryReq: AddDeliveryRequest): Single<AddDeliveryResponse> {
        return evdaBexApiService.addDelivery(addDeliveryReq)
    }


    /**
     * hasCustomLatLng and showSde are passed on as given; only the flag is added.
     */
    override fun getDeliveryWindowsResponse(
        deliveryWindowRequest: DeliveryWindowRequest, hasCustomLatLng: Boolean, showSde: Boolean
    ): Single<List<DeliveryStoreResponseModel>> {
        val featureFlag: Boolean = featureEnabled
        val single =
            evdaBexApiService.getDeliveryWindowsResponse(
                deliveryWindowRequest,
                hasCustomLatLng,
                showSde,
                featureFlag
            )
        return single
    }
}
