/*
 * Abstract binding for the switch row widget layout, giving callers the SwitchCompat and its
 * label. The static inflate methods inflate that layout through data binding's default component
 * and return the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;
    @NonNull public final SwitchCompat toggleSwitch;
    @NonNull public final TextView labelText;

    public SwitchRowBinding(DataBindingComponent component, View root,
                     SwitchCompat toggleSwitch, TextView labelText) {
        // No local observable slots, so this binding observes no field changes.
        super(component, root, 0);
        this.toggleSwitch = toggleSwitch;
        this.labelText = labelText;
    }

    @androidx.annotation.NonNull
    public static SwitchRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the row is added to root; otherwise root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<SwitchRowBinding>inflateInternal(inflater, com.solvelia.R.layout.widget_solvelia_switch_compat, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SwitchRowBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root to a container itself.
        return androidx.databinding.ViewDataBinding.<SwitchRowBinding>inflateInternal(inflater, com.solvelia.R.layout.widget_solvelia_switch_compat, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
