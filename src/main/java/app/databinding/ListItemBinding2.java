/*
 * Binds a list-item layout that has no data expressions. The constructor locates 9 views, 8 of
 * them by id, and clears the root's tag, and executeBindings only clears the dirty bits. Bit 0x2,
 * set by invalidateAll, is the only pending state, so hasPendingBindings is true just between an
 * invalidation and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ListItemBinding2 extends EmptyBindingBase {
    // View ids mapped to their binding indexes.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 and is reset to 2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // Indexes 1 to 8 all come from view ids; index 0 is the root layout, so mapBindings builds
        // 9 slots.
        sViewsWithIds.put(2131429799, 1);
        sViewsWithIds.put(2131429805, 2);
        sViewsWithIds.put(2131429789, 3);
        sViewsWithIds.put(2131429792, 4);
        sViewsWithIds.put(2131429809, 5);
        sViewsWithIds.put(2131429814, 6);
        sViewsWithIds.put(2131429822, 7);
        sViewsWithIds.put(2131427549, 8);
    }

    public ListItemBinding2(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, ListItemBinding2.sViewsWithIds));
    }

    private ListItemBinding2(final View view, final Object[] bindings) {
        super((DataBindingComponent)null, view, 0);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable Object variable) {
        // Only id 219 is reported as handled.
        if (219 != variableId) {
            return false;
        }
        variable = (String)variable;
        return true;
    }
}
