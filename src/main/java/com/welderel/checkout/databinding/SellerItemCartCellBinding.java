/*
 * Holds typed references to the views of the seller_item_cart_cell layout and offers the usual
 * inflate and bind entry points for it. It declares no bindable variable and no setter, so it
 * carries no state of its own; callers set text, visibility and list contents directly on the
 * fields. layoutCartWarning is a nested binding for an included layout, and
 * freeShippingProgressBar is a ComposeView, so these two are driven through their own APIs rather
 * than as plain views. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FACheckBox;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.TextViewLatoBold;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;
import com.welderel.uidesignsystem.components.TextViewLatoSemiBold;

public abstract class SellerItemCartCellBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cartSellerView;

  @NonNull
  public final ConstraintLayout checkboxVw;

  /**
   * A plain View, so only generic View properties such as visibility and background apply to it.
   */
  @NonNull
  public final View dividerLine;

  /**
   * Hosts Jetpack Compose content; its UI is supplied by calling setContent on this view, not
   * through layout attributes.
   */
  @NonNull
  public final ComposeView freeShippingProgressBar;

  @NonNull
  public final FACheckBox grpSelectCheckbox;

  @NonNull
  public final AppCompatImageView imgSellerName;

  @NonNull
  public final AppCompatImageView imgVwArrowToggle;

  /**
   * Binding of an included layout; its views are reached through its own fields rather than from
   * this class.
   */
  @NonNull
  public final LayoutSellerItemWarningBinding layoutCartWarning;

  @NonNull
  public final ConstraintLayout newCartItemLayout;

  /**
   * A ConstraintLayout helper that positions other views against the edge of the views it
   * references. It draws nothing itself.
   */
  @NonNull
  public final Barrier recyclerBarrier;

  /**
   * The cell's item list; its adapter and items are set by the caller, because this class binds no
   * data to it.
   */
  @NonNull
  public final FARecyclerView recyclerCartCell;

  @NonNull
  public final ConstraintLayout recyclerContainer;

  @NonNull
  public final ConstraintLayout sellerVwHeader;

  @NonNull
  public final TextViewLatoRegular tvSelectAll;

  @NonNull
  public final TextViewLatoBold tvSellerName;

  @NonNull
  public final TextViewLatoSemiBold tvVendidoPor;

  public SellerItemCartCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cartSellerView, ConstraintLayout checkboxVw, View dividerLine,
      ComposeView freeShippingProgressBar, FACheckBox grpSelectCheckbox,
      AppCompatImageView imgSellerName, AppCompatImageView imgVwArrowToggle,
      LayoutSellerItemWarningBinding layoutCartWarning, ConstraintLayout newCartItemLayout,
      Barrier recyclerBarrier, FARecyclerView recyclerCartCell, ConstraintLayout recyclerContainer,
      ConstraintLayout sellerVwHeader, TextViewLatoRegular tvSelectAll,
      TextViewLatoBold tvSellerName, TextViewLatoSemiBold tvVendidoPor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartSellerView = cartSellerView;
    this.checkboxVw = checkboxVw;
    this.dividerLine = dividerLine;
    this.freeShippingProgressBar = freeShippingProgressBar;
    this.grpSelectCheckbox = grpSelectCheckbox;
    this.imgSellerName = imgSellerName;
    this.imgVwArrowToggle = imgVwArrowToggle;
    this.layoutCartWarning = layoutCartWarning;
    this.newCartItemLayout = newCartItemLayout;
    this.recyclerBarrier = recyclerBarrier;
    this.recyclerCartCell = recyclerCartCell;
    this.recyclerContainer = recyclerContainer;
    this.sellerVwHeader = sellerVwHeader;
    this.tvSelectAll = tvSelectAll;
    this.tvSellerName = tvSellerName;
    this.tvVendidoPor = tvVendidoPor;
  }

  @NonNull
  public static SellerItemCartCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, the parent only
    // supplies layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SellerItemCartCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root's layout parameters are not applied until the row is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerItemCartCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept an explicit binding component. Each overload inflates
    // seller_item_cart_cell.
    return ViewDataBinding.<SellerItemCartCellBinding>inflateInternal(inflater, R.layout.seller_item_cart_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SellerItemCartCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellerItemCartCellBinding>inflateInternal(inflater, R.layout.seller_item_cart_cell, null, false, component);
  }

  /**
   * Wraps a view already inflated from seller_item_cart_cell instead of inflating a new one, for
   * example when a row is reused.
   */
  public static SellerItemCartCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerItemCartCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (SellerItemCartCellBinding)bind(component, view, R.layout.seller_item_cart_cell);
  }
}
