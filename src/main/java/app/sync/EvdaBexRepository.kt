/*
 * Checks deliverability through the EvdaBex API and wraps the Retrofit response in the same
 * Success or ErrorResult shape used by the other repositories in this package.
 */
package app.sync

import util.parseErrorResponse
import remoteconfig.RemoteConfigManager
import com.solvelia.cartv2.data.api.EvdaBexApiServiceV2
import com.solvelia.evdabex.model.DeliverableRequestModel
import retrofit2.HttpException

class EvdaBexRepository(
    private val evdaBexApi: EvdaBexApiServiceV2,
    solveliaRemoteConfig: RemoteConfigManager
){
    /**
     * Read once when the repository is built, so later remote config changes do not reach this
     * instance.
     */
    private val evdaBexEnabled: Boolean = solveliaRemoteConfig.stockUnitConfig

    suspend fun isDeliverable(model: DeliverableRequestModel): app.address.util.Marker {
        return try{
            // The stored flag is sent as checkStockAVLOnly on every request.
            evdaBexApi.isDeliverable(
                isDeliverable = model,
                checkStockAVLOnly = evdaBexEnabled
            ).run{
                if(isSuccessful && body() != null){
                    app.address.util.Success(body()!!)
                }else{
                    val httpException = HttpException(this)
                    app.address.util.ErrorResult(httpException, httpException.parseErrorResponse())
                }
            }
        }catch (ex: Exception){
            app.address.util.ErrorResult(ex, null)
        }
    }

}
