/*
 * Holds direct references to a button, a RecyclerView and two TextViews of one inflated layout, so
 * callers reach them without view lookups; the class is abstract, so concrete subclasses supply
 * the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class CategoryListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public CategoryListBinding(DataBindingComponent component, View view, MaterialButton materialButton,
                               RecyclerView recyclerView, TextView textView, TextView textView2) {
        // Passing 0 tells the binding base that this binding tracks no observable fields, so it
        // never registers for change callbacks.
        super(component, view, 0);
        this.actionButton = materialButton;
        this.itemsList = recyclerView;
        this.subtitleText = textView;
        this.titleText = textView2;
    }
}
