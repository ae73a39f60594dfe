package app.functional;

/**
 * One input, one output transform.
 */
public interface Mapper {

    /**
     * Untyped on both sides, so callers cast the result to what they expect.
     */
    Object apply(Object input);
}
