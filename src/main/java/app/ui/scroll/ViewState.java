/*
 * ItemsState built from a BoundingBox, copying its count, enabled flag, expanded flag and items at
 * construction.
 */
package app.ui.scroll;

import java.util.ArrayList;
import java.util.List;

import geometry.BoundingBox;

public final class ViewState implements ItemsState {

    public final  int count;
    public final boolean flagB;
    public final ArrayList items;
    public final boolean flagD;

    public ViewState(BoundingBox data) {
        // count is stored but is not exposed through ItemsState.
        this.count = data.count ;
        this.flagB = data.enabled;
        // The cast requires data.items to be an ArrayList; any other List type throws
        // ClassCastException here.
        this.items = (ArrayList) data.items;
        this.flagD = data.expanded;
    }

    @Override
    public boolean isExpanded() {
        return flagD;
    }

    @Override
    public boolean isEnabled() {
        return flagB;
    }

    @Override
    public List getItems() {
        return items;
    }
}
