/*
 * Concrete binding for the success details layout. It finds the root and seven views once and does
 * no further work, because the layout has no expressions, variables or includes. Its single dirty
 * flag only tracks whether a pass is due. executeBindings clears it, and the registration success
 * binding runs this one from its own executeBindings.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;

import com.welderel.checkout.R;

public class SodimacUpdateDataSucessCcBindingImpl extends SodimacUpdateDataSucessCcBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Ids map to slots 1 to 7, while slot 0, the root, is found through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_success_warning_text, 1);
        sViewsWithIds.put(R.id.tv_from_now_you_can, 2);
        sViewsWithIds.put(R.id.tv_review_text_one, 3);
        sViewsWithIds.put(R.id.tv_review_text_two, 4);
        sViewsWithIds.put(R.id.tv_review_text_three, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.guideline3, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SodimacUpdateDataSucessCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SodimacUpdateDataSucessCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[2]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[3]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[5]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[4]
            , (com.welderel.uidesignsystem.components.TextViewLatoRegular) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for full invalidation.
                mDirtyFlags = 0x1L;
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
        // No variables exist. Nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, clearing the flag is the whole pass. hasPendingBindings
        // then stays false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
