package app.functional;

/**
 * Argument order matters: the first is the acceptor, the second the value.
 */
public interface PairPredicate {

    /**
     * Test two values for a condition.
     *
     * @return true if the condition holds
     */
    boolean test(Object acceptor, Object value);
}
