/*
 * Binds a shimmer layout with no expressions: its views go to the superclass, and its only state
 * is one dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding extends ShimmerLayoutBinding
{
    /**
     * Maps two view ids to slots 3 and 4, in the form that mapBindings takes.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0 because the constructor does not invalidate, so hasPendingBindings reports false
     * until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        (viewIdMap = new SparseIntArray()).put(2131428835, 3);
        ShimmerBinding.viewIdMap.put(2131430881, 4);
    }

    public ShimmerBinding(final DataBindingComponent dataBindingComponent, final View view, final ImageView imageView, final ShimmerFrameLayout shimmerFrameLayout, final TextView textView) {
        super(dataBindingComponent, view, imageView, shimmerFrameLayout, textView);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports every variable as handled without keeping it.
        return true;
    }
}
