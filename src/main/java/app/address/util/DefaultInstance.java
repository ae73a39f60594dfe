package app.address.util;

/**
 * Shared CustomerCallback with no overrides; reference INSTANCE rather than constructing.
 */
public final class DefaultInstance extends CustomerCallback {
    public static final DefaultInstance INSTANCE;

    static {
        DefaultInstance defaultInstance = new DefaultInstance();
        INSTANCE = defaultInstance;
    }
}
