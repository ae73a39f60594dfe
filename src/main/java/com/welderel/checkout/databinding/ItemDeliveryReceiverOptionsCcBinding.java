/*
 * Holds typed references to the views of the delivery-receiver option row, together with the
 * option object bound to it, and provides the ways to create one. The inflate overloads inflate
 * the layout by its resource id, and bind wraps a tree already inflated from it. Both go through
 * the library, which returns the concrete subclass for that layout. The subclass implements
 * setDeliveryReceiverOptions, keeps the value in the protected field that the getter returns, and
 * copies its data into the view fields below.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.model.DeliveryReceiverOptions;
import com.welderel.uidesignsystem.components.FARadioButton;

public abstract class ItemDeliveryReceiverOptionsCcBinding extends ViewDataBinding {

  /**
   * Last option passed to setDeliveryReceiverOptions. It is null until one is set, and the
   * subclass reads it on each rebind.
   */
  protected DeliveryReceiverOptions mDeliveryReceiverOptions;

  @NonNull
  public final ConstraintLayout containerReceiverOptions;

  /**
   * The views ending in Old form a second set beside the unsuffixed ones. The subclass pushes the
   * same selection flag and title into both sets, but sends the subtitle only to subtextOld.
   */
  @NonNull
  public final ConstraintLayout containerReceiverOptionsOld;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final AppCompatTextView originalDeliveryCharge;

  @NonNull
  public final FARadioButton radioButton;

  @NonNull
  public final FARadioButton radioButtonOld;

  @NonNull
  public final AppCompatTextView subtext;

  @NonNull
  public final AppCompatTextView subtextOld;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView textOld;

  /**
   * Stores each view the subclass located in the inflated tree, as given and without checks. The
   * subclass must pass the right view in each position.
   */
  public ItemDeliveryReceiverOptionsCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerReceiverOptions,
      ConstraintLayout containerReceiverOptionsOld, View divider, Guideline guideline16,
      AppCompatTextView originalDeliveryCharge, FARadioButton radioButton,
      FARadioButton radioButtonOld, AppCompatTextView subtext, AppCompatTextView subtextOld,
      AppCompatTextView text, AppCompatTextView textOld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerReceiverOptions = containerReceiverOptions;
    this.containerReceiverOptionsOld = containerReceiverOptionsOld;
    this.divider = divider;
    this.guideline16 = guideline16;
    this.originalDeliveryCharge = originalDeliveryCharge;
    this.radioButton = radioButton;
    this.radioButtonOld = radioButtonOld;
    this.subtext = subtext;
    this.subtextOld = subtextOld;
    this.text = text;
    this.textOld = textOld;
  }

  /**
   * The implementation stores the value in mDeliveryReceiverOptions, which
   * getDeliveryReceiverOptions returns, and schedules the views to refresh from it.
   */
  public abstract void setDeliveryReceiverOptions(DeliveryReceiverOptions deliveryReceiverOptions);

  public DeliveryReceiverOptions getDeliveryReceiverOptions() {
    return mDeliveryReceiverOptions;
  }

  /**
   * Uses root for layout parameters and adds the new tree to root only when attachToRoot is true,
   * as LayoutInflater does. No binding component is passed.
   */
  @NonNull
  public static ItemDeliveryReceiverOptionsCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryReceiverOptionsCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemDeliveryReceiverOptionsCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.item_delivery_receiver_options_cc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters and stays
   * detached.
   */
  @NonNull
  public static ItemDeliveryReceiverOptionsCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemDeliveryReceiverOptionsCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ItemDeliveryReceiverOptionsCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.item_delivery_receiver_options_cc, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from item_delivery_receiver_options_cc, because the
   * library picks the binding class by that layout id.
   */
  public static ItemDeliveryReceiverOptionsCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemDeliveryReceiverOptionsCcBinding bind(@NonNull View view, Object component) {
    return (ItemDeliveryReceiverOptionsCcBinding)ViewDataBinding.bind(component, view, CheckoutResourceIds.layout.item_delivery_receiver_options_cc);
  }
}
