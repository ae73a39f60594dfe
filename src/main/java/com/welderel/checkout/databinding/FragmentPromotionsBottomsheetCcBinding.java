/*
 * Exposes the five views of the promotions bottom sheet layout as final, non-null fields, set once
 * by a subclass constructor. The inflate overloads build a new tree from
 * fragment_promotions_bottomsheet_cc, and the bind overloads wrap a tree that already exists. Each
 * overload without a component argument supplies the library's default DataBindingComponent and
 * delegates to its deprecated counterpart.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TintableImageView;

public abstract class FragmentPromotionsBottomsheetCcBinding extends ViewDataBinding {
  @NonNull
  public final TintableImageView promoIcon;

  @NonNull
  public final FARecyclerView promoRecyclerView;

  @NonNull
  public final FATextView tvPromoDescription;

  @NonNull
  public final FATextView tvTitle;

  /**
   * This is a plain View rather than a widget subclass, so only generic View methods are available
   * on it without a cast.
   */
  @NonNull
  public final View viewRectangle;

  /**
   * View arguments come in alphabetical order of field name. The subclass must pass them in this
   * order, since each one is matched by position only.
   */
  public FragmentPromotionsBottomsheetCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TintableImageView promoIcon, FARecyclerView promoRecyclerView,
      FATextView tvPromoDescription, FATextView tvTitle, View viewRectangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoIcon = promoIcon;
    this.promoRecyclerView = promoRecyclerView;
    this.tvPromoDescription = tvPromoDescription;
    this.tvTitle = tvTitle;
    this.viewRectangle = viewRectangle;
  }

  @NonNull
  public static FragmentPromotionsBottomsheetCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotionsBottomsheetCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding the data binding library builds for this layout id, with the caller's
    // parent and attach flag passed on to inflation.
    return ViewDataBinding.<FragmentPromotionsBottomsheetCcBinding>inflateInternal(inflater, R.layout.fragment_promotions_bottomsheet_cc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotionsBottomsheetCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotionsBottomsheetCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentPromotionsBottomsheetCcBinding>inflateInternal(inflater, R.layout.fragment_promotions_bottomsheet_cc, null, false, component);
  }

  public static FragmentPromotionsBottomsheetCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotionsBottomsheetCcBinding bind(@NonNull View view,
      Object component) {
    return (FragmentPromotionsBottomsheetCcBinding)bind(component, view, R.layout.fragment_promotions_bottomsheet_cc);
  }
}
