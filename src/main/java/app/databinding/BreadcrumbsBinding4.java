/*
 * Concrete binding for a breadcrumbs layout that has no variables and no observed fields, so each
 * binding pass only clears its dirty flags and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.widget.breadcrumbs.BreadcrumbsLayout;

public final class BreadcrumbsBinding4 extends BreadcrumbsBinding3 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427706, 1);
        sViewsWithIds.put(2131430496, 2);
        sViewsWithIds.put(2131429518, 3);
    }

    /**
     * mDirtyFlags starts at 0 and this constructor does not call invalidateAll, so
     * hasPendingBindings stays false until invalidateAll sets 0x1.
     */
    public BreadcrumbsBinding4(DataBindingComponent bindingComponent, View root, BreadcrumbsLayout breadcrumbsLayout, RecyclerView recyclerview, TextView textView) {
        super(bindingComponent, root, breadcrumbsLayout, recyclerview, textView);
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
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Still takes and clears the flags under the lock, so hasPendingBindings turns false after
        // a pass even though no view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
