package app.address.util;

/**
 * Shared PlaceOrderState of a request that is still running; reference INSTANCE rather than constructing.
 */
public final class DefaultInstance extends PlaceOrderState {
    public static final DefaultInstance INSTANCE;

    static {
        DefaultInstance defaultInstance = new DefaultInstance();
        INSTANCE = defaultInstance;
    }
}
