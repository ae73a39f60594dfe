/*
 * Concrete binding for the dispatch-date form that only collects the layout's ten views into the
 * fields its superclass declares and never pushes data into them. The view model can be stored,
 * but no view reads it and nothing is observed, so a binding pass just clears the dirty flags.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;

public class FragmentSpecialProductNoviosDispatchDateRangeCcBindingImpl extends FragmentSpecialProductNoviosDispatchDateRangeCcBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map views to slots 1 through 10; slot 0 is the root, found by its binding tag, which
        // is why 11 slots are requested below.
        sViewsWithIds.put(R.id.parentPanel, 1);
        sViewsWithIds.put(R.id.txtProductReason, 2);
        sViewsWithIds.put(R.id.txtEventname, 3);
        sViewsWithIds.put(R.id.txtDateLabel, 4);
        sViewsWithIds.put(R.id.txtEventDate, 5);
        sViewsWithIds.put(R.id.txtCodeLabel, 6);
        sViewsWithIds.put(R.id.txtEventId, 7);
        sViewsWithIds.put(R.id.edtSenderName, 8);
        sViewsWithIds.put(R.id.edtMessage, 9);
        sViewsWithIds.put(R.id.btnSubmit, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentSpecialProductNoviosDispatchDateRangeCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, (androidx.databinding.ViewDataBinding.IncludedLayouts)sIncludes, sViewsWithIds));
    }
    private FragmentSpecialProductNoviosDispatchDateRangeCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is ever registered, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (com.welderel.uidesignsystem.components.FAButton) bindings[10]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[9]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag used; setting it makes hasPendingBindings true until
                // executeBindings runs.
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
        if (BR.specialProductViewModel == variableId) {
            setSpecialProductViewModel((com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecialProductViewModel(com.welderel.checkout.shipping.specialproducts.ui.SpecialProductViewModel SpecialProductViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, so the views keep
        // whatever content the fragment gives them.
        this.mSpecialProductViewModel = SpecialProductViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
