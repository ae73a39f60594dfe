/*
 * A binding for a layout with two image views and no variables. setVariable accepts every id
 * without storing anything, onFieldChange ignores all changes, and executeBindings only clears the
 * dirty flag, so rebinding never changes a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public final class ImagePairBinding2 extends ImagePairBinding {

    /**
     * The static block fills this once, mapping three view ids to binding-array slots 1 to 3.
     */
    public static final SparseIntArray viewIndexMap;
    public long mDirtyFlags;

    public ImagePairBinding2(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2) {
        super(dataBindingComponent, view, imageView, imageView2);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(2131428182, 1);
        sparseIntArray.put(2131428947, 2);
        sparseIntArray.put(2131428948, 3);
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class sets, so hasPendingBindings stays true until the
            // next executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
