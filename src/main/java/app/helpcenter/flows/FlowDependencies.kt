/*
 * Bundles the order use case, config repository and preferences that CustomerTagsFlow reads.
 */
package app.helpcenter.flows

import app.config.ConfigRepository
import com.solvelia.database.prefrences.IPrefrenceHelper
import order.OrderHistoryUseCase

class FlowDependencies(
    val repository: OrderHistoryUseCase,
    val solveliaConfiguration: ConfigRepository,
    val preferenceHelper: IPrefrenceHelper
)
