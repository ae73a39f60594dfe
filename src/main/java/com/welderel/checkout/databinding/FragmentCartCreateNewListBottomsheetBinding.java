/*
 * Holds typed references to the views of the cart create-new-list bottom sheet layout, with no
 * variables for data. Callers get an instance by inflating the layout or by binding a view
 * inflated from it. The non-deprecated overloads pass a null component to the deprecated variants,
 * which inflate or look up by layout id and cast the result to this type.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TextInputLayout;
import com.welderel.uidesignsystem.components.TextViewLatoBold;

public abstract class FragmentCartCreateNewListBottomsheetBinding extends ViewDataBinding {

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextViewLatoBold bottomSheetTitle;

  @NonNull
  public final FAButton btnSaveForLater;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout edtAndAlertContainer;

  @NonNull
  public final FAEditText edtListName;

  @NonNull
  public final FATextView label;

  @NonNull
  public final FATextView listAlertText;

  @NonNull
  public final ConstraintLayout maxListsAlert;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final View viewRectangle;

  /**
   * Each field is final and set once here; the subclass fills them from its mapped view array in
   * this exact parameter order, so a reordered parameter list must be matched there, and it passes
   * zero local fields since nothing is observed.
   */
  public FragmentCartCreateNewListBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alertIcon, TextViewLatoBold bottomSheetTitle,
      FAButton btnSaveForLater, ImageView close, ConstraintLayout edtAndAlertContainer,
      FAEditText edtListName, FATextView label, FATextView listAlertText,
      ConstraintLayout maxListsAlert, TextInputLayout textInputLayout, View viewRectangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertIcon = alertIcon;
    this.bottomSheetTitle = bottomSheetTitle;
    this.btnSaveForLater = btnSaveForLater;
    this.close = close;
    this.edtAndAlertContainer = edtAndAlertContainer;
    this.edtListName = edtListName;
    this.label = label;
    this.listAlertText = listAlertText;
    this.maxListsAlert = maxListsAlert;
    this.textInputLayout = textInputLayout;
    this.viewRectangle = viewRectangle;
  }

  /**
   * Delegates to the two-argument form with a null component.
   */
  public static FragmentCartCreateNewListBottomsheetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static FragmentCartCreateNewListBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, keeping the caller's container and attach choice.
    return inflate(inflater, container, attachToParent, null);
  }
  @Deprecated
  public static FragmentCartCreateNewListBottomsheetBinding bind(@NonNull View view,
      Object component) {
    // Resolves the binding for this view under the bottom-sheet layout id and casts it to this
    // type.
    return (FragmentCartCreateNewListBottomsheetBinding)bind(component, view, CheckoutResourceIds.layout.fragment_cart_create_new_list_bottomsheet);
  }

  @Deprecated
  @NonNull
  public static FragmentCartCreateNewListBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup container, boolean attachToParent,
      Object component) {
    // With attachToParent true the root is added to the container; with false a non-null container
    // only supplies layout parameters.
    return (FragmentCartCreateNewListBottomsheetBinding)inflateInternal(inflater, CheckoutResourceIds.layout.fragment_cart_create_new_list_bottomsheet, container, attachToParent, component);
  }

  @NonNull
  public static FragmentCartCreateNewListBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component and no container.
    return inflate(inflater, null);
  }
  @Deprecated
  @NonNull
  public static FragmentCartCreateNewListBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // No container and attachToParent false, so the returned root has no parent.
    return (FragmentCartCreateNewListBottomsheetBinding)inflateInternal(inflater, CheckoutResourceIds.layout.fragment_cart_create_new_list_bottomsheet, null, false, component);
  }

}
