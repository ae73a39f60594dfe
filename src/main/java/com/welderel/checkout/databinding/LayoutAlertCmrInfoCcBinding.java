/*
 * Declares the typed binding for the CMR info alert, exposing its text, icon and ConstraintLayout
 * as final fields set once by the subclass constructor. The static inflate overloads all lead to
 * inflateInternal with R.layout.layout_alert_cmr_info_cc, and the shorter ones add
 * DataBindingUtil's default component. The bind overloads wrap a view already inflated from that
 * layout. Since nothing is bound from data, callers fill the text and icon directly through these
 * fields.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

/**
 * Binding for layout_alert_cmr_info_cc: the CMR alert with its icon and text, the root being the
 * alert itself. It has no variables.
 */
public abstract class LayoutAlertCmrInfoCcBinding extends ViewDataBinding {
  /**
   * No expression writes this view, so its text is whatever the layout or the caller sets.
   */
  @NonNull
  public final TextView cmrInfoText;

  @NonNull
  public final ImageView imgCmrIcon;

  /**
   * Kept as a field of its own, so callers can reach this ConstraintLayout without casting
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutAlertCmr;

  /**
   * Parameters follow the alphabetical order of the field names; _localFieldCount, the number of
   * observed fields, goes straight to ViewDataBinding.
   */
  protected LayoutAlertCmrInfoCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cmrInfoText, ImageView imgCmrIcon, ConstraintLayout layoutAlertCmr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmrInfoText = cmrInfoText;
    this.imgCmrIcon = imgCmrIcon;
    this.layoutAlertCmr = layoutAlertCmr;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the alert is not added to it.
   */
  @NonNull
  public static LayoutAlertCmrInfoCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LayoutAlertCmrInfoCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAlertCmrInfoCcBinding>inflateInternal(inflater, R.layout.layout_alert_cmr_info_cc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAlertCmrInfoCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the alert gets no parent layout params until a caller adds it to
   * a container.
   */
  @NonNull
  @Deprecated
  public static LayoutAlertCmrInfoCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAlertCmrInfoCcBinding>inflateInternal(inflater, R.layout.layout_alert_cmr_info_cc, null, false, component);
  }

  /**
   * Returns the binding for a view of this layout, using the default component.
   */
  public static LayoutAlertCmrInfoCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAlertCmrInfoCcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_alert_cmr_info_cc layout.
    return (LayoutAlertCmrInfoCcBinding) bind(component, view, R.layout.layout_alert_cmr_info_cc);
  }
}
