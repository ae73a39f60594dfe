/*
 * A visitor over three search states, LoadingState2, ErrorState2 and IdleState2, with a separate
 * method for each.
 */
package app.productlist.domain;

public interface SearchVisitor {
    void visitSearchGroup(LoadingState2 loadingState);
    void visitSearchItem(ErrorState2 errorState);
    void visitSearchFooter(IdleState2 idleState);
}
