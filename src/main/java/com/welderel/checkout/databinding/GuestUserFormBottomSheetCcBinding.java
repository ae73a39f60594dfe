/*
 * Gives typed access to the views of the layout
 * CheckoutResourceIds.layout.guest_user_form_bottom_sheet_cc. Every public factory hands a null
 * binding component to a deprecated overload, which asks ViewDataBinding for that layout's binding
 * and casts it to this type. The concrete subclass then fills the final fields through the
 * constructor. A CheckoutConstants and a PaymentViewModel are bound variables held in protected
 * fields, read by getters and written by abstract setters.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.base.utils.CheckoutConstants;
import com.welderel.checkout.payment.viewmodel.PaymentViewModel;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FATextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class GuestUserFormBottomSheetCcBinding extends ViewDataBinding {
  @NonNull
  public final FAButton btnAccept;

  /**
   * ComposeView fields show whatever Compose content is set on them at runtime, not views declared
   * in the XML; documentDetailView, phoneNumberView and yapeHeaderView are the same kind.
   */
  @NonNull
  public final ComposeView consentsComposeView;

  @NonNull
  public final ComposeView documentDetailView;

  @NonNull
  public final FAEditText edittextFirstname;

  @NonNull
  public final FAEditText edittextLastname;

  /**
   * This is a binding rather than a view: it wraps a nested layout, and the views inside are
   * reached through its own fields. header is typed the same way.
   */
  @NonNull
  public final PasswordValidationLabelsCcBinding eliminatePasswordLayout;

  @NonNull
  public final FAEditText etEmail;

  @NonNull
  public final ConstraintLayout guestBottomSheetView;

  @NonNull
  public final RowSoftLoginEmailGuestFormCcBinding header;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutFirstname;

  @NonNull
  public final TextInputLayout layoutLastname;

  @NonNull
  public final ComposeView phoneNumberView;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final View slidingBar;

  @NonNull
  public final FATextView textviewFirstname;

  @NonNull
  public final FATextView textviewLastname;

  @NonNull
  public final FATextView txtEmail;

  @NonNull
  public final ComposeView yapeHeaderView;

  /**
   * Null until assigned; getConstants hands back this field unchanged.
   */
  protected CheckoutConstants mConstants;

  protected PaymentViewModel mPaymentViewModel;

  public GuestUserFormBottomSheetCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FAButton btnAccept, ComposeView consentsComposeView, ComposeView documentDetailView,
      FAEditText edittextFirstname, FAEditText edittextLastname,
      PasswordValidationLabelsCcBinding eliminatePasswordLayout, FAEditText etEmail,
      ConstraintLayout guestBottomSheetView, RowSoftLoginEmailGuestFormCcBinding header,
      TextInputLayout layoutEmail, TextInputLayout layoutFirstname, TextInputLayout layoutLastname,
      ComposeView phoneNumberView, NestedScrollView scrollview, View slidingBar,
      FATextView textviewFirstname, FATextView textviewLastname, FATextView txtEmail,
      ComposeView yapeHeaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.consentsComposeView = consentsComposeView;
    this.documentDetailView = documentDetailView;
    this.edittextFirstname = edittextFirstname;
    this.edittextLastname = edittextLastname;
    this.eliminatePasswordLayout = eliminatePasswordLayout;
    this.etEmail = etEmail;
    this.guestBottomSheetView = guestBottomSheetView;
    this.header = header;
    this.layoutEmail = layoutEmail;
    this.layoutFirstname = layoutFirstname;
    this.layoutLastname = layoutLastname;
    this.phoneNumberView = phoneNumberView;
    this.scrollview = scrollview;
    this.slidingBar = slidingBar;
    this.textviewFirstname = textviewFirstname;
    this.textviewLastname = textviewLastname;
    this.txtEmail = txtEmail;
    this.yapeHeaderView = yapeHeaderView;
  }

  /**
   * Forwards root and attachToRoot unchanged, with a null binding component, to the four-argument
   * overload.
   */
  @NonNull
  public static GuestUserFormBottomSheetCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, null), which resolves to the (LayoutInflater,
   * Object) overload. Inflation therefore runs with no parent and attachToRoot false, and the
   * caller adds getRoot() to a container itself.
   */
  @NonNull
  public static GuestUserFormBottomSheetCcBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static GuestUserFormBottomSheetCcBinding bind(@NonNull View view) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Every inflation path ends here or in the next overload; inflateInternal inflates the layout id
   * and returns its binding, and the cast assumes that binding is this type.
   */
  @Deprecated
  @NonNull
  public static GuestUserFormBottomSheetCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (GuestUserFormBottomSheetCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.guest_user_form_bottom_sheet_cc, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GuestUserFormBottomSheetCcBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (GuestUserFormBottomSheetCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.guest_user_form_bottom_sheet_cc, null, false, bindingComponent);
  }

  /**
   * The cast assumes the binding found for view is this type, which holds for a root inflated from
   * this same layout id.
   */
  @Deprecated
  public static GuestUserFormBottomSheetCcBinding bind(@NonNull View view, Object bindingComponent)
  {
    return (GuestUserFormBottomSheetCcBinding)ViewDataBinding.bind(bindingComponent, view, CheckoutResourceIds.layout.guest_user_form_bottom_sheet_cc);
  }

  public CheckoutConstants getConstants() {
    return mConstants;
  }

  /**
   * Abstract: whether a new value reaches the views or requests a rebind is decided by the
   * implementing subclass.
   */
  public abstract void setConstants(CheckoutConstants constants);

  public PaymentViewModel getPaymentViewModel() {
    return mPaymentViewModel;
  }

  public abstract void setPaymentViewModel(PaymentViewModel paymentViewModel);
}
