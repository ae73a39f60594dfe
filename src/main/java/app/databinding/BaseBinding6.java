/*
 * Abstract ViewDataBinding base that passes the binding component, root view and local field count
 * straight to the library constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding6 extends ViewDataBinding {
	public static final int NO_ID = 0;

	public BaseBinding6(Object bindingComponent, View root_, int localFieldCount) {
		super(bindingComponent, root_, localFieldCount);
	}

}
