/*
 * Exposes the views of the row_split_parent_item_cc layout as typed final fields and holds one
 * bindable flag, mIsShippingTypeNovios, whose setter is left to a subclass. Callers get an
 * instance in one of two ways: through inflate, which builds the view tree from that layout, or
 * through bind, which attaches to a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. After that,
 * setIsShippingTypeNovios is the only input, and the subclass turns it into view visibility on the
 * next binding pass.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.TextViewLatoBold;
import com.welderel.uidesignsystem.components.TextViewLatoSemiBold;
import com.welderel.uidesignsystem.components.TintableImageView;

public abstract class RowSplitParentItemCcBinding extends ViewDataBinding {
  @NonNull
  public final TintableImageView imgInfoDiscount;

  @NonNull
  public final AppCompatImageView imgSellerName;

  @NonNull
  public final ConstraintLayout parentConstraint;

  @NonNull
  public final FARecyclerView recyclerShippingOptions;

  @NonNull
  public final FARecyclerView recyclerShippingOptionsForNovios;

  @NonNull
  public final ConstraintLayout shippingSellerView;

  @NonNull
  public final TextViewLatoBold tvSellerName;

  @NonNull
  public final TextViewLatoSemiBold tvVendidoPor;

  @Bindable
  protected boolean mIsShippingTypeNovios;

  /**
   * Receives views the subclass has already located and only stores them; _localFieldCount and
   * _bindingComponent pass through to ViewDataBinding unchanged.
   */
  public RowSplitParentItemCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TintableImageView imgInfoDiscount, AppCompatImageView imgSellerName,
      ConstraintLayout parentConstraint, FARecyclerView recyclerShippingOptions,
      FARecyclerView recyclerShippingOptionsForNovios, ConstraintLayout shippingSellerView,
      TextViewLatoBold tvSellerName, TextViewLatoSemiBold tvVendidoPor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInfoDiscount = imgInfoDiscount;
    this.imgSellerName = imgSellerName;
    this.parentConstraint = parentConstraint;
    this.recyclerShippingOptions = recyclerShippingOptions;
    this.recyclerShippingOptionsForNovios = recyclerShippingOptionsForNovios;
    this.shippingSellerView = shippingSellerView;
    this.tvSellerName = tvSellerName;
    this.tvVendidoPor = tvVendidoPor;
  }

  /**
   * Abstract so the subclass can mark the flag dirty and schedule a rebind along with storing it;
   * writing the field alone would not refresh the views.
   */
  public abstract void setIsShippingTypeNovios(boolean isShippingTypeNovios);

  public boolean getIsShippingTypeNovios() {
    return mIsShippingTypeNovios;
  }

  /**
   * Uses the default component set through DataBindingUtil. With attachToRoot false, root only
   * supplies layout parameters for the new row and the row is not added to it.
   */
  @NonNull
  public static RowSplitParentItemCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so layout parameters declared on the layout's root are not applied until
   * the view is added to a parent.
   */
  @NonNull
  public static RowSplitParentItemCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSplitParentItemCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSplitParentItemCcBinding>inflateInternal(inflater, R.layout.row_split_parent_item_cc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowSplitParentItemCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSplitParentItemCcBinding>inflateInternal(inflater, R.layout.row_split_parent_item_cc, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_split_parent_item_cc, such as a reused row, instead of
   * inflating a new one; the view must come from that layout.
   */
  public static RowSplitParentItemCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSplitParentItemCcBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSplitParentItemCcBinding)bind(component, view, R.layout.row_split_parent_item_cc);
  }
}
