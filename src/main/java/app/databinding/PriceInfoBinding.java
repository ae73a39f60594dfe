/*
 * Binds the item summary layout with no binding expressions: the constructor passes its views to
 * the superclass, executeBindings only clears the flags, and no observable or variable is tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class PriceInfoBinding extends ItemSummaryLayoutBinding
{
    /**
     * Maps five view ids to slots 1 to 5, in the form that mapBindings takes.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Zero after construction, since this constructor never calls invalidateAll; it becomes 1
     * there and returns to 0 after executeBindings.
     */
    public long dirtyFlags;

    static {
        (viewIdMap = new SparseIntArray()).put(2131428195, 1);
        PriceInfoBinding.viewIdMap.put(2131428961, 2);
        PriceInfoBinding.viewIdMap.put(2131430771, 3);
        PriceInfoBinding.viewIdMap.put(2131430784, 4);
        PriceInfoBinding.viewIdMap.put(2131430626, 5);
    }

    public PriceInfoBinding(final View view, final ImageView imageView, final TextView textView, final TextView textView2, final TextView textView3, final DataBindingComponent dataBindingComponent) {
        super(view, imageView, textView, textView2, textView3, dataBindingComponent);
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
        // Returns true for every id without storing the value.
        return true;
    }
}
