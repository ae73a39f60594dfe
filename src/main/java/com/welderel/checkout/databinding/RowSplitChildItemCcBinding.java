/*
 * Row binding for a child item in a split-delivery list, holding a date text view and a price text
 * view plus a Day value. The static inflate and bind overloads funnel into inflateInternal or the
 * base bind with this layout's id, and the non-deprecated ones pass a null component. The Day is
 * kept in a bindable field; the subclass's setDayOptions stores it and triggers a rebind, and
 * getDayOptions returns what was stored.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.shipping.model.Day;

/**
 * Abstract; RowSplitChildItemCcBindingImpl supplies setDayOptions and executeBindings.
 */
public abstract class RowSplitChildItemCcBinding extends ViewDataBinding {
  /**
   * Read by executeBindings to fill the date, the price and the selected state; null is allowed.
   */
  @Bindable
  protected Day mDayOptions;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * The text views come from slots 1 and 2 of the mapped hierarchy.
   */
  public RowSplitChildItemCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDate, AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
  }

  /**
   * The row is added to root only when attachToRoot is true.
   */
  @NonNull
  public static RowSplitChildItemCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Every parented inflate ends here with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static RowSplitChildItemCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSplitChildItemCcBinding>inflateInternal(inflater, R.layout.row_split_child_item_cc, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are used.
   */
  @NonNull
  public static RowSplitChildItemCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Root is null and attachToRoot is false here.
   */
  @NonNull
  @Deprecated
  public static RowSplitChildItemCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSplitChildItemCcBinding>inflateInternal(inflater, R.layout.row_split_child_item_cc, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout without a component.
   */
  public static RowSplitChildItemCcBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * The cast depends on the layout id matching this layout.
   */
  @Deprecated
  public static RowSplitChildItemCcBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSplitChildItemCcBinding)bind(component, view, R.layout.row_split_child_item_cc);
  }

  /**
   * Implementations mark the binding dirty so the next pass redraws date, price and selection.
   */
  public abstract void setDayOptions(@Nullable Day dayOptions);

  /**
   * Returns the last value passed to setDayOptions, or null if none was set.
   */
  @Nullable
  public Day getDayOptions() {
    return mDayOptions;
  }
}
