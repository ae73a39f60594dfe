package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that exposes one label and holds a nullable SplashViewModel in model; it
 * observes no fields.
 */
public abstract class TextLabelBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView label;

    @Nullable
    public splash.SplashViewModel model;

    public TextLabelBinding(DataBindingComponent _bindingComponent, View _root, android.widget.TextView label) {
        super(_bindingComponent,_root, 0 );
        this.label = label;
    }
}
