/*
 * Gives typed access to the views of the document validation bottom sheet. These are a root
 * ConstraintLayout, a sliding bar, a scroll view, an image, title and description texts, three
 * custom edit texts and an accept button. The class declares no layout variables, so it carries no
 * data, and callers read input and attach listeners through the final fields. Every static inflate
 * and bind overload uses the same layout id and hands the work to ViewDataBinding, which picks the
 * concrete binding class.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.welderel.base.views.base.BaseCustomEditText;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.TextViewLatoBold;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

public abstract class FragmentDocumentValidationBottomSheetCcBinding extends ViewDataBinding {
  @NonNull
  public final FAButton btnAccept;

  /**
   * This is the layout's root view, and the implementation passes binding slot 0 here.
   */
  @NonNull
  public final ConstraintLayout cmrQuotaBottomSheet;

  @NonNull
  public final BaseCustomEditText customEditTextDocumentNumber;

  @NonNull
  public final BaseCustomEditText customEditTextLastname;

  @NonNull
  public final BaseCustomEditText customEditTextName;

  @NonNull
  public final TextViewLatoRegular descriptionDocumentValidation;

  @NonNull
  public final ImageView imageViewDocument;

  @NonNull
  public final NestedScrollView nvRegister;

  @NonNull
  public final View slidingBar;

  @NonNull
  public final TextViewLatoBold titleDocumentValidation;

  /**
   * Each field is assigned once here and never changes. _localFieldCount is the number of
   * observable slots that the subclass tracks.
   */
  public FragmentDocumentValidationBottomSheetCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FAButton btnAccept, ConstraintLayout cmrQuotaBottomSheet,
      BaseCustomEditText customEditTextDocumentNumber,
      BaseCustomEditText customEditTextLastname, BaseCustomEditText customEditTextName,
      TextViewLatoRegular descriptionDocumentValidation, ImageView imageViewDocument,
      NestedScrollView nvRegister, View slidingBar,
      TextViewLatoBold titleDocumentValidation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.cmrQuotaBottomSheet = cmrQuotaBottomSheet;
    this.customEditTextDocumentNumber = customEditTextDocumentNumber;
    this.customEditTextLastname = customEditTextLastname;
    this.customEditTextName = customEditTextName;
    this.descriptionDocumentValidation = descriptionDocumentValidation;
    this.imageViewDocument = imageViewDocument;
    this.nvRegister = nvRegister;
    this.slidingBar = slidingBar;
    this.titleDocumentValidation = titleDocumentValidation;
  }

  @NonNull
  public static FragmentDocumentValidationBottomSheetCcBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentValidationBottomSheetCcBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // A null root with false for attach means no layout params from a parent apply to the inflated
    // root.
    return (FragmentDocumentValidationBottomSheetCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.fragment_document_validation_bottom_sheet_cc, null, false, component);
  }

  @NonNull
  public static FragmentDocumentValidationBottomSheetCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component. When attachToRoot is true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDocumentValidationBottomSheetCcBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentDocumentValidationBottomSheetCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.fragment_document_validation_bottom_sheet_cc, root, attachToRoot, component);
  }

  public static FragmentDocumentValidationBottomSheetCcBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDocumentValidationBottomSheetCcBinding bind(@NonNull View view,
      Object component) {
    // Expects a view inflated from this layout, and the result is cast to this type.
    return (FragmentDocumentValidationBottomSheetCcBinding)bind(component, view, CheckoutResourceIds.layout.fragment_document_validation_bottom_sheet_cc);
  }
}
