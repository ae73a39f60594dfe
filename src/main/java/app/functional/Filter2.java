package app.functional;

/**
 * Predicate on a single value.
 */
public interface Filter2 {

    /**
     * Untyped input; implementations cast the item before testing it.
     */
    boolean test(Object item);
}
