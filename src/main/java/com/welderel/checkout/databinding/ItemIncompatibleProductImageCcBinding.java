/*
 * Holds the image view of the incompatible-product image row and the product image address bound
 * to it, and creates bindings for that layout. Inflate and bind go through the library by the
 * layout's resource id and return the concrete subclass. That subclass implements setProductURL
 * and loads the stored address into tvImage.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;

public abstract class ItemIncompatibleProductImageCcBinding extends ViewDataBinding {

  /**
   * Last address passed to setProductURL. It is null until set, and getProductURL returns it
   * unchanged.
   */
  protected String mProductURL;

  @NonNull
  public final AppCompatImageView tvImage;

  /**
   * Keeps the image view the subclass found in the inflated tree.
   */
  public ItemIncompatibleProductImageCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView tvImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvImage = tvImage;
  }

  /**
   * The implementation stores the address in mProductURL and schedules the image view to reload.
   */
  public abstract void setProductURL(String productURL);

  public String getProductURL() {
    return mProductURL;
  }

  /**
   * Uses root for layout parameters and adds the tree to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemIncompatibleProductImageCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemIncompatibleProductImageCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemIncompatibleProductImageCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.item_incompatible_product_image_cc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree stays detached and gets no container layout parameters.
   */
  @NonNull
  public static ItemIncompatibleProductImageCcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemIncompatibleProductImageCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ItemIncompatibleProductImageCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.item_incompatible_product_image_cc, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from item_incompatible_product_image_cc, because the
   * library picks the binding class by that layout id.
   */
  public static ItemIncompatibleProductImageCcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemIncompatibleProductImageCcBinding bind(@NonNull View view, Object component) {
    return (ItemIncompatibleProductImageCcBinding)ViewDataBinding.bind(component, view, CheckoutResourceIds.layout.item_incompatible_product_image_cc);
  }
}
