/*
 * Abstract binding for a layout that holds one RecyclerView, with an ItemListModel variable that
 * subclasses store through setItem; the base class tracks one observable slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.ItemListModel;

public abstract class ListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public ItemListModel item;

    public ListBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, 1);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(ItemListModel item);
}
