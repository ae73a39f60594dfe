package app.cart.flow
import app.address.util.Marker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import app.sync.CartRepository2
import com.solvelia.cart.core.CartHelper
import com.solvelia.database.prefrences.IPrefrenceHelper

class CartFlowContext(
    val cartRepository: CartRepository2,
    val preferenceHelper: IPrefrenceHelper,
) {
    /**
     * Fetched eagerly, once per context, when the context is constructed.
     */
    val cartWorker=CartHelper.getCartWorker()

    /** The removal of one seller's items ([segmentKey]) from the cart as a flow of results (CartItemsSyncFlow). */
    fun build(segmentKey: String): Flow<Marker> = flow<Marker> { CartItemsSyncFlow(this@CartFlowContext, segmentKey)(this) }
}
