/*
 * Abstract data binding that exposes one MaterialButton from its layout; the 0 passed up means it
 * tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding2 extends ViewDataBinding {

    public final MaterialButton button;

    public ButtonBinding2(DataBindingComponent bindingComponent, View root, MaterialButton button) {
        super(bindingComponent, root, 0);
        this.button = button;
    }
}
