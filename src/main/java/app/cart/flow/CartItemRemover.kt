package app.cart.flow

import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.database.prefrences.IPrefrenceHelper
import app.config.ConfigRepository
import app.cartv2.mapper.SellerCartMapper
import app.sync.CartRepository2
import app.sync.EvdaBexRepository

/**
 * Holds the dependencies shared by RemoveCartItemFlow, CartDeliveryFlow and CartRefreshAction2.
 */
class CartItemRemover(
    val cartRepository: CartRepository2,
    val evdaBexRepository: EvdaBexRepository,
    val solveliaConfiguration: ConfigRepository,
    val sellerCartModelMapper: SellerCartMapper,
    val preferencesHelper: IPrefrenceHelper,
) {
    /**
     * The worker is fetched on first access and then reused for the life of this instance.
     */
    val cartWorkerLazy: Lazy<CartWorker> = lazy { CartHelper.getCartWorker() }
}
