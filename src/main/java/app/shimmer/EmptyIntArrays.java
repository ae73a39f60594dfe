/*
 * Holds one shared zero-length int array, which has no elements that callers could change.
 */
package app.shimmer;

public abstract class EmptyIntArrays {
    public static final int[] EMPTY_INTS = new int[0];
}
