/*
 * Callable that returns a constant chosen by kind: 0 gives null, 1 the shared empty list, 2 the
 * empty set, 3 the empty map, and any other value, negatives included, gives EmptyValue.INSTANCE.
 * Every call returns the same object for a given kind.
 */
package rx;

import app.empty.EmptyList;
import app.empty.EmptyMap;
import app.empty.EmptySet;
import app.empty.EmptyValue;

import java.util.concurrent.Callable;

public final class ConstantSupplier implements Callable {
    public final int kind;

    public ConstantSupplier(int kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (kind) {
            case 0:
                return null;
            case 1:
                return EmptyList.INSTANCE;
            case 2:
                return EmptySet.INSTANCE;
            case 3:
                return EmptyMap.INSTANCE;
            default:
                return EmptyValue.INSTANCE;
        }
    }
}
