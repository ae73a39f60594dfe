/*
 * Declares the gift card bottom sheet's binding: final fields for fifteen views of
 * add_gift_card_bottom_sheet_cc, set once in the constructor, plus one variable holding an
 * AddGiftCardBottomSheet. The getter reads the protected field directly. The setter is abstract,
 * so a subclass supplies how the value is stored. The non-deprecated inflate and bind factories
 * fetch DataBindingUtil's default component and pass it down to ViewDataBinding's inflateInternal
 * or bind with the same layout id, casting the result to this type.
 */
package com.welderel.checkout.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.payment.ui.bottomsheet.AddGiftCardBottomSheet;

public abstract class AddGiftCardBottomSheetCcBinding extends ViewDataBinding {

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomSheetContainer;
  @NonNull
  public final com.welderel.uidesignsystem.components.FAButton buttonAddGiftCard;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edittextGiftcardNumber;
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edittextGiftcardPin;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout giftCardNumberLayout;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout giftCardParent;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout giftCardPinTL;
  @NonNull
  public final ImageView imageViewPaymentIcon;
  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout paymentMethod;
  @NonNull
  public final com.welderel.uidesignsystem.components.FATextView paymentMethodName;
  @NonNull
  public final View slidingBar;
  @NonNull
  public final View spacer;
  @NonNull
  public final com.welderel.uidesignsystem.components.FATextView tvEnterNumber;
  @NonNull
  public final com.welderel.uidesignsystem.components.FATextView tvSecurityCode;

  /**
   * Each view argument is stored unchanged in the field of the same name, and _localFieldCount
   * goes to ViewDataBinding to size its table of observed fields.
   */
  public AddGiftCardBottomSheetCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout bottomSheetContainer
      , com.welderel.uidesignsystem.components.FAButton buttonAddGiftCard
      , androidx.appcompat.widget.AppCompatEditText edittextGiftcardNumber
      , androidx.appcompat.widget.AppCompatEditText edittextGiftcardPin
      , androidx.constraintlayout.widget.ConstraintLayout giftCardNumberLayout
      , com.google.android.material.textfield.TextInputLayout giftCardParent
      , com.google.android.material.textfield.TextInputLayout giftCardPinTL
      , ImageView imageViewPaymentIcon
      , androidx.core.widget.NestedScrollView nestedScrollView
      , androidx.constraintlayout.widget.ConstraintLayout paymentMethod
      , com.welderel.uidesignsystem.components.FATextView paymentMethodName
      , View slidingBar
      , View spacer
      , com.welderel.uidesignsystem.components.FATextView tvEnterNumber
      , com.welderel.uidesignsystem.components.FATextView tvSecurityCode
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.buttonAddGiftCard = buttonAddGiftCard;
    this.edittextGiftcardNumber = edittextGiftcardNumber;
    this.edittextGiftcardPin = edittextGiftcardPin;
    this.giftCardNumberLayout = giftCardNumberLayout;
    this.giftCardParent = giftCardParent;
    this.giftCardPinTL = giftCardPinTL;
    this.imageViewPaymentIcon = imageViewPaymentIcon;
    this.nestedScrollView = nestedScrollView;
    this.paymentMethod = paymentMethod;
    this.paymentMethodName = paymentMethodName;
    this.slidingBar = slidingBar;
    this.spacer = spacer;
    this.tvEnterNumber = tvEnterNumber;
    this.tvSecurityCode = tvSecurityCode;
  }

  //variables
  protected AddGiftCardBottomSheet mGiftCardBottomSheet;

  /**
   * Returns the protected field, which is null until a subclass assigns it.
   */
  public AddGiftCardBottomSheet getGiftCardBottomSheet() {
    return mGiftCardBottomSheet;
  }

  @NonNull
  public static AddGiftCardBottomSheetCcBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    Object bindingComponent = DataBindingUtil.getDefaultComponent();
    // Delegates with the default binding component, then on to inflateInternal with no parent.
    return inflate(inflater, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static AddGiftCardBottomSheetCcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the view comes back detached and without parent
    // layout params.
    return inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.add_gift_card_bottom_sheet_cc, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AddGiftCardBottomSheetCcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null; when attachToRoot is false, a non-null root only supplies layout params
    // and the view is not added to it.
    return inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.add_gift_card_bottom_sheet_cc, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static AddGiftCardBottomSheetCcBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Fetching the default component makes this overload act like the four-argument one called
    // with that component.
    Object bindingComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, bindingComponent);
  }

  public static AddGiftCardBottomSheetCcBinding bind(@NonNull android.view.View view) {
    Object bindingComponent = DataBindingUtil.getDefaultComponent();
    // Delegates with the default binding component.
    return bind(view, bindingComponent);
  }

  @Deprecated
  public static AddGiftCardBottomSheetCcBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding's static bind finds the binding for this view and layout id, and the result
    // is cast to this type.
    return (AddGiftCardBottomSheetCcBinding) bind(bindingComponent, view, com.welderel.checkout.CheckoutResourceIds.layout.add_gift_card_bottom_sheet_cc);
  }

  public abstract void setGiftCardBottomSheet(@Nullable AddGiftCardBottomSheet GiftCardBottomSheet);
}
