/*
 * Keeps a button and an icon from one inflated view as final fields; it watches no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonImageBinding extends androidx.databinding.ViewDataBinding {

    public final MaterialButton button;
    public final ImageView icon;

    public ButtonImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              MaterialButton button, ImageView icon) {
        // Zero reserves no observable registration slots.
        super(bindingComponent, root, 0);
        this.button = button;
        this.icon = icon;
    }

}
