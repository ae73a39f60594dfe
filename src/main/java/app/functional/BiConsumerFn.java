package app.functional;

/**
 * Consumes two values.
 */
public interface BiConsumerFn {

    /**
     * Returns nothing; both arguments are untyped and implementations cast them.
     */
    void accept(Object first, Object second);
}
