/*
 * Implements the API error binding: the views come from a mapped array, and a single isVisible
 * value decides whether the root ScrollView is shown. setVariable or setIsVisible stores the
 * value, sets a dirty bit and requests a rebind. executeBindings later takes and clears the flags
 * and applies VISIBLE or GONE to the root. The dirty bits are shared by these methods and guarded
 * by synchronizing on the instance.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welderel.checkout.BR;

public class LayoutApiErrorCcBindingImpl extends LayoutApiErrorCcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 5; slot 0 is the root, which becomes mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.guideline4, 1);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.btn_api_error_retry, 2);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.textView8, 3);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.textView11, 4);
        sViewsWithIds.put(com.welderel.checkout.CheckoutResourceIds.ViewIds.imageView9, 5);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public LayoutApiErrorCcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutApiErrorCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welderel.uidesignsystem.components.FAButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[4]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces the first pass to apply the current isVisible, which starts false,
                // so the root is GONE until setIsVisible(true) runs.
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
        // isVisible is the only known id; any other id returns false.
        if (BR.isVisible == variableId) {
            // The cast unboxes, so a null value throws NullPointerException and a non-Boolean
            // value throws ClassCastException.
            setIsVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVisible(boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // Bit 0 marks isVisible as changed; it is set before observers are notified and a
            // rebind is requested, so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVisible);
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
            // Copying and clearing in one locked step means a change made during this pass sets
            // the flags again and gets its own pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisible = false;
        int visibility = 0;

        isVisible = mIsVisible;
        // 0x3 covers bit 0 (isVisible changed) and bit 1 (invalidateAll); either one means
        // visibility must be recomputed.
        if((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: setIsVisible(true) leaves flags at 0x1, 0x1 & 0x3 is nonzero, and
            // visibility becomes View.VISIBLE; false gives View.GONE, which also removes the
            // ScrollView from layout.
            visibility = ((isVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With neither bit set, visibility stays 0 and the view is not touched.
            this.mboundView0.setVisibility(visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVisible
        flag 1 (0x2L): null
        flag 2 (0x4L): isVisible ? View.VISIBLE : View.GONE, isVisible false
        flag 3 (0x8L): isVisible ? View.VISIBLE : View.GONE, isVisible true
    flag mapping end*/
}
