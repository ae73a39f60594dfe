/*
 * Singleton Callable that returns a new, empty HashSet on every call.
 */
package rx;

import java.util.HashSet;
import java.util.concurrent.Callable;

public enum HashSetSupplier implements Callable {
	INSTANCE;

	@Override // java.util.concurrent.Callable
	public final Object call() {
		return new HashSet();
	}
}
