/*
 * Concrete binding whose icon and two text views are handed in by the caller and passed to the
 * parent; it binds no values. Its dirty flag only tracks whether a pass is pending: invalidateAll
 * sets it and schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ImageTextPairBinding extends ImageTextBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Three view ids map to binding slots 1 to 3.
        sViewsWithIds.put(2131428835, 1);
        sViewsWithIds.put(2131430889, 2);
        sViewsWithIds.put(2131430834, 3);
    }
    /**
     * Stays 0 until invalidateAll runs, because the constructor does not call it.
     */
    public long mDirtyFlags;

    public ImageTextPairBinding(@NonNull View root, @NonNull android.widget.ImageView iconLeft,
                                @NonNull TextView textLeft, @NonNull TextView textRight,
                                @Nullable DataBindingComponent bindingComponent ) {
        super(root, iconLeft, textLeft, textRight, bindingComponent );
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }
}
