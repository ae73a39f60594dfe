/*
 * ItemsState backed by an ItemsData, reading its enabled, expanded and items values once at
 * construction.
 */
package app.ui.scroll;

import items.ItemsData;

import java.util.List;

public final class ItemsStateImpl implements ItemsState {
    public final boolean flagA;
    public final List items;
    public final boolean flagC;

    public ItemsStateImpl(ItemsData data){
        this.flagA = data.enabled;
        // The cast keeps the same list object, so later changes to that list show through
        // getItems.
        this.items = (List) data.items;
        this.flagC = data.expanded;
    }

    @Override
    public boolean isExpanded() {
        return flagC;
    }

    @Override
    public boolean isEnabled() {
        return flagA;
    }

    @Override
    public List getItems() {
        return items;
    }
}
