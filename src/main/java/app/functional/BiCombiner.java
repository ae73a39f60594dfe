package app.functional;

/**
 * Untyped two-argument function; the result type is up to the implementation.
 */
public interface BiCombiner {

    /**
     * Apply to a pair and return the result.
     */
    Object apply(Object left, Object right);
}
