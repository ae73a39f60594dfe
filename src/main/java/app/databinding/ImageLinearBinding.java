/*
 * Concrete binding for a layout with two ImageViews and a LinearLayout, held by
 * AbstractIconPairBinding. It binds no expressions, so executeBindings just clears the pending
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public final class ImageLinearBinding extends AbstractIconPairBinding {
    /**
     * Maps four view resource ids to slots 1 to 4 of the views array.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexMap.put(2131430889, 1);
        viewIndexMap.put(2131428839, 2);
        viewIndexMap.put(2131429099, 3);
        viewIndexMap.put(2131428840, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses; it stays set until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every id and ignores the value, so no variable set through here reaches
        // the views.
        return true;
    }

    public ImageLinearBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, LinearLayout linearLayout) {
        super(dataBindingComponent, view, imageView, imageView2, linearLayout);
    }
}
