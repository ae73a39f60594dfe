/*
 * Declares the views and bindable values of a barcode row in order confirmation, and the static
 * factories that build it either by inflating row_order_barode_view_holder_cc or by attaching to a
 * view already inflated from it. The view fields are filled once by the subclass constructor and
 * never change; the three bindable values are stored by subclass setters and exposed through the
 * getters here. Each factory without a component argument delegates to its sibling with the
 * default component from DataBindingUtil.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

import core.mobile.order.viewstate.FAOrderConfirmationBarcodeViewState;

@SuppressWarnings("unchecked")
public abstract class RowOrderBarodeViewHolderCcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView barcodeNumber;

  @NonNull
  public final ImageView ivBarCode;

  @NonNull
  public final AppCompatTextView tvBarcode;

  @NonNull
  public final AppCompatTextView tvTiming;

  /**
   * Holds the barcode view state last passed to the setter; the getter returns it as stored.
   */
  @Bindable
  protected FAOrderConfirmationBarcodeViewState mBarCodeViewState;

  @Bindable
  protected String mDeliveryDate;

  @Bindable
  protected String mFormattedTime;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected RowOrderBarodeViewHolderCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView barcodeNumber, ImageView ivBarCode,
      AppCompatTextView tvBarcode, AppCompatTextView tvTiming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeNumber = barcodeNumber;
    this.ivBarCode = ivBarCode;
    this.tvBarcode = tvBarcode;
    this.tvTiming = tvTiming;
  }

  public abstract void setBarCodeViewState(@Nullable FAOrderConfirmationBarcodeViewState barCodeViewState);

  @Nullable
  public FAOrderConfirmationBarcodeViewState getBarCodeViewState() {
    return mBarCodeViewState;
  }

  public abstract void setDeliveryDate(@Nullable String deliveryDate);

  @Nullable
  public String getDeliveryDate() {
    return mDeliveryDate;
  }

  public abstract void setFormattedTime(@Nullable String formattedTime);

  @Nullable
  public String getFormattedTime() {
    return mFormattedTime;
  }

  /**
   * With attachToRoot true the inflated row is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static RowOrderBarodeViewHolderCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowOrderBarodeViewHolderCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for its root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_order_barode_view_holder_cc, root, attachToRoot, component);
  }

  @NonNull
  public static RowOrderBarodeViewHolderCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static RowOrderBarodeViewHolderCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view and give it
    // layout parameters.
    return ViewDataBinding.<RowOrderBarodeViewHolderCcBinding>inflateInternal(inflater, R.layout.row_order_barode_view_holder_cc, null, false, component);
  }

  /**
   * Expects a view inflated from row_order_barode_view_holder_cc.
   */
  public static RowOrderBarodeViewHolderCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RowOrderBarodeViewHolderCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding found for this layout id is of this type.
    return (RowOrderBarodeViewHolderCcBinding)bind(component, view, R.layout.row_order_barode_view_holder_cc);
  }
}
