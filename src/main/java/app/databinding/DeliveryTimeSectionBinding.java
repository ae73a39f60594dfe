/*
 * Concrete binding for a card panel with a title and a recycler; it has no variables, observables
 * or bound expressions. Construction maps the views, clears the root card's tag and calls
 * invalidateAll, after which executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.R;

public final class DeliveryTimeSectionBinding extends BaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.panel_title, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }

    public DeliveryTimeSectionBinding(View root) {
        // Three slots: index 0 is the root card, 1 is panel_title and 2 is recycler, as listed in
        // sViewsWithIds.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private DeliveryTimeSectionBinding(View root, Object[] bindings) {
        // Zero observable slots, since nothing here is watched.
        super(null, root, 0);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set without keeping the value, so setting a variable never fails and
        // never changes the views.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
