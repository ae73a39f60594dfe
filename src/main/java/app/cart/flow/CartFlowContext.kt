package app.cart.flow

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
}
