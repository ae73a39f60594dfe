/*
 * Gives typed access to the three views of the row_soft_login_email_guest_form_cc layout, which
 * are two text views and an icon. There are no bound variables, so callers set text and images on
 * the fields directly. Instances come from the inflate overloads, which build the row from the
 * layout, or from bind, which wraps a view already inflated from it. The overloads without a
 * component argument pass the library's default component to the deprecated ones, which call
 * inflateInternal or bind with this layout.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TintableImageView;

public abstract class RowSoftLoginEmailGuestFormCcBinding extends ViewDataBinding {
  @NonNull
  public final FATextView txtGuestEmail;

  @NonNull
  public final FATextView txtGuestEmailTitle;

  @NonNull
  public final TintableImageView userIcon;

  /**
   * Each field is final and set once here; _localFieldCount goes to the base class unchanged.
   */
  public RowSoftLoginEmailGuestFormCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FATextView txtGuestEmail, FATextView txtGuestEmailTitle,
      TintableImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtGuestEmail = txtGuestEmail;
    this.txtGuestEmailTitle = txtGuestEmailTitle;
    this.userIcon = userIcon;
  }

  @NonNull
  public static RowSoftLoginEmailGuestFormCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSoftLoginEmailGuestFormCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RowSoftLoginEmailGuestFormCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.row_soft_login_email_guest_form_cc, root, attachToRoot, component);
  }

  @NonNull
  public static RowSoftLoginEmailGuestFormCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSoftLoginEmailGuestFormCcBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // There is no parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<RowSoftLoginEmailGuestFormCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.row_soft_login_email_guest_form_cc, null, false, component);
  }

  public static RowSoftLoginEmailGuestFormCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSoftLoginEmailGuestFormCcBinding bind(@NonNull View view,
      Object component) {
    // The cast depends on the view having been inflated from this layout.
    return (RowSoftLoginEmailGuestFormCcBinding)bind(component, view, CheckoutResourceIds.layout.row_soft_login_email_guest_form_cc);
  }
}
