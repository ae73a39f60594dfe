/*
 * Binds categories_list_view, which has two text views, a recycler view and no variables. The
 * constructor finds the views by their binding tags in a four-slot array and clears the root tag.
 * It then registers the binding on the root and schedules one empty pass that just resets the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * categories_list_view: textView (slot 1), textView2 (slot 2), recyclerView (slot 3); no variables, so a rebind only clears the flags.
 * The views carry binding tags, so the id table is empty.
 */
public final class CategoriesListViewBindingImpl extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView textView;
    public final TextView textView2;
    public final RecyclerView recyclerView;

    public long mDirtyFlags = -1L;

    /**
     * The caller chooses localFieldCount, though nothing here registers an observable field.
     */
    public CategoriesListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // Slot 0 is the root and must be a ConstraintLayout, or the cast below throws.
        Object[] b = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.textView = (TextView) b[1];
        this.textView2 = (TextView) b[2];
        this.recyclerView = (RecyclerView) b[3];
        ((ConstraintLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
