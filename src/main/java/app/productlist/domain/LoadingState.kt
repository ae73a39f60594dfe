/*
 * Marks a grouped-product fetch in progress, with a message that defaults to "Loading". It visits
 * a ProductVisitor and reports a new empty product model.
 */
package app.productlist.domain

import com.solvelia.search.model.GroupedProductListResponseModel

data class LoadingState(val message: String = "Loading") : GroupedProductResponse() {
    override fun accept(visitor: ProductVisitor) {
        visitor.visit(this)
    }

    override fun getGroupedProducts(): GroupedProductListResponseModel {
        return GroupedProductListResponseModel()
    }
}
