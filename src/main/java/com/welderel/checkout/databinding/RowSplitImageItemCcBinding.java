/*
 * Gives typed access to the two views of the row_split_image_item_cc layout, a text view and a
 * ShapeableImageView. There are no bound variables, so content is set on the fields directly.
 * Instances come from inflate, which builds the row from the layout, or from bind, which wraps a
 * view already inflated from it. The overloads without a component delegate to the deprecated ones
 * with the library's default component.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class RowSplitImageItemCcBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ShapeableImageView tvImage;

  /**
   * The views are stored once here; the base class keeps the root and the component.
   */
  public RowSplitImageItemCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ShapeableImageView tvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.tvImage = tvImage;
  }

  @NonNull
  public static RowSplitImageItemCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSplitImageItemCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the new row is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<RowSplitImageItemCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.row_split_image_item_cc, root, attachToRoot, component);
  }

  @NonNull
  public static RowSplitImageItemCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSplitImageItemCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<RowSplitImageItemCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.row_split_image_item_cc, null, false, component);
  }

  public static RowSplitImageItemCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSplitImageItemCcBinding bind(@NonNull View view, Object component) {
    // The cast depends on the view having been inflated from this layout.
    return (RowSplitImageItemCcBinding)bind(component, view, CheckoutResourceIds.layout.row_split_image_item_cc);
  }
}
