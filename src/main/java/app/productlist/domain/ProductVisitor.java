/*
 * A visitor with one overload for each list state: idle, loading and error.
 */
package app.productlist.domain;

public interface ProductVisitor {
    void visit(IdleState idleState);
    void visit(LoadingState loadingState);
    void visit(ErrorState errorState);
}
