/*
 * Holds typed references to the four views of the zm_fragment_app_bottom_sheet layout: the root
 * ConstraintLayout, a CoordinatorLayout, an ImageView (btnClose) and a LinearLayout container.
 * Instances come from the static inflate overloads, which all reach
 * ViewDataBinding.inflateInternal with this layout id. They can also come from bind, which wraps a
 * tree that was already inflated. The non-deprecated overloads pass a null component to the
 * deprecated ones. The concrete subclass finds the views and hands them to the constructor.
 */
package com.belnefen.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ZmFragmentAppBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetViewContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CoordinatorLayout coordinatorLayout2;

  @NonNull
  public final ConstraintLayout lyParentAlertBottomSheet;

  /**
   * The subclass passes its slot 0, which is the layout's root, as lyParentAlertBottomSheet, so
   * that field refers to the top-level view.
   */
  public ZmFragmentAppBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheetViewContainer, ImageView btnClose,
      CoordinatorLayout coordinatorLayout2, ConstraintLayout lyParentAlertBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetViewContainer = bottomSheetViewContainer;
    this.btnClose = btnClose;
    this.coordinatorLayout2 = coordinatorLayout2;
    this.lyParentAlertBottomSheet = lyParentAlertBottomSheet;
  }

  @NonNull
  public static ZmFragmentAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ZmFragmentAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ZmFragmentAppBottomSheetBinding>inflateInternal(inflater, com.belnefen.zone.R.layout.zm_fragment_app_bottom_sheet, null, false, component);
  }

  @NonNull
  public static ZmFragmentAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with no component, as the single-argument overload does.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ZmFragmentAppBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The returned binding still
    // refers to the inflated layout's own views.
    return ViewDataBinding.<ZmFragmentAppBottomSheetBinding>inflateInternal(inflater, com.belnefen.zone.R.layout.zm_fragment_app_bottom_sheet, root, attachToRoot, component);
  }

  public static ZmFragmentAppBottomSheetBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ZmFragmentAppBottomSheetBinding bind(@NonNull View view, Object component) {
    // Uses the same layout id as inflate, so the cast holds only for views that came from this
    // layout.
    return (ZmFragmentAppBottomSheetBinding)bind(component, view, com.belnefen.zone.R.layout.zm_fragment_app_bottom_sheet);
  }
}
