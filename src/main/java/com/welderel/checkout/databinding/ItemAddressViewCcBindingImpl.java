/*
 * Binds one address row: a text view shows the address's zone string, and both the row container's
 * selected state and a radio button mirror whether the address is selected. setAddress or
 * invalidateAll sets a dirty bit and schedules a rebind. executeBindings then takes and clears the
 * bits under the lock, reads the address once and pushes the values to the three views. Bit 0x1
 * marks a new address and 0x2 a full refresh.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;


public class ItemAddressViewCcBindingImpl extends ItemAddressViewCcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The star icon is found by its id and stored at slot 3 of the four-slot bindings array;
        // slots 0 to 2 hold the views whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.star_favourite_item_iv, 3);
    }

    public ItemAddressViewCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of four views, indexed as
        // the casts in the private constructor expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddressViewCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welderel.uidesignsystem.components.FATextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (AppCompatRadioButton) bindings[1]
            , (AppCompatImageView) bindings[3]
            );
        // Clears the layout tags that were used to locate these bound views during mapping.
        this.addressTv.setTag(null);
        this.innerConstraint.setTag(null);
        this.radSelectedAddress.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings pass fills every view even if no
        // address is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 already triggers all the work an
                // address change would.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell the variable was not handled
        // here.
        if (BR.address == variableId) {
            setAddress((com.welderel.base.datamodels.address.getaddress.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.welderel.base.datamodels.address.getaddress.Address Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Uses the same lock as executeBindings, so a change made while a pass is reading the
            // flags is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean addressSelected = false;
        java.lang.String addressToZoneStringForPDS = null;
        com.welderel.base.datamodels.address.getaddress.Address address = mAddress;

        // Mask 0x3 matches a new address or a full refresh; with a null address the text stays
        // null and selected stays false, which blanks the row.
        if ((dirtyFlags & 0x3L) != 0) {



                if (address != null) {
                    // read Address.addressSelected
                    addressSelected = address.isAddressSelected();
                    // read Address.toZoneStringForPDS()
                    addressToZoneStringForPDS = address.toZoneStringForPDS();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.addressTv, addressToZoneStringForPDS);
            // Example: with addressSelected true, both the container and the radio button show as
            // selected; false deselects the container and unchecks the button.
            this.innerConstraint.setSelected(addressSelected);
            CompoundButtonBindingAdapter.setChecked(this.radSelectedAddress, addressSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
