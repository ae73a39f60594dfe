/*
 * Concrete binding for a layout with an action group, an items list, a shimmer container and a
 * view-more text, none of them bound to an expression. It only tracks whether a bind is pending,
 * which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding4 extends ShimmerListBinding3 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Three view IDs mapped to binding slots 3 to 5, for views located by ID.
        sViewsWithIds.put(2131430595, 3);
        sViewsWithIds.put(2131430048, 4);
        sViewsWithIds.put(2131429044, 5);
    }

    public ShimmerListBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Group actionLayout, @NonNull RecyclerView itemsList, @NonNull ShimmerFrameLayout shimmerContainer, @NonNull TextView viewMore) {
        super(bindingComponent, root, actionLayout, itemsList, shimmerContainer, viewMore);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        // Clears the pending flag without writing any view, which is the whole bind for this
        // layout.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
