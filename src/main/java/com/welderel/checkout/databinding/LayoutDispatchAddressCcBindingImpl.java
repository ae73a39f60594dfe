/*
 * Pushes the selected address into the dispatch-address layout. setSelectedAddress, or setVariable
 * with BR.selectedAddress, stores the string, raises flag 0x1 and requests a rebind; invalidateAll
 * raises flag 0x2 instead. executeBindings takes and clears the flags under the lock. If either
 * flag is set, it copies mSelectedAddress into dispatchReceiveDetail. The other four views are
 * only looked up and never written.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;


public class LayoutDispatchAddressCcBindingImpl extends LayoutDispatchAddressCcBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only four ids are mapped. Slot 1, dispatchReceiveDetail, is not in this map; mapBindings
        // finds it from its binding tag. Slot 0 is the root.
        sViewsWithIds.put(R.id.dispatch_receive, 2);
        sViewsWithIds.put(R.id.txt_address_change, 3);
        sViewsWithIds.put(R.id.imgEdit, 4);
        sViewsWithIds.put(R.id.grp_address_edit, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public LayoutDispatchAddressCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View        root) {
        // 6 slots, which is the largest index (5) plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutDispatchAddressCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to dispatchReceive and slot 1 to dispatchReceiveDetail, so the two are
        // crossed relative to the field order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The bound text view's lookup tag is cleared, as the root's is below.
        this.dispatchReceiveDetail.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout flag, and executeBindings treats it like a changed
                // address.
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
            // Only BR.selectedAddress is recognised; any other id returns false and leaves the
            // state unchanged. A value that is not a String throws ClassCastException at the cast.
            if (BR.selectedAddress == variableId) {
                setSelectedAddress((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setSelectedAddress(@Nullable java.lang.String selectedAddress) {
        // The value is stored before the flag is raised, so the rebind that the flag triggers sees
        // the new value.
        this.mSelectedAddress = selectedAddress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then schedules the view update.
        notifyPropertyChanged(BR.selectedAddress);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A setter that runs afterwards
        // therefore raises a fresh flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock. A value set meanwhile still raises its own flag and gets another
        // pass.
        java.lang.String selectedAddress = mSelectedAddress;
        // 0x3 covers flag 0 (address set) and flag 1 (invalidateAll). For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the text is applied even while
        // the address is null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dispatchReceiveDetail, selectedAddress);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedAddress
        flag 1 (0x2L): null
        flag mapping end*/
}
