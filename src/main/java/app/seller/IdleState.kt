/*
 * The loaded state, holding the seller detail response.
 */
package app.seller

import com.solvelia.seller.model.SellerDetailResponse

internal data class Idle(val sellerDetailResponse: SellerDetailResponse) : SellerState() {
    override fun accept(visitor: SellerStateVisitor) = visitor.visitIdle(this)
}
