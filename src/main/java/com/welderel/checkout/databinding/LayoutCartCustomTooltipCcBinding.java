/*
 * Gives typed access to the views of layout_cart_custom_tooltip_cc, an AppCompatImageView and
 * three FATextView instances, and offers static ways to get a binding either by inflating that
 * layout or by binding a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and both bind overloads end in
 * ViewDataBinding.bind. The shorter overloads only fill in DataBindingUtil's default component.
 * Subclasses locate the views and pass them to the constructor.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class LayoutCartCustomTooltipCcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView dismissMsg;

  @NonNull
  public final FATextView tvConditions;

  @NonNull
  public final FATextView tvHeading;

  @NonNull
  public final FATextView tvMsg;

  /**
   * The views arrive already resolved, so this constructor only stores them; _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  public LayoutCartCustomTooltipCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dismissMsg, FATextView tvConditions, FATextView tvHeading, FATextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissMsg = dismissMsg;
    this.tvConditions = tvConditions;
    this.tvHeading = tvHeading;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static LayoutCartCustomTooltipCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCartCustomTooltipCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartCustomTooltipCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutCartCustomTooltipCcBinding>inflateInternal(inflater, R.layout.layout_cart_custom_tooltip_cc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCartCustomTooltipCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutCartCustomTooltipCcBinding>inflateInternal(inflater, R.layout.layout_cart_custom_tooltip_cc, null, false, component);
  }

  public static LayoutCartCustomTooltipCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCartCustomTooltipCcBinding bind(@NonNull View view,
      Object component) {
    // Looks the binding up by this layout's id; the cast assumes view is the root of
    // layout_cart_custom_tooltip_cc.
    return (LayoutCartCustomTooltipCcBinding)bind(component, view, R.layout.layout_cart_custom_tooltip_cc);
  }
}
