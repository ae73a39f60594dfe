/*
 * Gives typed access to the four views of a bottom-sheet layout: the outer ConstraintLayout, a
 * CoordinatorLayout, a close ImageView and a LinearLayout container. Inflating or binding always
 * goes through ViewDataBinding with R.layout.fragment_app_bottom_sheet_cc, falling back to the
 * default binding component. No binding variables are declared; each field is assigned once by the
 * constructor.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public abstract class FragmentAppBottomSheetCcBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetViewContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CoordinatorLayout coordinatorLayout2;

  /**
   * The layout's root view; the subclass passes mapping slot 0 here.
   */
  @NonNull
  public final ConstraintLayout lyParentAlertBottomSheet;

  protected FragmentAppBottomSheetCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetViewContainer, ImageView btnClose,
      CoordinatorLayout coordinatorLayout2, ConstraintLayout lyParentAlertBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetViewContainer = bottomSheetViewContainer;
    this.btnClose = btnClose;
    this.coordinatorLayout2 = coordinatorLayout2;
    this.lyParentAlertBottomSheet = lyParentAlertBottomSheet;
  }

  @NonNull
  public static FragmentAppBottomSheetCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppBottomSheetCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppBottomSheetCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The returned binding is the class registered for this layout id, cast without a check.
    return ViewDataBinding.<FragmentAppBottomSheetCcBinding>inflateInternal(inflater, R.layout.fragment_app_bottom_sheet_cc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppBottomSheetCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAppBottomSheetCcBinding>inflateInternal(inflater, R.layout.fragment_app_bottom_sheet_cc, null, false, component);
  }

  public static FragmentAppBottomSheetCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppBottomSheetCcBinding bind(@NonNull View view, Object component) {
    // A view inflated from another layout with its own binding type throws ClassCastException on
    // this cast.
    return (FragmentAppBottomSheetCcBinding)bind(component, view, R.layout.fragment_app_bottom_sheet_cc);
  }
}
