/*
 * Holds typed references to the views of the cart quantity stepper layout and the quantity value
 * bound to them. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource, so callers get a concrete subclass without
 * naming it. setItemQuantity is abstract so the subclass can mark the value dirty and schedule a
 * rebind, while getItemQuantity reads the shared protected field the subclass writes.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;

import core.mobile.cart.model.CartProduct;

public abstract class LayoutCartQuantityChangeCcBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton btnDecreaseQty;

  @NonNull
  public final ImageButton btnIncreaseQty;

  @NonNull
  public final ConstraintLayout constraintLayoutCartQty;

  @NonNull
  public final Barrier tvBarrier;

  @NonNull
  public final FATextView tvMaxQuantity;

  /**
   * An editable field rather than a plain label; the subclass writes the formatted quantity into
   * its text and stores the raw count in its tag.
   */
  @NonNull
  public final AppCompatEditText tvQuantity;

  // variables
  protected CartProduct.Quantity mItemQuantity;

  /**
   * Each view argument is stored once and the fields are final, so the view set cannot change
   * after construction; _localFieldCount goes straight to the base class.
   */
  public LayoutCartQuantityChangeCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnDecreaseQty, ImageButton btnIncreaseQty,
      ConstraintLayout constraintLayoutCartQty, Barrier tvBarrier, FATextView tvMaxQuantity,
      AppCompatEditText tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecreaseQty = btnDecreaseQty;
    this.btnIncreaseQty = btnIncreaseQty;
    this.constraintLayoutCartQty = constraintLayoutCartQty;
    this.tvBarrier = tvBarrier;
    this.tvMaxQuantity = tvMaxQuantity;
    this.tvQuantity = tvQuantity;
  }

  public abstract void setItemQuantity(CartProduct.Quantity ItemQuantity);

  /**
   * Returns whatever setItemQuantity last stored, or null before any call.
   */
  public CartProduct.Quantity getItemQuantity() {
    return mItemQuantity;
  }

  @NonNull
  public static LayoutCartQuantityChangeCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component, so the two- and three-argument forms share one
    // path.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutCartQuantityChangeCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the Object-component overload with null, which inflates with no parent and
    // attachToRoot false, so the caller must attach the root itself.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutCartQuantityChangeCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cart_quantity_change_cc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCartQuantityChangeCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cart_quantity_change_cc, null, false, component);
  }

  /**
   * Passes a null component; the cast in the overload assumes the view was inflated from this
   * layout.
   */
  public static LayoutCartQuantityChangeCcBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LayoutCartQuantityChangeCcBinding bind(@NonNull View view, Object component) {
    return (LayoutCartQuantityChangeCcBinding)ViewDataBinding.bind(component, view, R.layout.layout_cart_quantity_change_cc);
  }
}
