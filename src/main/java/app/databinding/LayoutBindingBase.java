/*
 * Minimal abstract ViewDataBinding that forwards the component, the root view and the local field
 * count unchanged to its superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {

  public static final int DEFAULT_INDEX = 0;

  public LayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
