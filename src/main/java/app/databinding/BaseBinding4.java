/*
 * Declares an abstract binding base that adds only a zero constant and passes its constructor
 * arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding4 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public BaseBinding4(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
