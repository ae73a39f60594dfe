/*
 * Singleton comparator that uses the first argument's compareTo; a non-Comparable first argument
 * throws ClassCastException.
 */
package rx;

import java.util.Comparator;

public enum NaturalComparator implements Comparator {
	INSTANCE;

	@Override // java.util.Comparator
	public final int compare(Object obj, Object obj2) {
		return ((Comparable) obj).compareTo(obj2);
	}
}
