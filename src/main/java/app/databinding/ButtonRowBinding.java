/*
 * Holds a label view and an action view, plus an optional payload, for a button-style row, with no
 * factories and no variable setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class ButtonRowBinding extends ViewDataBinding {

    /**
     * The three constructors differ in the view types they accept and in the observable slot count
     * passed to the base class: 0 here, 1 in the other two.
     */
    public ButtonRowBinding(
        DataBindingComponent appComponent, View parent, AppCompatButton labelView, ImageView actionView
            ) {
        super(appComponent, parent, 0);
        this.labelView = labelView;
        this.actionView = actionView;
    }

    public ButtonRowBinding(
        DataBindingComponent appComponent, View parent, ImageView actionView, TextView labelView
            ) {
        super(appComponent, parent, 1);
        this.actionView = actionView;
        this.labelView = labelView;
    }

    /**
     * Only this constructor sets payload, storing the RecyclerView as an Object. After the other
     * two constructors, payload stays null.
     */
    public ButtonRowBinding(
        DataBindingComponent appComponent, View parent, View actionView, TextView labelView, RecyclerView payload
            ) {
        super(appComponent, parent, 1);
        this.actionView = actionView;
        this.labelView = labelView;
        this.payload = payload;
    }
    public Object payload;


    public final TextView labelView;

    public final View actionView;
}
