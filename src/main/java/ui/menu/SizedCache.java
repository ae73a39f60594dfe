/*
 * LruCache whose capacity is set once at construction.
 */
package ui.menu;

import androidx.collection.LruCache;

public final class SizedCache extends LruCache {

    public SizedCache(int maxSize) {
        // By default each entry counts as 1, so maxSize is an entry count.
        super(maxSize);
    }
}
