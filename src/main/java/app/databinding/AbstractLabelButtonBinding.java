/*
 * Binding base that pairs a material button with a text label. The constructor stores both as
 * final fields and gives ViewDataBinding zero local fields, so no observable objects are tracked
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractLabelButtonBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final TextView label;


    public AbstractLabelButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull MaterialButton button, @NonNull TextView label) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.label = label;
    }



}
