/*
 * ItemsState over LiteViewData that keeps its items list and expanded flag and always reports
 * itself disabled.
 */
package app.ui.scroll;

import java.util.ArrayList;
import java.util.List;

import liteview.LiteViewData;

public final class ViewStateLite implements ItemsState {

    public final ArrayList items;
    public final boolean flagB;

    public ViewStateLite(LiteViewData data){
        this.items = data.items;
        this.flagB = data.expanded;
    }

    @Override
    public boolean isExpanded() {
        return flagB;
    }

    @Override
    public boolean isEnabled() {
        // Always false, whatever the data holds.
        return false;
    }

    @Override
    public List getItems() {
        return items;
    }
}
