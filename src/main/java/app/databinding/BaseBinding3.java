package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Passes the component, root view and observer-slot count straight to ViewDataBinding.
 */
public abstract class BaseBinding3 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public BaseBinding3(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
