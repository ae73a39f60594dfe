package core.mobile.cart.model.apiresponse

import uc.q_2

/**
 * This holds only cartId, which is null when the key is absent.
 */
@q_2(generateAdapter = true)
data class CartDetail(val cartId : String?
        )
