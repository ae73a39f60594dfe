/*
 * Bundles the cart and deliverability repositories, mapper, configuration, address use case and
 * preferences that the cart flow steps read. It also exposes a CartWorker obtained on first use,
 * and builds a cold flow around AddressPhoneUpdater.
 */
package app.cart.flow
import app.address.util.Marker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import app.cartv2.mapper.SellerCartMapper
import app.config.ConfigRepository
import app.sync.CartRepository2
import app.sync.EvdaBexRepository
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformUseCase
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.database.prefrences.IPrefrenceHelper

class CartDeliveryDependencies(
    val cartRepository: CartRepository2,

    val evdaBexRepository: EvdaBexRepository,

    val sellerCartModelMapper: SellerCartMapper,

    val solveliaConfiguration: ConfigRepository,

    val addressUseCase: AddressTransformUseCase,

    val preferenceHelper: IPrefrenceHelper,
) {
    /**
     * CartHelper.getCartWorker runs only when the value is first accessed, and its result is
     * reused for this instance afterwards.
     */
    val cartWorkerLazy: Lazy<CartWorker> = lazy {
        CartHelper.getCartWorker()
    }


    /**
     * Saving the shipping address with [shippingPhoneNumber] on the cart and checking its
     * deliverability, as a flow of results (AddressPhoneUpdater).
     */
    fun build(shippingPhoneNumber: String): Flow<Marker> = flow<Marker> { AddressPhoneUpdater(this@CartDeliveryDependencies, shippingPhoneNumber)(this) }
}
