/*
 * Gives typed access to one inflated consent row's check box and text. The static inflate methods
 * build the layout together with its binding, and the bind methods wrap a row that is already
 * inflated. Each short overload fills in DataBindingUtil's default component and calls the
 * deprecated overload that takes a component, and only those deprecated overloads reach
 * ViewDataBinding.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welderel.checkout.R;

/**
 * Binding for consent_item_view_checkbox_cc: a consent text with its check box, as
 * ConsentViewItemCheckbox fills and listens to them. It has no variables.
 */
public abstract class ConsentItemViewCheckboxCcBinding extends ViewDataBinding {
  /**
   * Final and marked non-null, it is assigned once by the constructor from the mapped view tree.
   */
  @NonNull
  public final AppCompatCheckBox checkTermCondition;

  @NonNull
  public final AppCompatTextView termConditionText;

  /**
   * Subclasses pass in the views they have already found. _localFieldCount is the number of
   * observed fields, which the implementation gives as 0.
   */
  protected ConsentItemViewCheckboxCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkTermCondition,
      AppCompatTextView termConditionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTermCondition = checkTermCondition;
    this.termConditionText = termConditionText;
  }

  @NonNull
  public static ConsentItemViewCheckboxCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the row is added to root; when it is false, root only supplies the
    // row's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentItemViewCheckboxCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil and returns the binding mapped to
    // consent_item_view_checkbox_cc.
    return ViewDataBinding.<ConsentItemViewCheckboxCcBinding>inflateInternal(inflater, R.layout.consent_item_view_checkbox_cc, root, attachToRoot, component);
  }

  @NonNull
  public static ConsentItemViewCheckboxCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsentItemViewCheckboxCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ConsentItemViewCheckboxCcBinding>inflateInternal(inflater, R.layout.consent_item_view_checkbox_cc, null, false, component);
  }

  public static ConsentItemViewCheckboxCcBinding bind(@NonNull View view) {
    // Passes the default component, which is null unless one has been set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsentItemViewCheckboxCcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated consent_item_view_checkbox_cc layout.
    return (ConsentItemViewCheckboxCcBinding) bind(component, view, R.layout.consent_item_view_checkbox_cc);
  }
}
