/*
 * Abstract data binding that holds a single AppCompatButton and a public ButtonModel field; the
 * zero passed to the base constructor means it reserves no slots for observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.passwordrecovery.ButtonModel;

public abstract class ActionButtonBinding3 extends ViewDataBinding {
    public ButtonModel viewModel;
    @NonNull
    public final AppCompatButton actionButton;

    public ActionButtonBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull AppCompatButton actionButton2) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton2;
    }
}
