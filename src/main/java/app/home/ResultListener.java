/*
 * Receives one of three result states, each through its own callback.
 */
package app.home;

public interface ResultListener {
    void onStoreSelected(ErrorState state);
    void onAddressSelected(LoadingState state);
    void onProductSelected(IdleState state);
}
