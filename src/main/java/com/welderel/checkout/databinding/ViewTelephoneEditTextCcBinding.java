/*
 * Abstract binding for the telephone input layout. It holds the number field, the calling-code
 * label and a bottom line view, plus one bindable TelephoneEditTextViewModel. The inflate and bind
 * factories pass this layout's id to the library, which builds the concrete subclass implementing
 * setViewModel. getViewModel only returns the protected field that setter writes.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.base.views.TelephoneEditTextViewModel;

public abstract class ViewTelephoneEditTextCcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtTxtTelephone;

  @NonNull
  public final AppCompatTextView txtVwCallingCode;

  @NonNull
  public final View vwBottomLine;

  /**
   * Null until the subclass setViewModel runs; getViewModel returns it exactly as stored.
   */
  @Bindable
  protected TelephoneEditTextViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout; the component, root and field
   * count go to the superclass.
   */
  protected ViewTelephoneEditTextCcBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText edtTxtTelephone, AppCompatTextView txtVwCallingCode,
      View vwBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtTxtTelephone = edtTxtTelephone;
    this.txtVwCallingCode = txtVwCallingCode;
    this.vwBottomLine = vwBottomLine;
  }

  /**
   * Implemented by the concrete binding, which decides how the value reaches the three views.
   */
  public abstract void setViewModel(@Nullable TelephoneEditTextViewModel viewModel);

  @Nullable
  public TelephoneEditTextViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  public static ViewTelephoneEditTextCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewTelephoneEditTextCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_telephone_edit_text_cc and returns the binding the library built for it.
    return ViewDataBinding.<ViewTelephoneEditTextCcBinding>inflateInternal(inflater, R.layout.view_telephone_edit_text_cc, root, attachToRoot, component);
  }

  /**
   * Parentless variant: the component overload passes a null root and false.
   */
  @NonNull
  public static ViewTelephoneEditTextCcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives component Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewTelephoneEditTextCcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTelephoneEditTextCcBinding>inflateInternal(inflater, R.layout.view_telephone_edit_text_cc, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again.
   */
  public static ViewTelephoneEditTextCcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewTelephoneEditTextCcBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (ViewTelephoneEditTextCcBinding)bind(component, view, R.layout.view_telephone_edit_text_cc);
  }
}
