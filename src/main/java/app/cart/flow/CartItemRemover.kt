package app.cart.flow
import app.address.util.Marker
import com.solvelia.cartv2.presentation.model.CartItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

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

    /** The removal of [cartItem] from the current cart as a flow of results (RemoveCartItemFlow). */
    fun build(cartItem: CartItemModel): Flow<Marker> = flow<Marker>(RemoveCartItemFlow(this, cartItem))

    /** The use case's call form: the same removal flow as [build], to be collected by the caller. */
    operator fun invoke(cartItem: CartItemModel): Flow<Marker> = build(cartItem)
}
