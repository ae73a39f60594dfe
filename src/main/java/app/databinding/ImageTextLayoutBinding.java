/*
 * Concrete binding for an image-and-text layout with no variables or observed fields, so its
 * binding methods only keep the dirty flag. invalidateAll sets bit 1 and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view. The
 * three views are passed in ready-made and kept by the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ImageTextLayoutBinding extends ImageTextBinding5 {

    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131430792, 1);
        sViewsWithIds.put(2131431108, 2);
        sViewsWithIds.put(2131428935, 3);
    }

    public ImageTextLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull ConstraintLayout itemLayout, @NonNull ImageView image, @NonNull TextView text) {
        super(bindingComponent, root, itemLayout, image, text);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value, since nothing in this layout is bound.
        return true;
    }
}
