/*
 * Exposes the views held by the ThreeListsBinding parent, three lists and two titles, without
 * binding any data to them. Its only state is a one-bit dirty flag: invalidateAll sets it and
 * requests a rebind, and executeBindings just clears it. The constructor does not invalidate, so
 * hasPendingBindings is false until invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class ListScreenBinding3 extends ThreeListsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        // Each pair maps a view's resource id to its index in the mapped view array, letting views
        // be located by id.
        sViewsWithIds.put(2131431204, 1);
        sViewsWithIds.put(2131429402, 2);
        sViewsWithIds.put(2131430492, 3);
        sViewsWithIds.put(2131430074, 4);
        sViewsWithIds.put(2131430075, 5);
        sViewsWithIds.put(2131429903, 6);
        sViewsWithIds.put(2131427540, 7);
        sViewsWithIds.put(2131427535, 8);
        sViewsWithIds.put(2131429922, 9);
        sViewsWithIds.put(2131427534, 10);
        sViewsWithIds.put(2131429921, 11);
    }

    public ListScreenBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull RecyclerView first, @NonNull RecyclerView recentlyScannedProducts, @NonNull RecyclerView scanAndGoList, @NonNull TextView tvRecentlyScannedProducts, @NonNull TextView tvScanAndGo) {
        super(bindingComponent, root, first, recentlyScannedProducts, scanAndGoList, tvRecentlyScannedProducts, tvScanAndGo);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; there is no variable or observable bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so change callbacks never schedule a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings consistent with a concurrent
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
