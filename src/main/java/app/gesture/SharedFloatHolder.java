/*
 * A modifier node with a dirty flag whose getValue always returns the one static ComponentAdapter
 * built with 19, so all instances report the same key.
 */
package app.gesture;

import app.adapters.ComponentAdapter;
import node.KeyedNode;
import app.base.viewmodel.ModifierNode;

public final class SharedFloatHolder extends ModifierNode implements KeyedNode {

    public boolean dirty;

    /**
     * Shared key returned by every instance.
     */
    public static final ComponentAdapter FACTORY = new ComponentAdapter(19);

    @Override public Object getValue() {
        return FACTORY;
    }
}
