/*
 * Abstract ViewDataBinding base that passes its three constructor arguments straight to the
 * superclass and adds no binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
    public static final int NONE =
    0;

    public BaseViewBinding(Object component, View root, int bindingId) {
        super(component, root, bindingId);
    }
}
