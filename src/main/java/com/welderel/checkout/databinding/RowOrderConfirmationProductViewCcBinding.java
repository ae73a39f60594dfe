/*
 * Exposes typed, non-null handles to the views and included sub-bindings of the order confirmation
 * product row layout, and creates the binding either by binding a view that already exists or by
 * inflating the layout. Each overload without a component argument delegates to its deprecated
 * counterpart, passing DataBindingUtil's default component. Those counterparts call
 * ViewDataBinding's bind or inflateInternal with this layout's resource id and cast the result to
 * this type. Every field is assigned once in the constructor and never reassigned.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public abstract class RowOrderConfirmationProductViewCcBinding extends ViewDataBinding {
  /**
   * Nested binding for the included connect-product row; sizeRow and warrantyRow are the other two
   * included sub-bindings, and their views are reached through these objects rather than directly.
   */
  @NonNull
  public final RowOrderConfirmationConnectProductViewBinding connectProductCc;

  @NonNull
  public final Guideline guidelineConnectProduct;

  @NonNull
  public final Guideline guidelineImage;

  @NonNull
  public final Guideline guidelineImageRight;

  @NonNull
  public final AppCompatImageView imVwProductImage;

  @NonNull
  public final LayoutProductColorSizeRowCcBinding sizeRow;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtVwBrandName;

  @NonNull
  public final LayoutWarrantyRowCcBinding warrantyRow;

  /**
   * Only subclasses call this, passing the views and sub-bindings they located in the inflated
   * hierarchy; _localFieldCount is the number of observed slots the base class reserves for them.
   */
  protected RowOrderConfirmationProductViewCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RowOrderConfirmationConnectProductViewBinding connectProductCc,
      Guideline guidelineConnectProduct, Guideline guidelineImage, Guideline guidelineImageRight,
      AppCompatImageView imVwProductImage, LayoutProductColorSizeRowCcBinding sizeRow,
      AppCompatTextView txtPrice, TextView txtProductName, TextView txtVwBrandName,
      LayoutWarrantyRowCcBinding warrantyRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectProductCc = connectProductCc;
    this.guidelineConnectProduct = guidelineConnectProduct;
    this.guidelineImage = guidelineImage;
    this.guidelineImageRight = guidelineImageRight;
    this.imVwProductImage = imVwProductImage;
    this.sizeRow = sizeRow;
    this.txtPrice = txtPrice;
    this.txtProductName = txtProductName;
    this.txtVwBrandName = txtVwBrandName;
    this.warrantyRow = warrantyRow;
  }

  public static RowOrderConfirmationProductViewCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowOrderConfirmationProductViewCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOrderConfirmationProductViewCcBinding bind(@NonNull View view,
      Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (RowOrderConfirmationProductViewCcBinding)bind(component, view, R.layout.row_order_confirmation_product_view_cc);
  }

  @Deprecated
  @NonNull
  public static RowOrderConfirmationProductViewCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root, attaching the new view only when attachToRoot
    // is true, and returns the binding built for it.
    return (RowOrderConfirmationProductViewCcBinding)inflateInternal(inflater, R.layout.row_order_confirmation_product_view_cc, root, attachToRoot, component);
  }

  @NonNull
  public static RowOrderConfirmationProductViewCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOrderConfirmationProductViewCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and no parent
    // layout params are applied, so the caller must add getRoot() to a container itself.
    return (RowOrderConfirmationProductViewCcBinding)inflateInternal(inflater, R.layout.row_order_confirmation_product_view_cc, null, false, component);
  }
}
