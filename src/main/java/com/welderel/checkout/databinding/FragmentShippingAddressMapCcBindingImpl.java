/*
 * Implements the shipping-address map binding by wiring the view model's isAllFieldsValid
 * ObservableBoolean to the select button's text and enabled state. The constructor maps eleven
 * views from the inflated tree and calls invalidateAll, which leaves only dirty bit 0x4 set and
 * requests a rebind. Setting the view model sets bit 0x2, and a change of the observed boolean
 * sets bit 0x1. Any of these three bits makes executeBindings reread the boolean, re-register the
 * listener and rewrite the button. Dirty bits are read and written under the instance lock, while
 * views are touched only in executeBindings.
 */
package com.welderel.checkout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.base.views.base.BaseCustomEditText;
import com.welderel.checkout.BR;
import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.shipping.address.ShippingAddressMapViewModel;
import com.welderel.checkout.shipping.address.customviews.CustomEditText;
import com.welderel.checkout.shipping.address.customviews.InformationWhoReceivesLayout;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

public class FragmentShippingAddressMapCcBindingImpl extends FragmentShippingAddressMapCcBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 10 are found by resource id. Slot 0 (the root ScrollView) and slot 1 (the select
    // button) have no entry here, and the constructor clears their tags after mapping.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.tv_alert_non_rooftop, 2);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.tv_alert, 3);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.iv_gif, 4);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.enter_address, 5);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.address_house_office, 6);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.edtInstructions, 7);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.information_who_receives_layout, 8);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.guideline19, 9);
    sViewsWithIds.put(CheckoutResourceIds.ViewIds.marker, 10);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentShippingAddressMapCcBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots match the indices used below. sIncludes is null because this layout has no
    // included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentShippingAddressMapCcBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field is reserved: index 0, the isAllFieldsValid observable that executeBindings
    // registers.
    super(bindingComponent, root, 1
        , (BaseCustomEditText) bindings[6]
        , (FAButton) bindings[1]
        , (CustomEditText) bindings[7]
        , (BaseCustomEditText) bindings[5]
        , (Guideline) bindings[9]
        , (InformationWhoReceivesLayout) bindings[8]
        , (AppCompatImageView) bindings[4]
        , (ImageView) bindings[10]
        , (ScrollView) bindings[0]
        , (TextViewLatoRegular) bindings[3]
        , (TextViewLatoRegular) bindings[2]
        );
    // Clears the tags mapBindings used to find the two views located by tag.
    this.btnSelect.setTag(null);
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR drops the initial all-ones value. 0x4 alone is enough because
      // executeBindings tests against the mask 0x7.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // There are no included layouts, so only this binding's own flags decide the result.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the view model id is accepted. Any other variable id returns false and leaves the
    // binding unchanged.
    if (BR.shippingAddressMapViewModel == variableId) {
      setShippingAddressMapViewModel((ShippingAddressMapViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShippingAddressMapViewModel(
      ShippingAddressMapViewModel ShippingAddressMapViewModel) {
    // The reference is stored before the lock is taken. A null model is allowed, and on the next
    // pass it makes the button show complete_all_fields and passes false to setEnabled.
    this.mShippingAddressMapViewModel = ShippingAddressMapViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding itself that the variable changed. This is separate from
    // the rebind request that follows.
    notifyPropertyChanged(BR.shippingAddressMapViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeShippingAddressMapViewModelIsAllFieldsValid((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShippingAddressMapViewModelIsAllFieldsValid(ObservableBoolean ShippingAddressMapViewModelIsAllFieldsValid,
      int fieldId) {
    // ObservableBoolean reports a set() as a whole-object change, so a new value sets bit 0x1, and
    // returning true lets the base class schedule a rebind. Other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen under the lock, so a change that arrives during this pass
      // sets new bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ShippingAddressMapViewModelIsAllFieldsValidBoolean1TextViewStringComplete = null;
    androidx.databinding.ObservableBoolean shippingAddressMapViewModelIsAllFieldsValid = null;
    boolean shippingAddressMapViewModelIsAllFieldsValidBoolean1 = false;
    com.welderel.checkout.shipping.address.ShippingAddressMapViewModel shippingAddressMapViewModel = mShippingAddressMapViewModel;

    // 0x7 covers the observable (0x1), the view model (0x2) and invalidateAll (0x4), and each of
    // them needs the same recomputation.
    if ((dirtyFlags & 0x7L) != 0) {

        if (shippingAddressMapViewModel != null) {
          // read shippingAddressMapViewModel.isAllFieldsValid
          shippingAddressMapViewModelIsAllFieldsValid = shippingAddressMapViewModel.isAllFieldsValid();
        }
        // Called even when the observable is null. It moves the field-0 listener to the current
        // object, dropping the listener on any previous observable, and registers nothing when the
        // value is null.
        updateRegistration(0, shippingAddressMapViewModelIsAllFieldsValid);

        // With no view model or no observable, the flag stays false and the button falls back to
        // the complete_all_fields text.
        if (shippingAddressMapViewModelIsAllFieldsValid != null) {
          // read shippingAddressMapViewModel.isAllFieldsValid.get()
          shippingAddressMapViewModelIsAllFieldsValidBoolean1 = shippingAddressMapViewModelIsAllFieldsValid.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(shippingAddressMapViewModelIsAllFieldsValidBoolean1) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }

        // read (shippingAddressMapViewModel.isAllFieldsValid.get()) ? @string/confirm_address_button_title : @string/complete_all_fields
        ShippingAddressMapViewModelIsAllFieldsValidBoolean1TextViewStringComplete = ((shippingAddressMapViewModelIsAllFieldsValidBoolean1) ? (btnSelect.getResources().getString(CheckoutResourceIds.string.confirm_address_button_title)) : (btnSelect.getResources().getString(CheckoutResourceIds.string.complete_all_fields)));
    }
    // Example: when get() returns true, the button text is confirm_address_button_title and true
    // goes to setEnabled; when it returns false, the text is complete_all_fields and false is
    // passed.
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.btnSelect, ShippingAddressMapViewModelIsAllFieldsValidBoolean1TextViewStringComplete);
      com.welderel.checkout.base.utils.BindingAdapterKt.setEnabled(this.btnSelect, shippingAddressMapViewModelIsAllFieldsValidBoolean1);
    }
  }
}
