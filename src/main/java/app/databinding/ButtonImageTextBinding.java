/*
 * Keeps a button, an icon and a text label from one view hierarchy as final fields; it watches no
 * observables, so no field change is ever reported to it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonImageTextBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialButton button;
    public final ImageView icon;
    public final TextView label;

    public ButtonImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  MaterialButton button, ImageView icon, TextView label) {
        // Zero reserves no observable registration slots.
        super(bindingComponent, root, 0);
        this.button = button;
        this.icon = icon;
        this.label = label;
    }

}
