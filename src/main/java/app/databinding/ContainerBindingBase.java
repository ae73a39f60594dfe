/*
 * Base binding that exposes a single ViewGroup container from its layout and registers no
 * observable fields, passing zero to the parent as the local field count.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBinding {

    // views
    public final ViewGroup container;

    public ContainerBindingBase(DataBindingComponent bindingComponent,
                                View root,
                                ViewGroup container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

}
