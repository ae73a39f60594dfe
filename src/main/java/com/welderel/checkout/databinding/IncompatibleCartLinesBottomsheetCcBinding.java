/*
 * Declares typed view handles for the incompatible-cart-lines bottom sheet, plus static entry
 * points that produce a binding for it. bind attaches to a view that is already inflated, while
 * inflate creates a new view tree. The overloads without a component argument pass
 * DataBindingUtil's default component. They delegate to the deprecated overloads, which call the
 * base class's bind or inflateInternal with this layout's resource id and cast the result. A
 * subclass supplies every handle exactly once, through the protected constructor.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class IncompatibleCartLinesBottomsheetCcBinding extends ViewDataBinding {

  /**
   * Every handle is final and is assigned only in the constructor, so a view reference never
   * changes for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout bottomSheetContainer;

  @NonNull
  public final Button buttonChangePaymentMethod;

  @NonNull
  public final FAButton buttonSaveAndContinue;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imgCmrPuntos;

  @NonNull
  public final ConstraintLayout paymentMethod;

  @NonNull
  public final FARecyclerView recyclerView;

  /**
   * The implementation class fills this handle with slot 0, which is the root view of the layout.
   */
  @NonNull
  public final ScrollView scrollViewBankAccount;

  @NonNull
  public final AppCompatTextView textViewPointsExchange;

  @NonNull
  public final FATextView txtRedemptionPoints;

  protected IncompatibleCartLinesBottomsheetCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheetContainer, Button buttonChangePaymentMethod,
      FAButton buttonSaveAndContinue, ImageView imageViewClose, ImageView imgCmrPuntos,
      ConstraintLayout paymentMethod, FARecyclerView recyclerView, ScrollView scrollViewBankAccount,
      AppCompatTextView textViewPointsExchange, FATextView txtRedemptionPoints) {
    // _localFieldCount tells the base class how many observable fields this binding watches. The
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetContainer = bottomSheetContainer;
    this.buttonChangePaymentMethod = buttonChangePaymentMethod;
    this.buttonSaveAndContinue = buttonSaveAndContinue;
    this.imageViewClose = imageViewClose;
    this.imgCmrPuntos = imgCmrPuntos;
    this.paymentMethod = paymentMethod;
    this.recyclerView = recyclerView;
    this.scrollViewBankAccount = scrollViewBankAccount;
    this.textViewPointsExchange = textViewPointsExchange;
    this.txtRedemptionPoints = txtRedemptionPoints;
  }

  public static IncompatibleCartLinesBottomsheetCcBinding bind(@NonNull View view) {
    // Delegates to the two-argument form, using whatever default component DataBindingUtil
    // currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncompatibleCartLinesBottomsheetCcBinding inflate(
      @NonNull LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as it does in LayoutInflater: when true, the new tree is added to root.
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncompatibleCartLinesBottomsheetCcBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast assumes that view is the root of incompatible_cart_lines_bottomsheet_cc.
    return (IncompatibleCartLinesBottomsheetCcBinding)bind(bindingComponent, view, R.layout.incompatible_cart_lines_bottomsheet_cc);
  }

  @Deprecated
  @NonNull
  public static IncompatibleCartLinesBottomsheetCcBinding inflate(
      @NonNull LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot,
      Object bindingComponent) {
    // inflateInternal inflates the layout and builds its binding in one step.
    return (IncompatibleCartLinesBottomsheetCcBinding)inflateInternal(layoutInflater, R.layout.incompatible_cart_lines_bottomsheet_cc, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static IncompatibleCartLinesBottomsheetCcBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    // This is the parentless shortcut, completed with the default component.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncompatibleCartLinesBottomsheetCcBinding inflate(
      @NonNull LayoutInflater layoutInflater, Object bindingComponent) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return (IncompatibleCartLinesBottomsheetCcBinding)inflateInternal(layoutInflater, R.layout.incompatible_cart_lines_bottomsheet_cc, null, false, bindingComponent);
  }
}
