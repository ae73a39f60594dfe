/*
 * Binds one address row to its views: the address's zone string goes to the text view, and its
 * selected state both marks the inner constraint layout as selected and checks the radio button.
 * Setting the address raises dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x4. executeBindings takes a snapshot of the flags and clears them under the lock. It then reads
 * the address once and writes all three views whenever either bit is present.
 */
package com.belnefen.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.belnefen.zone.BR;

public class ZmItemAddressViewBindingImpl extends ZmItemAddressViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        {
            // The star image has an id but no tag, so it is placed in binding slot 3; the root,
            // radio button and text view fill slots 0, 1 and 2, which is why mapBindings is asked
            // for 4 slots.
            sViewsWithIds.put(com.belnefen.zone.R.id.star_favourite_item_iv, 3);
        }
    }

    /**
     * Starting with all bits set means bindings count as pending from the moment the object
     * exists; the constructor then narrows this to 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ZmItemAddressViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ZmItemAddressViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welderel.uidesignsystem.components.FATextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.addressTv.setTag(null);
        this.innerConstraint.setTag(null);
        this.radSelectedAddress.setTag(null);
        setRootTag(root);
        // Invalidating at construction makes the first executeBindings write every view, even
        // before any address is set, leaving the text empty and the radio button unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces any pending bits with the single full-refresh
            // bit, which the 0x5 mask in executeBindings also matches.
            mDirtyFlags = 0x4L;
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
        // Unknown ids fall through to false, so a caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.address == variableId) {
            setAddress((com.belnefen.address.getaddress.ZAddress) variable);
        }
        else if (BR.zoneViewModel == variableId) {
            setZoneViewModel((com.belnefen.zone.ZoneSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable com.belnefen.address.getaddress.ZAddress Address) {
        this.mAddress = Address;
        synchronized(this) {
            // OR keeps any bits already pending, so an invalidation requested earlier is not lost
            // when the address changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.address);
        // requestRebind schedules executeBindings, so several setter calls in a row can be handled
        // by a single binding pass.
        super.requestRebind();
    }
    @Override
    public void setZoneViewModel(@Nullable com.belnefen.zone.ZoneSelectionViewModel ZoneViewModel) {
        // Only the reference is stored and no dirty bit is raised, so this call alone does not
        // refresh any view.
        this.mZoneViewModel = ZoneViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setter called while views are being
            // written raises a fresh bit for the next pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belnefen.address.getaddress.ZAddress address = mAddress;
        java.lang.String addressToZoneStringForPDS = null;
        boolean addressIsAddressSelected = false;

        // 0x5 is the address bit 0x1 combined with the invalidate bit 0x4; for example, after
        // setAddress alone the flags are 0x1 and 0x1 & 0x5 = 0x1, so the address is read.
        if ((dirtyFlags & 0x5L) != 0) {
        

                // With a null address the defaults stay in place, giving null text and false for
                // the selected state, so the row is shown as empty and unchecked.
                if (address != null) {
                    // read address.isAddressSelected()
                    addressIsAddressSelected = address.isAddressSelected();
                    // read address.toZoneStringForPDS()
                    addressToZoneStringForPDS = address.toZoneStringForPDS();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.addressTv, addressToZoneStringForPDS);
            // One boolean drives both the container's selected state and the radio button, so the
            // two cannot disagree after a binding pass.
            this.innerConstraint.setSelected(addressIsAddressSelected);
            CompoundButtonBindingAdapter.setChecked(this.radSelectedAddress, addressIsAddressSelected);
        }
    }
}
