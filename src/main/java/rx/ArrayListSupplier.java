/*
 * Callable that returns a new empty ArrayList presized to capacity on every call; a negative
 * capacity makes that constructor throw IllegalArgumentException.
 */
package rx;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ArrayListSupplier implements Callable {
    public final int capacity;

    public ArrayListSupplier(int capacity) {
        this.capacity = capacity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new ArrayList(this.capacity);
    }
}
