/*
 * Gives typed access to the three views of the item_banner_cart_promotion layout (the root
 * ConstraintLayout, the promo image and the banner text) plus static ways to bind or inflate it.
 * No data variables are declared, so callers set the image and text on these views directly. The
 * shorter overloads all end in the component-taking forms with a null component.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

public abstract class ItemBannerCartPromotionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerItemLayout;

  @NonNull
  public final AppCompatImageView imgPromo;

  @NonNull
  public final AppCompatTextView promoBannerText;

  public ItemBannerCartPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bannerItemLayout, AppCompatImageView imgPromo,
      AppCompatTextView promoBannerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerItemLayout = bannerItemLayout;
    this.imgPromo = imgPromo;
    this.promoBannerText = promoBannerText;
  }

  /**
   * The view must be the root of an inflated item_banner_cart_promotion layout.
   */
  public static ItemBannerCartPromotionBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemBannerCartPromotionBinding bind(@NonNull View view, Object component) {
    return ((ItemBannerCartPromotionBinding)bind(component, view, R.layout.item_banner_cart_promotion));
  }

  @NonNull
  public static ItemBannerCartPromotionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root. When it is false, root only
    // supplies layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemBannerCartPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemBannerCartPromotionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((ItemBannerCartPromotionBinding)inflateInternal(inflater, R.layout.item_banner_cart_promotion, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  public static ItemBannerCartPromotionBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root receives no parent layout parameters.
    return ((ItemBannerCartPromotionBinding)inflateInternal(inflater, R.layout.item_banner_cart_promotion, null, false, component));
  }
}
