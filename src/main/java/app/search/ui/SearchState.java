package app.search.ui;

import com.solvelia.search.model.ResponseModel;

/**
 * Base for search states. Callers branch on the concrete type through accept.
 */
public abstract class SearchState {
    public abstract void accept(SearchStateVisitor visitor);

    public abstract ResponseModel getResponse();
}
