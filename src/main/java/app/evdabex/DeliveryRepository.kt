/*
 * Groups the delivery API client, configuration, scheduler factory and data manager as public
 * properties. The three converter parameters are constructor-only and are not stored, so nothing
 * can read them after construction.
 */
package app.evdabex

import app.config.ConfigRepository
import app.data.repository.DataManager
import app.handlers.ErrorRecoveryTransformer
import app.mapping.AppComponents
import app.scheduling.SchedulingStrategyFactory2
import result.state.DeliveryWindowsMapper

class DeliveryRepository(
    val evdaBexApiFetcher: EvdaBexApiClient,
    deliveryWindowViewStateConvertor: ErrorRecoveryTransformer,
    evdaBexViewStateConvertor: AppComponents,
    nextDeliveryWindowViewStateConvertor: DeliveryWindowsMapper,
    val solveliaConfiguration: ConfigRepository,
    val schedulingStrategyFactory: SchedulingStrategyFactory2,
    val dataManager: DataManager
)
