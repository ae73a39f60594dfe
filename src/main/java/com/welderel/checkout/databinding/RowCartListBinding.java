/*
 * Holds references to three views of the row_cart_list layout: the row container, a checkbox and a
 * name label. The static factories inflate the layout or bind an existing view through
 * ViewDataBinding, with R.layout.row_cart_list. They return a concrete subclass that finds the
 * views and passes them to the constructor. Callers reach the views through the final fields and
 * fill them, or attach listeners, themselves.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FACheckBox;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class RowCartListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alertItemLayout;

  @NonNull
  public final FACheckBox listCheckbox;

  @NonNull
  public final FATextView listName;

  public RowCartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alertItemLayout, FACheckBox listCheckbox, FATextView listName) {
    // The local field count comes from the subclass and sets how many observables the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // References are assigned once and stay fixed for the life of the binding.
    this.alertItemLayout = alertItemLayout;
    this.listCheckbox = listCheckbox;
    this.listName = listName;
  }

  @NonNull
  public static RowCartListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCartListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.row_cart_list; root supplies layout parameters and receives the view only
    // when attachToRoot is true.
    return ViewDataBinding.<RowCartListBinding>inflateInternal(inflater, R.layout.row_cart_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCartListBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent the row is not attached, so an adapter must add it and give it layout
    // parameters.
    return ViewDataBinding.<RowCartListBinding>inflateInternal(inflater, R.layout.row_cart_list, null, false, component);
  }

  public static RowCartListBinding bind(@NonNull View view) {
    // Binds an already inflated row with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCartListBinding bind(@NonNull View view, Object component) {
    // The cast relies on the view coming from row_cart_list.
    return (RowCartListBinding)bind(component, view, R.layout.row_cart_list);
  }
}
