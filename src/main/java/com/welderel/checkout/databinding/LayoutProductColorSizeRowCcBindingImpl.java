/*
 * Binds a row layout whose root is a ConstraintLayout. It finds eight views by id, passes them to
 * the parent constructor and keeps the root in its own field. The static table maps each view id
 * to a slot in the array that mapBindings fills, and the private constructor reads the views back
 * from those same slots. One dirty-flag word, read and written under this object's lock, links the
 * last three methods: invalidateAll makes it nonzero and asks for a rebind, hasPendingBindings
 * tests it, and executeBindings clears it.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.R;

public class LayoutProductColorSizeRowCcBindingImpl extends LayoutProductColorSizeRowCcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root and the ids take slots 1 to 8, so mapBindings is asked for 9
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorCL, 1);
        sViewsWithIds.put(R.id.txt_color_label, 2);
        sViewsWithIds.put(R.id.txt_color, 3);
        sViewsWithIds.put(R.id.separator, 4);
        sViewsWithIds.put(R.id.sizeCL, 5);
        sViewsWithIds.put(R.id.txt_size_label, 6);
        sViewsWithIds.put(R.id.txt_size, 7);
        sViewsWithIds.put(R.id.textView_unit, 8);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutProductColorSizeRowCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns an array of 9 entries: the
        // root plus one entry per id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutProductColorSizeRowCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, so onFieldChange has nothing to
        // react to. Each cast must match the view type in the layout, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can store this binding on the root, where
        // it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the rebind it requests sees a complete
        // object. It also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. After construction this stays true until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared here and no view is written, so the views keep what the
            // layout or the caller set on them.
            mDirtyFlags = 0;
        }
    }
}
