/*
 * Holds the four views of custom_order_total_transition_view as final fields and inflates that
 * layout through the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The order-total row of the order-in-progress transition (custom_order_total_transition_view):
 * icon, amount, label and product count, in field-name order as IncludedSectionBinding passes them.
 */
public abstract class IncludedSectionBindingBase extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * The binding component comes last here, unlike in the other bindings, so subclasses must pass
     * it after the views.
     */
    protected IncludedSectionBindingBase(View root, ImageView iconView, TextView subtitleView,
            TextView titleView, TextView valueView, DataBindingComponent component) {
        // Reserves 0 observable slots, so no field here can be registered for change tracking.
        super(component, root, 0);
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    /**
     * This inflate carries no nullness annotations; root may still be null when attachToRoot is
     * false.
     */
    public static IncludedSectionBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<IncludedSectionBindingBase>inflateInternal(inflater,
                com.solvelia.R.layout.custom_order_total_transition_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
