/*
 * Groups the repositories, mapper, configuration, address converter and preferences that the cart
 * flows share, plus a deferred cart worker handle.
 */
package app.cart.flow

import app.cartv2.mapper.SellerCartMapper
import app.config.ConfigRepository
import app.sync.CartRepository2
import app.sync.EvdaBexRepository
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformUseCase
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.database.prefrences.IPrefrenceHelper

class CartFlowDependencies(
    val cartRepository: CartRepository2,
    val evdaBexRepository: EvdaBexRepository,
    val sellerCartModelMapper: SellerCartMapper,
    val solveliaConfiguration: ConfigRepository,
    val addressUseCase: AddressTransformUseCase,
    val preferencesHelper: IPrefrenceHelper
) {
    /**
     * CartHelper is called only on the first read of value, and later reads reuse that worker.
     */
    val cartWorkerProvider = lazy { CartHelper.getCartWorker() }
}
