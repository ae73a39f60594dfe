/*
 * Declares an abstract binding that keeps the label view given to its constructor and a public
 * model field that setModel implementations fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import search.suggestion.RecentSearchItem;

/**
 * Subclasses bind a RecentSearchItem to the label. The superclass reserves one observable slot.
 */
public abstract class PaymentSelectorBinding extends ViewDataBinding {
    public static final int noVariableId = 0;
    public final TextView label;
    public RecentSearchItem model;

    public PaymentSelectorBinding(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super(dataBindingComponent, view, 1);
        this.label = textView;
    }

    public abstract void setModel(RecentSearchItem recentSearchItem);
}
