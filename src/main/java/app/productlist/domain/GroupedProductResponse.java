/*
 * Base type for a result holding a grouped product list model, which is dispatched to a
 * ProductVisitor through accept.
 */
package app.productlist.domain;

import com.solvelia.search.model.GroupedProductListResponseModel;

public abstract class GroupedProductResponse {
    public abstract GroupedProductListResponseModel getGroupedProducts();

    public abstract void accept(ProductVisitor visitor);
}
