/*
 * Carries a failed grouped-product fetch: a required cause text and ErrorType, plus an optional
 * error model, error code, URL and HTTP method. It dispatches itself to a ProductVisitor like the
 * other states.
 */
package app.productlist.domain

import com.solvelia.model.ErrorModel
import com.solvelia.search.model.GroupedProductListResponseModel

data class ErrorState(
    val errorCause: String,
    val type: ErrorType,
    val errorModel: ErrorModel? = null,
    val errorCode: Int? = null,
    val url: String? = null,
    val httpMethod: String? = null
) : GroupedProductResponse() {
    override fun accept(visitor: ProductVisitor) {
        visitor.visit(this)
    }

    /**
     * There are no products on failure, so each call returns a new empty model.
     */
    override fun getGroupedProducts(): GroupedProductListResponseModel {
        return GroupedProductListResponseModel()
    }

}

/** The failure result under the name the grouped-list error mapping uses. */
typealias FailureState = ErrorState
