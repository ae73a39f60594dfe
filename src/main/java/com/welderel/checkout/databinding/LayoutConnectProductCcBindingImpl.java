/*
 * Binds a CartProduct.ConnectOption to a product card. Setting the option marks it dirty and
 * schedules a rebind; executeBindings then copies the option's internet, contract type, contract
 * period and monthly price into three text views. The views are found once in the constructor
 * through mapBindings, which fills an eight-slot array from binding tags and from the id table
 * built in the static block. One dirty word, guarded by synchronized(this), records what changed:
 * bit 0x1 for a new option and bit 0x2 for a full invalidation. No observable fields are
 * registered, so a change inside an option object shows only after setConnectOptions or
 * invalidateAll is called again.
 */
package com.welderel.checkout.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

import core.mobile.cart.model.CartProduct;


public class LayoutConnectProductCcBindingImpl extends LayoutConnectProductCcBinding {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and placed in slots 4 to 7. Slots
        // 0 to 3 hold the root and the three bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineImage, 4);
        sViewsWithIds.put(R.id.plan_img, 5);
        sViewsWithIds.put(R.id.guidelineImageEnd, 6);
        sViewsWithIds.put(R.id.product_charge_detail, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 2. Zero means
     * nothing awaits binding.
     */
    private long mDirtyFlags = -1L;

    public LayoutConnectProductCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count: four tagged views plus the four ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutConnectProductCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor's parameters, not the slot
        // numbers. For example, slot 2 is passed before slot 1.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (Guideline) bindings[4]
                , (Guideline) bindings[6]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[3]
        );
        // Clears the binding markers that mapBindings used to find these views, so their tags
        // start out empty.
        this.connectProductDescription.setTag(null);
        this.connectProductTerm.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productPrice.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the text views even if no option is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x2 alone means a full refresh, and the 0x3 mask in
            // executeBindings includes it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is pending. After executeBindings clears the word, this
            // reports false until the next setter or invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the connectOptions id is accepted. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (BR.connectOptions == variableId) {
            setConnectOptions((CartProduct.ConnectOption) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setConnectOptions(@Nullable CartProduct.ConnectOption connectOptions) {
        // The field is stored before the flag is raised, so the rebind it schedules reads the new
        // option.
        this.mConnectOptions = connectOptions;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding of the new value. requestRebind
        // only schedules executeBindings; it does not run it now.
        notifyPropertyChanged(BR.connectOptions);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable exists whose change could arrive here.
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that races with
        // this pass sets its bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartProduct.ConnectOption connectOptions = mConnectOptions;
        java.lang.String connectOptionsContractPeriod = null;
        java.lang.String connectOptionsMonthlyCost = null;
        java.lang.String connectProductDescriptionResourcesGetStringConnectMobileDataConnectOptions = null;
        java.lang.String connectProductTermResourcesGetStringConnectContractConnectOptionsContractTypeConnectOptionsContractPeriod = null;
        java.lang.String connectOptionsInternet = null;
        java.lang.String connectOptionsContractType = null;

        // 0x3 covers both bits: after setConnectOptions the flags are 0x1, and after invalidateAll
        // they are 0x2; either case enters.
        if ((dirtyFlags & 0x3L) != 0) {


            // If the option is null, all four strings stay null but are still passed on to format
            // and setText, so the views are overwritten rather than left stale.
            if (connectOptions != null) {
                // read connectOptions.contractPeriod
                connectOptionsContractPeriod = connectOptions.getContractPeriod();
                // read connectOptions.monthlyCost
                connectOptionsMonthlyCost = connectOptions.getMonthlyPrice();
                // read connectOptions.internet
                connectOptionsInternet = connectOptions.getInternet();
                // read connectOptions.contractType
                connectOptionsContractType = connectOptions.getContractType();
            }

            // The argument order must match the placeholders in each resource: the description
            // takes internet, and the term takes contract type, then contract period.
            connectProductDescriptionResourcesGetStringConnectMobileDataConnectOptions = String.format(connectProductDescription.getResources().getString(R.string.connect_mobile_data), connectOptionsInternet);
            connectProductTermResourcesGetStringConnectContractConnectOptionsContractTypeConnectOptionsContractPeriod = String.format(connectProductTerm.getResources().getString(R.string.connect_contract), connectOptionsContractType, connectOptionsContractPeriod);
        }
        // The same mask guards the writes, so the views are touched only in passes where the
        // strings were just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.connectProductDescription, connectProductDescriptionResourcesGetStringConnectMobileDataConnectOptions);
            TextViewBindingAdapter.setText(this.connectProductTerm, connectProductTermResourcesGetStringConnectContractConnectOptionsContractTypeConnectOptionsContractPeriod);
            // The price goes in unchanged, without a format resource, unlike the other two texts.
            TextViewBindingAdapter.setText(this.productPrice, connectOptionsMonthlyCost);
        }
    }

}
