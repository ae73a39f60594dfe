/*
 * Row binding for a header item in a split-delivery list, holding an ImageView and a text view
 * plus a SplitProducts value. Its static inflate and bind overloads forward to inflateInternal or
 * the base bind with this layout's id, with a null component in the non-deprecated forms. The
 * SplitProducts value lives in a bindable field that the subclass's setter writes and getSplitData
 * returns.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.shipping.model.SplitProducts;

/**
 * Abstract; RowSplitHeaderItemCcBindingImpl supplies setSplitData and the refresh logic.
 */
public abstract class RowSplitHeaderItemCcBinding extends ViewDataBinding {
  /**
   * Holds the last value set through setSplitData; it may be null.
   */
  @Bindable
  protected SplitProducts mSplitData;

  @NonNull
  public final ImageView oval;

  @NonNull
  public final AppCompatTextView tvImage;

  /**
   * The ImageView and text view come from slots 1 and 2 of the mapped hierarchy.
   */
  public RowSplitHeaderItemCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView oval, AppCompatTextView tvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oval = oval;
    this.tvImage = tvImage;
  }

  /**
   * The row is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static RowSplitHeaderItemCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Parented inflates end here with this layout's resource id.
   */
  @NonNull
  @Deprecated
  public static RowSplitHeaderItemCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSplitHeaderItemCcBinding>inflateInternal(inflater, R.layout.row_split_header_item_cc, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout params are applied.
   */
  @NonNull
  public static RowSplitHeaderItemCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  /**
   * Root is null and attachToRoot is false in this path.
   */
  @NonNull
  @Deprecated
  public static RowSplitHeaderItemCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSplitHeaderItemCcBinding>inflateInternal(inflater, R.layout.row_split_header_item_cc, null, false, component);
  }

  /**
   * Binds an existing view of this layout without a component.
   */
  public static RowSplitHeaderItemCcBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * The cast holds because the layout id passed is this layout's.
   */
  @Deprecated
  public static RowSplitHeaderItemCcBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSplitHeaderItemCcBinding)bind(component, view, R.layout.row_split_header_item_cc);
  }

  /**
   * Implementations decide whether setting the value refreshes any view.
   */
  public abstract void setSplitData(@Nullable SplitProducts splitData);

  /**
   * Returns whatever setSplitData last stored, or null.
   */
  @Nullable
  public SplitProducts getSplitData() {
    return mSplitData;
  }
}
