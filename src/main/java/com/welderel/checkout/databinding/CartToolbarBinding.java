/*
 * Gives typed references to the views of the cart_toolbar layout, plus static factories that build
 * the binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.cart_toolbar. Each bind overload wraps a view that has already been inflated. The
 * constructor only receives views that a subclass has already found, so every field is assigned
 * once and never changes afterwards.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;
import com.welderel.uidesignsystem.components.TintableImageView;

public abstract class CartToolbarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerHamburgerAndBack;

  @NonNull
  public final ImageView imgActionBag;

  @NonNull
  public final TintableImageView ivBack;

  /**
   * ivCart is a RelativeLayout, not an ImageView, despite its prefix, so callers needing its image
   * go through its children.
   */
  @NonNull
  public final RelativeLayout ivCart;

  @NonNull
  public final ImageView ivHamMenu;

  @NonNull
  public final ImageView ivScanner;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchAction;

  @NonNull
  public final ImageView ivSyte;

  /**
   * In the subclass that follows, this field receives the layout's root view (bindings[0]).
   */
  @NonNull
  public final ConstraintLayout layoutAppHomeToolbarGrey;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final ConstraintLayout searchConstraintLayout;

  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextViewLatoRegular txtToolbarTitle;

  /**
   * The views must arrive in the same order as the fields. _localFieldCount is forwarded unchanged
   * and tells the base class how many observable fields it watches.
   */
  public CartToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerHamburgerAndBack, ImageView imgActionBag, TintableImageView ivBack,
      RelativeLayout ivCart, ImageView ivHamMenu, ImageView ivScanner, ImageView ivSearch,
      ImageView ivSearchAction, ImageView ivSyte, ConstraintLayout layoutAppHomeToolbarGrey,
      LinearLayout layoutEnd, ConstraintLayout searchConstraintLayout, Toolbar searchToolbar,
      TextView tvSearch, TextViewLatoRegular txtToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHamburgerAndBack = containerHamburgerAndBack;
    this.imgActionBag = imgActionBag;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivHamMenu = ivHamMenu;
    this.ivScanner = ivScanner;
    this.ivSearch = ivSearch;
    this.ivSearchAction = ivSearchAction;
    this.ivSyte = ivSyte;
    this.layoutAppHomeToolbarGrey = layoutAppHomeToolbarGrey;
    this.layoutEnd = layoutEnd;
    this.searchConstraintLayout = searchConstraintLayout;
    this.searchToolbar = searchToolbar;
    this.tvSearch = tvSearch;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @NonNull
  public static CartToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes a null component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CartToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params, and root may be null.
    return ViewDataBinding.<CartToolbarBinding>inflateInternal(inflater, R.layout.cart_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CartToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CartToolbarBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<CartToolbarBinding>inflateInternal(inflater, R.layout.cart_toolbar, null, false, component);
  }

  /**
   * The view must come from cart_toolbar, or the cast in the overload below fails.
   */
  public static CartToolbarBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static CartToolbarBinding bind(@NonNull View view, Object component) {
    // The base bind looks up the binding by view and layout id, and the result is cast to this
    // type.
    return (CartToolbarBinding)bind(component, view, R.layout.cart_toolbar);
  }
}
