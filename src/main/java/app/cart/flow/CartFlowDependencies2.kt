/*
 * Holds what SegmentDeliveryFlow reads, plus a lazily created cart worker, so
 * CartHelper.getCartWorker() runs on the first read of cartWorkerLazy.value and not when the
 * object is built.
 */
package app.cart.flow

import app.config.ConfigRepository
import app.sync.CartRepository2
import app.sync.EvdaBexRepository
import app.cartv2.mapper.SellerCartMapper
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.database.prefrences.IPrefrenceHelper

class CartFlowDependencies2(
    val cartRepository: CartRepository2,
    val evdaBexRepository: EvdaBexRepository,
    val solveliaConfiguration: ConfigRepository,
    val sellerCartModelMapper: SellerCartMapper,
    val preferencesHelper: IPrefrenceHelper
) {
    /**
     * Lazily initialized CartWorker instance.
     */
    val cartWorkerLazy: Lazy<CartWorker> = lazy { CartHelper.getCartWorker() }
}
