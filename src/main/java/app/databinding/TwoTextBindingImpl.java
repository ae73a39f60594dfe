/*
 * Concrete binding for a two-line text item with no variables. The top and bottom TextViews go to
 * TextPairBinding2, and every binding pass only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.solvelia.R;

public final class TwoTextBindingImpl extends TextPairBinding2 {
    /**
     * Ids for the top and bottom text, a divider and a right image map to slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public TwoTextBindingImpl(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, textView, textView2);
    }

    static {
        sViewsWithIds.put(R.id.icon_item_top_text, 1);
        sViewsWithIds.put(R.id.icon_item_bottom_text, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.right_image, 4);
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
            // Bit 1 is the only flag set; it marks a pending pass until executeBindings runs.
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
        // Returns true for any id and stores nothing, so callers cannot detect an unknown
        // variable.
        return true;
    }
}
