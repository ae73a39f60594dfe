/*
 * Declares the typed view holder for the cart pop-up dialog layout and the static ways to obtain
 * one. Each public final field is a view of `layout_cart_popup_dialog_cc`, assigned once in the
 * constructor. The `inflate` overloads end in `ViewDataBinding.inflateInternal` with that layout
 * id, and the `bind` overloads cast the result of `ViewDataBinding.bind` for an existing view.
 * Overloads without a component argument pass `DataBindingUtil.getDefaultComponent()`, and the
 * ones taking a component are deprecated.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.TintableImageView;

/**
 * There is no bindable variable, so these view fields are the whole public surface beyond the
 * factory methods.
 */
public abstract class LayoutCartPopupDialogCcBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout buttonView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TintableImageView popUpIcon;

  @NonNull
  public final FARecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textSecondaryDescription;

  @NonNull
  public final AppCompatTextView tvPopUpDescription;

  @NonNull
  public final AppCompatTextView tvPopUpTitle;

  @NonNull
  public final TextView txtHeader;

  /**
   * `_localFieldCount` is how many observables the concrete subclass tracks. The views must arrive
   * in this parameter order.
   */
  public LayoutCartPopupDialogCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout buttonView, ConstraintLayout constraintLayout, ImageView imgClose,
      TintableImageView popUpIcon, FARecyclerView recyclerView,
      AppCompatTextView textSecondaryDescription, AppCompatTextView tvPopUpDescription,
      AppCompatTextView tvPopUpTitle, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonView = buttonView;
    this.constraintLayout = constraintLayout;
    this.imgClose = imgClose;
    this.popUpIcon = popUpIcon;
    this.recyclerView = recyclerView;
    this.textSecondaryDescription = textSecondaryDescription;
    this.tvPopUpDescription = tvPopUpDescription;
    this.tvPopUpTitle = tvPopUpTitle;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public static LayoutCartPopupDialogCcBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default component, which builds the binding
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCartPopupDialogCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With `attachToRoot` true the inflated view is added to `root`. With false, `root` only
    // supplies layout parameters; `root` may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCartPopupDialogCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // `inflateInternal` inflates this layout and returns its binding. The type argument fixes the
    // return type, so no cast is written here.
    return ViewDataBinding.<LayoutCartPopupDialogCcBinding>inflateInternal(inflater, R.layout.layout_cart_popup_dialog_cc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCartPopupDialogCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is inflated detached, with no parent to resolve its layout
    // parameters.
    return ViewDataBinding.<LayoutCartPopupDialogCcBinding>inflateInternal(inflater, R.layout.layout_cart_popup_dialog_cc, null, false, component);
  }

  public static LayoutCartPopupDialogCcBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCartPopupDialogCcBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells `ViewDataBinding.bind` which binding to create for the view, and the
    // cast narrows its result.
    return (LayoutCartPopupDialogCcBinding)bind(component, view, R.layout.layout_cart_popup_dialog_cc);
  }
}
