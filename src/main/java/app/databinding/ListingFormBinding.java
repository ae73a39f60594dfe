/*
 * Implements a listing-form binding with no bound variables or observed fields, so it only tracks
 * whether a rebind is pending. The sixteen viewIdIndex entries map layout view ids to slots 1 to
 * 16, and the constructor hands its twelve views straight to BaseListingFormBinding. invalidateAll
 * sets mDirtyFlags to 1 and requests a rebind, and executeBindings only clears it. As a result,
 * hasPendingBindings is true after invalidation and false after the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ListingFormBinding extends BaseListingFormBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdIndex.put(2131428122, 1);
        viewIdIndex.put(2131428915, 2);
        viewIdIndex.put(2131430654, 3);
        viewIdIndex.put(2131427536, 4);
        viewIdIndex.put(2131427537, 5);
        viewIdIndex.put(2131427611, 6);
        viewIdIndex.put(2131428916, 7);
        viewIdIndex.put(2131430655, 8);
        viewIdIndex.put(2131427538, 9);
        viewIdIndex.put(2131427539, 10);
        viewIdIndex.put(2131428462, 11);
        viewIdIndex.put(2131430618, 12);
        viewIdIndex.put(2131430579, 13);
        viewIdIndex.put(2131430660, 14);
        viewIdIndex.put(2131428956, 15);
        viewIdIndex.put(2131430034, 16);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ListingFormBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, EditText editText, ImageView imageView, ImageView imageView2, RecyclerView recyclerView, TextView textView2, TextView textView3, TextView textView4) {
        // The constructor calls neither mapBindings nor invalidateAll, so mDirtyFlags stays 0
        // until invalidateAll runs.
        super(dataBindingComponent, view, textView, constraintLayout, constraintLayout2, editText, imageView, imageView2, recyclerView, textView2, textView3, textView4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // There is nothing to bind; clearing the flag under the lock only makes hasPendingBindings
        // report false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
