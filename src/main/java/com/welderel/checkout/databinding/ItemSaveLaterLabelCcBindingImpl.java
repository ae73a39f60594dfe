/*
 * Concrete binding that pushes the title string into the root text view. setTitle and setVariable
 * both store the value, set the title dirty bit, and schedule a pass. executeBindings snapshots
 * the flags under the lock, clears them, and writes the text whenever either bit is set. Setting
 * the title several times before a pass runs results in one setText call with the latest value.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;


public class ItemSaveLaterLabelCcBindingImpl extends ItemSaveLaterLabelCcBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup is needed, because the root is the only view the binding uses.
        sViewsWithIds = null;
    }
    // 0x1: title changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;


    public ItemSaveLaterLabelCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses one slot: slot 0 holds the root, which is the text view itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSaveLaterLabelCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.txtdiscount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next pass to write mTitle even if setTitle was never called.
                // In that case the text is set from null.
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
        // Only the title variable id is accepted. Any other id falls through to false so the
        // caller can tell the variable was not used.
        if (BR.title == variableId) {
            // The cast throws ClassCastException if a non-String value arrives under the title id.
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            // OR keeps any 0x2 bit that is still pending, so a full rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding before the view pass runs.
        notifyPropertyChanged(BR.title);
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
            // Copying and clearing under the lock means a setTitle that arrives during the pass
            // sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // Mask 0x3 covers both bits. For example, flags 0x1 after setTitle gives 0x1 & 0x3 = 1, so
        // the text is set, while flags 0 skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtdiscount, title);
        }
    }
}
