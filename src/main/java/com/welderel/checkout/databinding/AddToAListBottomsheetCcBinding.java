/*
 * Gives typed access to the add_to_a_list_bottomsheet_cc layout: its title, two buttons and
 * rectangle view are exposed as final fields. Static factories either inflate that layout or
 * attach to one already inflated. The overloads without a component argument pass the default
 * binding component to the deprecated ones, which do the work.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.TextViewLatoBold;

public abstract class AddToAListBottomsheetCcBinding extends ViewDataBinding {
  @NonNull
  public final TextViewLatoBold bottomSheetTitle;

  @NonNull
  public final FAButton btnAdAllProducts;

  @NonNull
  public final Button btnAddSelectedProducts;

  @NonNull
  public final View viewRectangle;

  /**
   * _localFieldCount goes to the base class as the number of observable slots; the Impl passes 0
   * because it watches no observables.
   */
  public AddToAListBottomsheetCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewLatoBold bottomSheetTitle, FAButton btnAdAllProducts, Button btnAddSelectedProducts,
      View viewRectangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetTitle = bottomSheetTitle;
    this.btnAdAllProducts = btnAdAllProducts;
    this.btnAddSelectedProducts = btnAddSelectedProducts;
    this.viewRectangle = viewRectangle;
  }

  @NonNull
  public static AddToAListBottomsheetCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddToAListBottomsheetCcBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (AddToAListBottomsheetCcBinding) inflateInternal(inflater, R.layout.add_to_a_list_bottomsheet_cc, null, false, bindingComponent);
  }

  @NonNull
  public static AddToAListBottomsheetCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddToAListBottomsheetCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (AddToAListBottomsheetCcBinding) inflateInternal(inflater, R.layout.add_to_a_list_bottomsheet_cc, root, attachToRoot, component);
  }
  /**
   * The view must be the root of an inflated add_to_a_list_bottomsheet_cc layout, because the
   * result is cast to this type.
   */
  public static AddToAListBottomsheetCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddToAListBottomsheetCcBinding bind(@NonNull View view, Object bindingComponent) {
    return (AddToAListBottomsheetCcBinding)bind(bindingComponent, view, R.layout.add_to_a_list_bottomsheet_cc);
  }
}
