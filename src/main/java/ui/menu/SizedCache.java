package ui.menu;

import androidx.collection.A_2;

public final class SizedCache extends A_2 {

    /**
     * maxSize goes unchanged to the superclass constructor.
     */
    public SizedCache(int maxSize) {
        super(maxSize);
    }
}
