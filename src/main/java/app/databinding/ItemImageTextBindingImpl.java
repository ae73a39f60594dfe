/*
 * Concrete binding for an image-and-text row with no bound data. The constructor finds the
 * ImageView and TextView by id and hands them to IconLabelBinding, and executeBindings has nothing
 * to write.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ItemImageTextBindingImpl extends IconLabelBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones; invalidateAll in the constructor then replaces it with 1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(2131428935, 1);
        sViewsWithIds.put(2131430792, 2);
    }

    public ItemImageTextBindingImpl(View view) {
        // mapBindings fills a 3-slot array: slot 0 is the root ConstraintLayout, and slots 1 and 2
        // come from the id table above.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ItemImageTextBindingImpl(View view, Object[] objArr) {
        // The first argument is the DataBindingComponent, passed as null.
        super(null, view, (ImageView) objArr[1], (TextView) objArr[2]);
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts every variable id without storing anything, so it never reports an unknown
        // variable.
        return true;
    }
}
