/*
 * Declares the typed holder for a reservation-alert row that shows one product image. It exposes
 * the image view and a bindable product URL string. The static factories inflate
 * row_reservation_alert_product_image_cc or attach to an existing view of it, using the default
 * binding component when none is passed. The URL setter is abstract, so the subclass decides how
 * setting it triggers loading, and the getter returns the stored value.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public abstract class RowReservationAlertProductImageCcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView tvImage;

  @Bindable
  protected String mProductURL;

  /**
   * tvImage is the only child view and is assigned once here.
   */
  public RowReservationAlertProductImageCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView tvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvImage = tvImage;
  }

  @NonNull
  public static RowReservationAlertProductImageCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowReservationAlertProductImageCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ((RowReservationAlertProductImageCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_reservation_alert_product_image_cc, null, false, component));
  }

  @NonNull
  public static RowReservationAlertProductImageCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowReservationAlertProductImageCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against root and attaches to it only when attachToRoot is true.
    return ((RowReservationAlertProductImageCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_reservation_alert_product_image_cc, root, attachToRoot, component));
  }

  public static RowReservationAlertProductImageCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowReservationAlertProductImageCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout.
    return (RowReservationAlertProductImageCcBinding)bind(component, view, R.layout.row_reservation_alert_product_image_cc);
  }

  /**
   * The subclass implementation stores the URL and schedules the image load.
   */
  public abstract void setProductURL(@Nullable String productURL);

  @Nullable
  public String getProductURL() {
    // Returns the last stored URL, which may be null.
    return mProductURL;
  }
}
