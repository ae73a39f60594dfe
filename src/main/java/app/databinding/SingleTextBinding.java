/*
 * Holds the single text view of the item_help_center_list_option layout and builds the binding
 * through static inflate methods; it watches no observables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Constant zero, assigned in the static initializer.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView textView;

    public SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, TextView textView) {
        // Zero reserves no observable registration slots.
        super(bindingComponent, root_, 0);
        this.textView = textView;
    }

    @androidx.annotation.NonNull
    public static SingleTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated layout under root only when attachToRoot is true, using the
        // default binding component.
        return androidx.databinding.ViewDataBinding.<SingleTextBinding>inflateInternal(inflater, com.solvelia.R.layout.item_help_center_list_option, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SingleTextBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view is returned unattached.
        return androidx.databinding.ViewDataBinding.<SingleTextBinding>inflateInternal(inflater, com.solvelia.R.layout.item_help_center_list_option, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
