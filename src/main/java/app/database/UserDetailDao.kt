package app.database

import app.callbacks5.CallbackHandler
import app.order.seller.OrderSellerResolver
import com.solvelia.database.prefrences.IPrefrenceHelper
import remoteconfig.RemoteConfigManager

/**
 * The order-list use case of the orders screen: the order-list repository that fetches a page of
 * orders, the remote config, the resolver that fills each order's sellers, and the preferences that
 * give the customer id. The orders injector fills the four fields; the order-history collector reads
 * them under its own names (callbackHandler, remoteConfig, resolver, preferences).
 */
class UserDetailDao {
    lateinit var orderListRepository: CallbackHandler
    lateinit var solveliaRemoteConfig: RemoteConfigManager
    lateinit var setSellerIdFromOrderItemUseCase: OrderSellerResolver
    lateinit var prefrenceHelper: IPrefrenceHelper

    val callbackHandler: CallbackHandler get() = orderListRepository
    val remoteConfig: RemoteConfigManager get() = solveliaRemoteConfig
    val resolver: OrderSellerResolver get() = setSellerIdFromOrderItemUseCase
    val preferences: IPrefrenceHelper get() = prefrenceHelper
}
