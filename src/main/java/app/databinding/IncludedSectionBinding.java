/*
 * Concrete binding for a row layout with a left icon, title, subtitle and right icon that declares
 * no bound variables. The views arrive already resolved through the constructor. The dirty-flag
 * methods only track whether a rebind was requested, and executeBindings writes nothing to the
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.R;

public final class IncludedSectionBinding extends IncludedSectionBindingBase {

    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Lookup table from the four row view ids to binding indices 1 to 4.
        sViewsWithIds.put(R.id.account_left_icon, 1);
        sViewsWithIds.put(R.id.account_item_subtitle, 2);
        sViewsWithIds.put(R.id.account_item_title, 3);
        sViewsWithIds.put(R.id.account_right_icon, 4);
    }

    /**
     * Unlike the constructor that maps the view tree itself, this one takes ready views and does
     * not call invalidateAll on its own.
     */
    public IncludedSectionBinding(View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, DataBindingComponent dataBindingComponent) {
        super(view, imageView, textView, textView2, textView3, dataBindingComponent);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
