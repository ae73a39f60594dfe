/*
 * Fills the connect product details binding from a CartProduct. The constructor places the views
 * from a six-slot array into the base fields, and executeBindings reads the product's connect
 * options and writes three text views. setConnectProduct and invalidateAll set bits in mDirtyFlags
 * and request a rebind, and executeBindings snapshots and clears them under the object lock, so a
 * set arriving mid-pass leaves its bit for the next pass. The image and the monthly fixed charge
 * view are never written here.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;
import com.welderel.uidesignsystem.components.TextViewLatoSemiBold;

import core.mobile.cart.model.CartProduct;


public class LayoutConnectProductDetailsViewCcBindingImpl extends LayoutConnectProductDetailsViewCcBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the image (slot 4) and the monthly fixed charge view (slot 5) are found by id; slots 1
    // to 3 hold the three bound text views and slot 0 holds the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imgClaro, 4);
    sViewsWithIds.put(R.id.tvMonthlyFixedCharge, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public LayoutConnectProductDetailsViewCcBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutConnectProductDetailsViewCcBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match the base constructor: 4 image, 1 price, 2 contract, 3 data and
    // minutes, 5 monthly charge.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[4]
        , (TextViewLatoSemiBold) bindings[1]
        , (TextViewLatoRegular) bindings[2]
        , (TextViewLatoRegular) bindings[3]
        , (TextViewLatoRegular) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvClaroPrice.setTag(null);
    this.tvContract.setTag(null);
    // Tags are cleared only on the root and the three bound text views; the two views found by id
    // keep theirs.
    this.tvMobileDataAndMinutes.setTag(null);
    setRootTag(root);
    // A full refresh fills the views once even before any product is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit; 0x1 tracks connectProduct.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Any id other than connectProduct returns false.
      if (BR.connectProduct == variableId) {
        setConnectProduct((CartProduct) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setConnectProduct(CartProduct ConnectProduct) {
    this.mConnectProduct = ConnectProduct;
    synchronized(this) {
      // OR keeps a pending full refresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.connectProduct);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String java10LangObjectInternet = null;
    String java10LangObjectMonthlyCost = null;
    String java10LangObjectContractType = null;
    CartProduct.ConnectOption connectProductConnectOptions1 = null;
    String java10LangObjectMinutes = null;
    String tvMobileDataAndMinutesResourcesGetStringR1stringMobile_data_and_minutesJavaLangObjectInternetJavaLangObjectMinutes = null;
    String tvContractResourcesGetStringR2stringConnect_contractJavaLangObjectContractTypeJavaLangObjectContractPeriod = null;
    String java10LangObjectContractPeriod = null;
    // The local copy shadows the field so the whole pass works on one product even if the setter
    // runs meanwhile.
    CartProduct mConnectProduct = this.mConnectProduct;

    if ((dirtyFlags & 0x3L) != 0) {



        // Null checks at each step: a null product or null connect options leaves all five values
        // null, and the two format calls still run with null arguments.
        if (mConnectProduct != null) {
          // read connectProduct.connectOptions
          connectProductConnectOptions1 = mConnectProduct.getConnectOptions();
        }


        // Five values come from the options: the monthly price, contract type, minutes, internet
        // and contract period.
        if (connectProductConnectOptions1 != null) {
          // read connectProduct.connectOptions.monthlyCost
          java10LangObjectMonthlyCost = connectProductConnectOptions1.getMonthlyPrice();
          // read connectProduct.connectOptions.contractType
          java10LangObjectContractType = connectProductConnectOptions1.getContractType();
          // read connectProduct.connectOptions.minutes
          java10LangObjectMinutes = connectProductConnectOptions1.getMinutes();
          // read connectProduct.connectOptions.internet
          java10LangObjectInternet = connectProductConnectOptions1.getInternet();
          // read connectProduct.connectOptions.contractPeriod
          java10LangObjectContractPeriod = connectProductConnectOptions1.getContractPeriod();
        }


        // read @string/mobile_data_and_minutes
        tvMobileDataAndMinutesResourcesGetStringR1stringMobile_data_and_minutesJavaLangObjectInternetJavaLangObjectMinutes = String.format(tvMobileDataAndMinutes.getResources().getString(R.string.mobile_data_and_minutes), java10LangObjectInternet, java10LangObjectMinutes);
        // read @string/connect_contract
        tvContractResourcesGetStringR2stringConnect_contractJavaLangObjectContractTypeJavaLangObjectContractPeriod = String.format(tvContract.getResources().getString(R.string.connect_contract), java10LangObjectContractType, java10LangObjectContractPeriod);
    }
    // Same 0x3 mask as above. The contract text is the connect_contract resource formatted with
    // contract type and then period, and the data text is mobile_data_and_minutes with internet
    // and then minutes. Each resource string is read from that view's own resources at bind time,
    // so the argument order must match the resource placeholders.
    if ((dirtyFlags & 0x3L) != 0) {

      // The price is shown as returned, with no resource formatting.
      TextViewBindingAdapter.setText(this.tvClaroPrice, java10LangObjectMonthlyCost);
      TextViewBindingAdapter.setText(this.tvContract, tvContractResourcesGetStringR2stringConnect_contractJavaLangObjectContractTypeJavaLangObjectContractPeriod);
      TextViewBindingAdapter.setText(this.tvMobileDataAndMinutes, tvMobileDataAndMinutesResourcesGetStringR1stringMobile_data_and_minutesJavaLangObjectInternetJavaLangObjectMinutes);
    }
  }
}
