/*
 * Abstract binding for the services bottom sheet. It exposes the accept button, the cancel text,
 * the close and header images, the title, the scroll container, the list and two included
 * description bindings. It also holds an isMultipleServices flag that the subclass turns into what
 * is shown. Every static inflate and bind overload ends in the superclass's inflateInternal or
 * bind with the fragment_multiple_services_bottomsheet_cc layout and casts the result. The
 * overloads without a component pass null for it.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;

import com.welderel.checkout.cart.ui.customView.CartDynamicRecyclerView;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TintableImageView;

public abstract class FragmentMultipleServicesBottomsheetCcBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FAButton btnAccept;

  @NonNull
  public final ImageView imgCross;

  @NonNull
  public final TintableImageView imgFrame;

  @NonNull
  public final Barrier layoutBarrier;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CartDynamicRecyclerView recyclerView;

  /**
   * Holds the binding of an included layout rather than a view; its views are reached through it,
   * and the subclass shows or hides its root.
   */
  @NonNull
  public final ViewCartServicesDescriptionContainerCcBinding servicesDescriptionLayout;

  @NonNull
  public final FATextView tvCancel;

  @NonNull
  public final FATextView tvWarrantyTitle;

  /**
   * Second included binding; the subclass shows it when servicesDescriptionLayout is hidden, and
   * hides it when servicesDescriptionLayout is shown.
   */
  @NonNull
  public final WarrantiesDescriptionContainerCcBinding warrantiesDescriptionLayout;

  /**
   * A primitive, so it reads false until setIsMultipleServices runs.
   */
  protected boolean mIsMultipleServices;

  public FragmentMultipleServicesBottomsheetCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FAButton btnAccept, ImageView imgCross, TintableImageView imgFrame,
      Barrier layoutBarrier, NestedScrollView nestedScrollView,
      CartDynamicRecyclerView recyclerView,
      ViewCartServicesDescriptionContainerCcBinding servicesDescriptionLayout, FATextView tvCancel,
      FATextView tvWarrantyTitle,
      WarrantiesDescriptionContainerCcBinding warrantiesDescriptionLayout) {
    // _localFieldCount counts the items the subclass observes; it passes 2, one per included
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.imgCross = imgCross;
    this.imgFrame = imgFrame;
    this.layoutBarrier = layoutBarrier;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.servicesDescriptionLayout = servicesDescriptionLayout;
    this.tvCancel = tvCancel;
    this.tvWarrantyTitle = tvWarrantyTitle;
    this.warrantiesDescriptionLayout = warrantiesDescriptionLayout;
  }

  /**
   * Takes a primitive; the subclass's setVariable unboxes the Boolean it receives, so a null value
   * with that id throws NullPointerException.
   */
  public abstract void setIsMultipleServices(boolean isMultipleServices);

  public boolean getIsMultipleServices() {
    return mIsMultipleServices;
  }

  @NonNull
  public static FragmentMultipleServicesBottomsheetCcBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null component, so the view is inflated with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentMultipleServicesBottomsheetCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component; root and attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentMultipleServicesBottomsheetCcBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentMultipleServicesBottomsheetCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id goes to the superclass's bind, and its result is cast to this abstract type.
    return (FragmentMultipleServicesBottomsheetCcBinding)bind(component, view, com.welderel.checkout.R.layout.fragment_multiple_services_bottomsheet_cc);
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleServicesBottomsheetCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast expects inflateInternal to return the binding for this layout.
    return (FragmentMultipleServicesBottomsheetCcBinding)inflateInternal(inflater, com.welderel.checkout.R.layout.fragment_multiple_services_bottomsheet_cc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMultipleServicesBottomsheetCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentMultipleServicesBottomsheetCcBinding)inflateInternal(inflater, com.welderel.checkout.R.layout.fragment_multiple_services_bottomsheet_cc, null, false, component);
  }
}
