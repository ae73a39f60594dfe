/*
 * Holds the inputs for a move-to-cart request: nested save-later deletion parameters, cart address
 * and id, and optional zone, pricing, dependency-rebuild and return-type settings.
 */
package core.mobile.cart.model.apirequest.queryparam

import core.mobile.cart.api.CartReturnTypes

data class MoveToCartQueryParam(
    val deleteSaveLaterQueryParam: DeleteSaveLaterQueryParam,
    val cartUrl: String,
    val cartId: String,
    val zoneId: String? = null,
    val isIncludeEmployeePrice: Boolean = false,
    val rebuildDependencies: Boolean = true,
    val returnType: CartReturnTypes = CartReturnTypes.WHOLE_CART,
    val politicalAreaId: String? = null,
)
