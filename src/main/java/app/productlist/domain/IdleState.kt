/*
 * Wraps a loaded GroupedProductListResponseModel and hands back that same instance from
 * getGroupedProducts, and dispatches itself to a ProductVisitor.
 */
package app.productlist.domain

import com.solvelia.search.model.GroupedProductListResponseModel

data class IdleState(private val groupedProductListResponseModel: GroupedProductListResponseModel) : GroupedProductResponse() {
    override fun accept(visitor: ProductVisitor) {
        visitor.visit(this)
    }

    override fun getGroupedProducts(): GroupedProductListResponseModel {
        return groupedProductListResponseModel
    }
}
