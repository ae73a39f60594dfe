package app.search.ui;

/**
 * Visitor over the possible search states.
 */
public interface SearchStateVisitor {
    /**
     * The empty case receives an ErrorState and the success case an IdleState.
     */
    void visitEmpty(ErrorState localResults);

    void visitLoading(LoadingState loadingResults);

    void visitSuccess(IdleState searchResults);
}
