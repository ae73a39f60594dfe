/*
 * Abstract view holder for a layout with an action button, an icon and a recycler list. A concrete
 * subclass supplies these views, already found in the inflated root, through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ActionRecyclerBinding extends ViewDataBinding {

    @NonNull public final MaterialButton actionButton;
    @NonNull public final ImageView iconView;
    @NonNull public final RecyclerView recyclerList;

    public ActionRecyclerBinding(DataBindingComponent component, View root,
                          MaterialButton actionButton, ImageView iconView, RecyclerView recyclerList) {
        // Zero local observable slots, so this layout registers no observable fields and no field
        // changes can reach it.
        super(component, root, 0);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.recyclerList = recyclerList;
    }
}
