/*
 * Binds one Address to an address list row. setAddress stores the address, sets dirty bit 0 and
 * requests a rebind. executeBindings later reads the address once and pushes four values into the
 * views: the favourite radio button is checked from isDefaultAddress, the main text shows
 * toString, and the type label shows the address name. The label is visible only when that name is
 * non-empty. Flags are read and written under the instance lock, and views are updated outside the
 * lock from a snapshot.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.welderel.base.datamodels.address.getaddress.Address;
import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.checkout.base.utils.BindingUtilsCC;
import com.welderel.uidesignsystem.components.FARadioButton;
import com.welderel.uidesignsystem.components.FATextView;


public class ItemAddressCcBindingImpl extends ItemAddressCcBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 have no entry in this table. They are the views whose tags the constructor
        // clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_more, 4);
        sViewsWithIds.put(R.id.txt_favorite, 5);
        sViewsWithIds.put(R.id.view4, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAddressCcBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 7 slots: slot 0 is the root, slots 1 to 3 are the bound views, and slots 4 to 6 are
        // views that come only from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private ItemAddressCcBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's parameter order: slot 3 is the favourite button, slot 2
        // the address text and slot 1 the type label.
        super(bindingComponent, root, 0
                , (FARadioButton) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (FATextView) bindings[2]
                , (FATextView) bindings[1]
                , (FATextView) bindings[5]
                , (View) bindings[6]
        );
        this.imgFavorite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAddress.setTag(null);
        this.txtAddressType.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the catch-all flag. Even with bit 0 clear, the 0x3 mask in executeBindings
            // matches, so a full pass runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.address is accepted. Any other id returns false, telling the caller the value
        // was not set here.
        if (BR.address == variableId) {
            setAddress((Address) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddress(Address Address) {
        // Null is accepted. executeBindings then leaves the button unchecked, both texts null and
        // the visibility flag false.
        this.mAddress = Address;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's address property before scheduling the view update.
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean addressIsDefaultAddress = false;
        String addressAddressName = null;
        String addressToString = null;
        synchronized (this) {
            // Snapshots and clears the flags under the lock. A setAddress call during this pass
            // then sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The address is read once, so the whole pass works with the same object even if
        // setAddress runs in the meantime.
        Address Address = mAddress;
        int addressTextLength = 0;
        boolean addressTextIsVisible = false;

        // Either bit triggers the full computation, because with a single variable there is
        // nothing to split by flag.
        if ((dirtyFlags & 0x3L) != 0) {

            // When the address is null, the defaults above stay in place: no text, no name and not
            // default.
            if (Address != null) {
                // read address.toString()
                addressToString = Address.toString();
                // read address.getAddressName()
                addressAddressName = Address.getAddressName();
                // read address.isDefaultAddress()
                addressIsDefaultAddress = Address.isDefaultAddress();
            }
            // A null name counts as length 0. For example, the name "Home" gives length 4, so the
            // label is visible, while "" gives 0 and the label is hidden.
            if (addressAddressName != null) {
                // read address.addressName.length()
                addressTextLength = addressAddressName.length();
            }


            // address.addressName.length() > 0
            addressTextIsVisible = addressTextLength > 0;
        }
        // Checks the same mask again, which keeps the view writes apart from the value
        // computation. Here both always run together.
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.imgFavorite, addressIsDefaultAddress);
            TextViewBindingAdapter.setText(this.txtAddress, addressToString);
            TextViewBindingAdapter.setText(this.txtAddressType, addressAddressName);
            // Label visibility is passed to BindingUtilsCC as the boolean computed above.
            BindingUtilsCC.setViewVisibility(this.txtAddressType, addressTextIsVisible);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): null
    flag mapping end*/
}
