/*
 * Abstract data-binding base that adds no views or variables and only passes its constructor
 * arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseContentBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    public BaseContentBinding(Object bindingComponent, View view, int i) {
        super(bindingComponent, view, i);
    }
}
