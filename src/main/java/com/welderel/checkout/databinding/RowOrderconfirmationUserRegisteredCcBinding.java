/*
 * Declares the typed holder for the row shown once a user is registered. It exposes five views as
 * final fields and one nullable OrderConfirmationViewModel variable. The static factories inflate
 * row_orderconfirmation_user_registered_cc or attach to an existing view of it, filling in the
 * default binding component when none is given. The variable's setter is abstract, so the concrete
 * subclass decides whether setting it marks the binding dirty. The getter only returns the stored
 * field.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.ocp.viewmodel.OrderConfirmationViewModel;
import com.welderel.uidesignsystem.components.FAButton;

public abstract class RowOrderconfirmationUserRegisteredCcBinding extends ViewDataBinding {
  @NonNull
  public final FAButton btnMyAccount;

  @NonNull
  public final RelativeLayout clregistration;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView tvGoToMyAccount;

  @NonNull
  public final TextView tvRegistered;

  @Bindable
  protected OrderConfirmationViewModel mOrderConfirmViewModel;

  /**
   * The subclass passes the views cast from its binding slots. The fields are final and assigned
   * exactly once.
   */
  public RowOrderconfirmationUserRegisteredCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FAButton btnMyAccount, RelativeLayout clregistration, ImageView imgTick,
      TextView tvGoToMyAccount, TextView tvRegistered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyAccount = btnMyAccount;
    this.clregistration = clregistration;
    this.imgTick = imgTick;
    this.tvGoToMyAccount = tvGoToMyAccount;
    this.tvRegistered = tvRegistered;
  }

  @NonNull
  public static RowOrderconfirmationUserRegisteredCcBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOrderconfirmationUserRegisteredCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the row with no parent and does not attach it, so the caller places it in the
    // hierarchy.
    return ((RowOrderconfirmationUserRegisteredCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_orderconfirmation_user_registered_cc, null, false, component));
  }

  @NonNull
  public static RowOrderconfirmationUserRegisteredCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowOrderconfirmationUserRegisteredCcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Same as the detached overload, but the layout is inflated against root and attached only
    // when attachToRoot is true.
    return ((RowOrderconfirmationUserRegisteredCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_orderconfirmation_user_registered_cc, root, attachToRoot, component));
  }

  public static RowOrderconfirmationUserRegisteredCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowOrderconfirmationUserRegisteredCcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (RowOrderconfirmationUserRegisteredCcBinding)bind(component, view, R.layout.row_orderconfirmation_user_registered_cc);
  }

  /**
   * Implemented by the subclass; setVariable with BR.orderConfirmViewModel also routes here.
   */
  public abstract void setOrderConfirmViewModel(@Nullable OrderConfirmationViewModel orderConfirmViewModel);

  @Nullable
  public OrderConfirmationViewModel getOrderConfirmViewModel() {
    // Returns whatever the setter last stored, which may be null.
    return mOrderConfirmViewModel;
  }
}
