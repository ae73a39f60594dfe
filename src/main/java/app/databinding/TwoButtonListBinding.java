/*
 * Abstract binding exposing two AppCompatButtons, an ImageView and a RecyclerView from its layout,
 * with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoButtonListBinding extends ViewDataBinding {

    public final AppCompatButton firstButton;
    public final ImageView iconView;
    public final RecyclerView recyclerView;
    public final AppCompatButton secondButton;

    /**
     * The button parameter becomes firstButton and recyclerInfo becomes recyclerView; the other
     * two keep their names.
     */
    public TwoButtonListBinding(DataBindingComponent bindingComponent, View root, AppCompatButton button, AppCompatButton secondButton, ImageView iconView, RecyclerView recyclerInfo) {
        super(bindingComponent, root, 0);
        this.firstButton = button;
        this.secondButton = secondButton;
        this.iconView = iconView;
        this.recyclerView = recyclerInfo;
    }
}
