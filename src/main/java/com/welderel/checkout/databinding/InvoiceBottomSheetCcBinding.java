/*
 * Gives typed access to the 33 views of the layout
 * CheckoutResourceIds.layout.invoice_bottom_sheet_cc. The public overloads pass a null binding
 * component to deprecated ones, which call ViewDataBinding with this layout id and cast the
 * result. The only bound variable is a PaymentViewModel, read through a getter and written through
 * an abstract setter. The concrete subclass supplies every view to the constructor.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welderel.base.views.base.BaseCustomEditText;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.payment.viewmodel.PaymentViewModel;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TintableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract; a subclass performs the view lookup and implements setPaymentViewModel, and callers
 * obtain instances from the static factories.
 */
public abstract class InvoiceBottomSheetCcBinding extends ViewDataBinding {
  @NonNull
  public final FAButton btnSubmit;

  /**
   * Barrier is a ConstraintLayout helper with no content of its own: it sits at the outer edge of
   * the views it references, so views constrained to it move as those views resize.
   * industryBarrier is the same kind.
   */
  @NonNull
  public final Barrier buttonBarrier;

  /**
   * This field, customEditTextRuc, etBusinessName, etContacto and etDirection use
   * BaseCustomEditText instead of FAEditText, so code touching them goes through that class's API.
   */
  @NonNull
  public final BaseCustomEditText customEditTextComments;

  @NonNull
  public final BaseCustomEditText customEditTextRuc;

  @NonNull
  public final BaseCustomEditText etBusinessName;

  @NonNull
  public final BaseCustomEditText etContacto;

  @NonNull
  public final BaseCustomEditText etDirection;

  /**
   * etEmail, etIndustryName and etPhone are FAEditText; etRutNumber below is the one plain
   * Material TextInputEditText.
   */
  @NonNull
  public final FAEditText etEmail;

  @NonNull
  public final FAEditText etIndustryName;

  @NonNull
  public final FAEditText etPhone;

  @NonNull
  public final TextInputEditText etRutNumber;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TintableImageView imageViewPaymentIcon;

  @NonNull
  public final Barrier industryBarrier;

  @NonNull
  public final ConstraintLayout infoBox;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final FATextView infoText;

  @NonNull
  public final ConstraintLayout invoiceParent;

  /**
   * Four Material TextInputLayout containers (this one, layoutIndustryName, layoutPhone,
   * layoutRutNumber), the widget type that shows a floating hint and error text for the input it
   * wraps.
   */
  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutIndustryName;

  @NonNull
  public final TextInputLayout layoutPhone;

  @NonNull
  public final TextInputLayout layoutRutNumber;

  @NonNull
  public final ConstraintLayout paymentMethod;

  @NonNull
  public final FATextView paymentMethodName;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final View slidingBar;

  @NonNull
  public final LinearLayout spinnerContainerIndustry;

  @NonNull
  public final LinearLayout spinnerFieldsLayout;

  @NonNull
  public final FATextView txtEmail;

  @NonNull
  public final FATextView txtIndustryName;

  @NonNull
  public final FATextView txtPhone;

  @NonNull
  public final FATextView txtRutNumber;

  /**
   * Null until assigned; getPaymentViewModel returns this field as is.
   */
  protected PaymentViewModel mPaymentViewModel;

  public InvoiceBottomSheetCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FAButton btnSubmit, Barrier buttonBarrier, BaseCustomEditText customEditTextComments,
      BaseCustomEditText customEditTextRuc, BaseCustomEditText etBusinessName,
      BaseCustomEditText etContacto, BaseCustomEditText etDirection, FAEditText etEmail,
      FAEditText etIndustryName, FAEditText etPhone, TextInputEditText etRutNumber,
      ConstraintLayout formLayout, TintableImageView imageViewPaymentIcon, Barrier industryBarrier,
      ConstraintLayout infoBox, ImageView infoIcon, FATextView infoText,
      ConstraintLayout invoiceParent, TextInputLayout layoutEmail, TextInputLayout layoutIndustryName,
      TextInputLayout layoutPhone, TextInputLayout layoutRutNumber, ConstraintLayout paymentMethod,
      FATextView paymentMethodName, LinearLayout phoneLayout, NestedScrollView scrollview,
      View slidingBar, LinearLayout spinnerContainerIndustry, LinearLayout spinnerFieldsLayout,
      FATextView txtEmail, FATextView txtIndustryName, FATextView txtPhone, FATextView txtRutNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.buttonBarrier = buttonBarrier;
    this.customEditTextComments = customEditTextComments;
    this.customEditTextRuc = customEditTextRuc;
    this.etBusinessName = etBusinessName;
    this.etContacto = etContacto;
    this.etDirection = etDirection;
    this.etEmail = etEmail;
    this.etIndustryName = etIndustryName;
    this.etPhone = etPhone;
    this.etRutNumber = etRutNumber;
    this.formLayout = formLayout;
    this.imageViewPaymentIcon = imageViewPaymentIcon;
    this.industryBarrier = industryBarrier;
    this.infoBox = infoBox;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.invoiceParent = invoiceParent;
    this.layoutEmail = layoutEmail;
    this.layoutIndustryName = layoutIndustryName;
    this.layoutPhone = layoutPhone;
    this.layoutRutNumber = layoutRutNumber;
    this.paymentMethod = paymentMethod;
    this.paymentMethodName = paymentMethodName;
    this.phoneLayout = phoneLayout;
    this.scrollview = scrollview;
    this.slidingBar = slidingBar;
    this.spinnerContainerIndustry = spinnerContainerIndustry;
    this.spinnerFieldsLayout = spinnerFieldsLayout;
    this.txtEmail = txtEmail;
    this.txtIndustryName = txtIndustryName;
    this.txtPhone = txtPhone;
    this.txtRutNumber = txtRutNumber;
  }

  /**
   * Forwards root and attachToRoot unchanged, with a null binding component, to the four-argument
   * overload.
   */
  @NonNull
  public static InvoiceBottomSheetCcBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Trace: inflate(inflater) becomes inflate(inflater, null), the (LayoutInflater, Object)
   * overload. The sheet is therefore inflated detached with attachToRoot false, and the caller
   * must add its root to a container.
   */
  @NonNull
  public static InvoiceBottomSheetCcBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Wraps an existing view hierarchy instead of inflating, passing a null component on.
   */
  public static InvoiceBottomSheetCcBinding bind(@NonNull View view) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Inflation ends here or in the next overload: inflateInternal inflates the invoice layout id,
   * and the cast assumes the binding it returns is this type.
   */
  @Deprecated
  @NonNull
  public static InvoiceBottomSheetCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (InvoiceBottomSheetCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.invoice_bottom_sheet_cc, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static InvoiceBottomSheetCcBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (InvoiceBottomSheetCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.invoice_bottom_sheet_cc, null, false, bindingComponent);
  }

  /**
   * The cast assumes view came from the same layout id, so its binding is this type.
   */
  @Deprecated
  public static InvoiceBottomSheetCcBinding bind(@NonNull View view, Object bindingComponent) {
    return (InvoiceBottomSheetCcBinding)ViewDataBinding.bind(bindingComponent, view, CheckoutResourceIds.layout.invoice_bottom_sheet_cc);
  }

  public PaymentViewModel getPaymentViewModel() {
    return mPaymentViewModel;
  }

  /**
   * Abstract: whether a new view model updates the views or requests a rebind is left to the
   * implementing subclass.
   */
  public abstract void setPaymentViewModel(PaymentViewModel paymentViewModel);
}
