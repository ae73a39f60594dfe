/*
 * Gives typed access to the single text view of the row_split_image_more_cc layout. There are no
 * bound variables, so the text is set on the field directly. The inflate overloads build the row
 * from that layout, and bind wraps a view already inflated from it. The overloads without a
 * component delegate to the deprecated ones with the library's default component.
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

public abstract class RowSplitImageMoreCcBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtMoreImageCount;

  public RowSplitImageMoreCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtMoreImageCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMoreImageCount = txtMoreImageCount;
  }

  @NonNull
  public static RowSplitImageMoreCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSplitImageMoreCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the row is added
    // to it.
    return ViewDataBinding.<RowSplitImageMoreCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.row_split_image_more_cc, root, attachToRoot, component);
  }

  @NonNull
  public static RowSplitImageMoreCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSplitImageMoreCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is given, so the caller adds the returned root to a container.
    return ViewDataBinding.<RowSplitImageMoreCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.row_split_image_more_cc, null, false, component);
  }

  public static RowSplitImageMoreCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSplitImageMoreCcBinding bind(@NonNull View view, Object component) {
    // The cast depends on the view having been inflated from this layout.
    return (RowSplitImageMoreCcBinding)bind(component, view, CheckoutResourceIds.layout.row_split_image_more_cc);
  }
}
