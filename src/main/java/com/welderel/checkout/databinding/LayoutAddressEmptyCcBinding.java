package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welderel.checkout.R;

/**
 * Binding for layout_address_empty_cc, the state that the address list shows when it has no
 * address, with its add-address button. Its one variable, isVisible, shows or hides the root.
 */
public abstract class LayoutAddressEmptyCcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddAddress;

  /**
   * Shows the root when true and hides it (GONE) when false.
   */
  protected boolean mIsVisible;

  protected LayoutAddressEmptyCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAddress = btnAddAddress;
  }

  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  @NonNull
  public static LayoutAddressEmptyCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddressEmptyCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressEmptyCcBinding>inflateInternal(inflater, R.layout.layout_address_empty_cc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddressEmptyCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddressEmptyCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressEmptyCcBinding>inflateInternal(inflater, R.layout.layout_address_empty_cc, null, false, component);
  }

  public static LayoutAddressEmptyCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddressEmptyCcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_address_empty_cc layout.
    return (LayoutAddressEmptyCcBinding) bind(component, view, R.layout.layout_address_empty_cc);
  }
}
