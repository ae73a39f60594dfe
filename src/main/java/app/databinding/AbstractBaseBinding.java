/*
 * Abstract data-binding base that adds a zero constant and passes its three constructor arguments
 * unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBaseBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public AbstractBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


}
