/*
 * Exposes the layout's one ComposeView as a typed field. inflate creates the layout and its
 * binding, and bind reuses a banner view that is already inflated. The short overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which reach ViewDataBinding's
 * inflateInternal or bind.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welderel.checkout.R;

/**
 * Binding for delivery_banner_alert_layout: the compose host in which
 * DeliveryBannerAlertViewHolder draws the delivery banner. It has no variables.
 */
public abstract class DeliveryBannerAlertLayoutBinding extends ViewDataBinding {
  /**
   * Only the host view is bound here; what is drawn inside it is set from outside the binding.
   */
  @NonNull
  public final ComposeView cfgDeliveryBannerAlert;

  protected DeliveryBannerAlertLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView cfgDeliveryBannerAlert) {
    // The local field count comes from the implementation, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cfgDeliveryBannerAlert = cfgDeliveryBannerAlert;
  }

  @NonNull
  public static DeliveryBannerAlertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root still supplies the layout parameters for the banner's root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryBannerAlertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliveryBannerAlertLayoutBinding>inflateInternal(inflater, R.layout.delivery_banner_alert_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryBannerAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryBannerAlertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attachment, the caller must place the returned root itself.
    return ViewDataBinding.<DeliveryBannerAlertLayoutBinding>inflateInternal(inflater, R.layout.delivery_banner_alert_layout, null, false, component);
  }

  public static DeliveryBannerAlertLayoutBinding bind(@NonNull View view) {
    // Forwards the default component, which is null unless one has been set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryBannerAlertLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated delivery_banner_alert_layout layout.
    return (DeliveryBannerAlertLayoutBinding) bind(component, view, R.layout.delivery_banner_alert_layout);
  }
}
