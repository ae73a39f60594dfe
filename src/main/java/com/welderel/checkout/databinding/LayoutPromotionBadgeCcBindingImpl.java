/*
 * Concrete binding for the promotion badge layout, whose root is a CardView. It finds the badge
 * text through a one-entry id table and passes it to the parent constructor. A dirty-flag word,
 * accessed under this object's lock, is set by invalidateAll, tested by hasPendingBindings and
 * cleared by executeBindings; no variables are bound.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;

public class LayoutPromotionBadgeCcBindingImpl extends LayoutPromotionBadgeCcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The only view matched by id goes to slot 1 and the CardView root takes slot 0, so
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.promoText, 1);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final CardView mboundView0;

    public LayoutPromotionBadgeCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 2 returned here feeds the private constructor, which reads slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPromotionBadgeCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which fits onFieldChange having nothing to
        // handle.
        super(bindingComponent, root, 0
            , (FATextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        // The tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call the flag is nonzero, so hasPendingBindings reports true until
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                // Any nonzero value counts as pending.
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
            // Clearing the flag is all that happens here, since this layout declares no variables
            // to write into views.
            mDirtyFlags = 0;
        }
    }
}
