/*
 * Bare base binding with no views or variables; it forwards the binding component, root and local
 * field count to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBindingBase extends ViewDataBinding {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public EmptyBindingBase(Object bindingComponent,
                            View root,
                            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
