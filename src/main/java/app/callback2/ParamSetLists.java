/*
 * Pair of lists: the no-argument constructor starts both empty, while the other keeps the caller's
 * own list objects.
 */
package app.callback2;

import java.util.ArrayList;

public final class ParamSetLists {
    public final ArrayList firstItems;
    public final ArrayList secondItems;

    public ParamSetLists() {
        this.firstItems = new ArrayList();
        this.secondItems = new ArrayList();
    }

    public ParamSetLists(ArrayList firstItems, ArrayList secondItems) {
        this.firstItems = firstItems;
        this.secondItems = secondItems;
    }
}
