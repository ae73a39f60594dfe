/*
 * Wraps a given F_2 as a D_2 and exposes its Item2 list as a read-only view.
 */
package app.protocol;

import j$.util.DesugarCollections;

import java.util.List;

public final class ItemListBuilder extends
                                com.google.protobuf.D_2 implements
                                           ItemListOrBuilder {
    public ItemListBuilder(com.google.protobuf.F_2 m) {
        super(m);
    }


    @Override
    public final List getValuesList() {
        // Casting e fails with ClassCastException if it is not an ItemList. The view rejects
        // writes but shows the list as it currently is.
        return DesugarCollections.unmodifiableList(
                  ((ItemList)e).getValuesList());
    }

}
