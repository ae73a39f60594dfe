package app.gesture;

/**
 * Single shared instance of {@link StateBase}.
 */
public final class NoOpSingleton extends StateBase {

    /**
     * Callers share this instance rather than constructing their own.
     */
    public static final NoOpSingleton INSTANCE = new NoOpSingleton();
}
