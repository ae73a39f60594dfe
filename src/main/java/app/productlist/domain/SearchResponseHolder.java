/*
 * Base for a holder of a search ResponseModel that dispatches itself to a SearchVisitor through
 * accept.
 */
package app.productlist.domain;

import com.solvelia.search.model.ResponseModel;

public abstract class SearchResponseHolder {
    public abstract ResponseModel getResponse();

    public abstract void accept(SearchVisitor visitor);
}
