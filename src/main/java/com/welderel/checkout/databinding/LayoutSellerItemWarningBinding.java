/*
 * Holds typed references to the seller item warning layout's image, message text and container,
 * and offers static ways to inflate R.layout.layout_seller_item_warning or bind a view already
 * inflated from it. The overloads without a component call DataBindingUtil.getDefaultComponent
 * first, then forward with a null component to the deprecated overloads. Those overloads pass the
 * layout id to ViewDataBinding and cast the result. LayoutSellerItemWarningBindingImpl supplies
 * the views, and the final fields keep them for the instance's life.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TintableImageView;

public abstract class LayoutSellerItemWarningBinding extends ViewDataBinding {

  @NonNull
  public final TintableImageView imgWarning;

  @NonNull
  public final FATextView tvWarningMsg;

  @NonNull
  public final ConstraintLayout warningContainer;

  /**
   * Keeps the three views as given; _localFieldCount is forwarded so ViewDataBinding can size its
   * observed-field table.
   */
  public LayoutSellerItemWarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TintableImageView imgWarning, FATextView tvWarningMsg,
      ConstraintLayout warningContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWarning = imgWarning;
    this.tvWarningMsg = tvWarningMsg;
    this.warningContainer = warningContainer;
  }

  public static LayoutSellerItemWarningBinding bind(@NonNull View view) {
    // reading the mapper makes sure DataBindingUtil is initialised
    DataBindingUtil.getDefaultComponent();
    // Binds without a custom binding component.
    return bind(view, null);
  }

  @NonNull
  public static LayoutSellerItemWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static LayoutSellerItemWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when this layout id resolves to a LayoutSellerItemWarningBinding, that
    // is, when the view came from this layout.
    return (LayoutSellerItemWarningBinding)bind(component, view, R.layout.layout_seller_item_warning);
  }

  @Deprecated
  @NonNull
  public static LayoutSellerItemWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return (LayoutSellerItemWarningBinding)inflateInternal(inflater, R.layout.layout_seller_item_warning, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSellerItemWarningBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutSellerItemWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are not resolved against one.
    return (LayoutSellerItemWarningBinding)inflateInternal(inflater, R.layout.layout_seller_item_warning, null, false, component);
  }
}
