/*
 * Holds the three views of a cross-selling product layout and only tracks whether a binding pass
 * is pending, since the layout has no variables or observables to bind.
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
 * crossselling_anaconda_product_view: textView (slot 1), constraintLayout (slot 2), recyclerView (slot 3); no variables, so a rebind only clears the flags.
 * The views carry binding tags, so the id table is empty.
 */
public final class CrossSellingAnacondaProductViewBindingImpl extends ViewDataBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final TextView textView;
    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;

    /**
     * Starts with every bit set until invalidateAll in the constructor sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public CrossSellingAnacondaProductViewBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount) {
        // The caller's localFieldCount goes to the superclass unchanged, although onFieldChange
        // accepts no field id.
        super(bindingComponent, root, localFieldCount);
        // Four slots: 0 is the root and 1 to 3 are the views, each found by its binding tag.
        Object[] b = mapBindings(bindingComponent, root, 4, null, viewIdMap);
        this.textView = (TextView) b[1];
        this.constraintLayout = (ConstraintLayout) b[2];
        this.recyclerView = (RecyclerView) b[3];
        ((ConstraintLayout) b[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks that a pass is pending, and executeBindings clears it without
            // touching any view.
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
        // Returning false tells the caller that no variable id belongs to this layout.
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
