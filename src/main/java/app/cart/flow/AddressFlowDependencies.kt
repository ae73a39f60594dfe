package app.cart.flow

import app.config.ConfigRepository
import app.sync.CartRepository2
import app.sync.EvdaBexRepository
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformUseCase

/**
 * Collaborators used by AddressSaveFlow, which reads the cart id from solveliaConfiguration.
 */
class AddressFlowDependencies(
    val cartRepository: CartRepository2,
    val evdaBexRepository: EvdaBexRepository,
    val solveliaConfiguration: ConfigRepository,
    val addressUseCase: AddressTransformUseCase
)
