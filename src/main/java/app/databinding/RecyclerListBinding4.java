/*
 * Fills a RecyclerView from an AccountViewModel's observable list. setVariable stores the view
 * model and executeBindings reads getObservableState(). It registers that list in slot 0 and hands
 * it to addAdapterItems. Any change to the list sets bit 0x1, which triggers another pass that
 * pushes the items again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.address.util.ViewUtilsKt;
import app.countrychange.AccountViewModel;
import com.solvelia.R;

public final class RecyclerListBinding4 extends RecyclerBinding3 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // The recyclerView is found by id at slot 2.
        viewIdMap.put(com.solvelia.R.id.recyclerView,2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountViewModel adapterViewModel = mAdapterViewModel;
        // 0x7 = list changed (0x1), view model replaced (0x2) or full invalidate (0x4); any of
        // these re-registers the list and re-adds the items.
        long bindDirty = dirtyFlags & 0x7L;
        androidx.databinding.ObservableArrayList observableState = null;

        if (bindDirty != 0) {
                // A null view model leaves observableState null, and that null is both registered
                // and passed to addAdapterItems.
                if (adapterViewModel != null) {
                    observableState = adapterViewModel.getObservableState();
                }
                // Re-registering slot 0 moves the listener from the old list to the current one,
                // so only the current list's changes call onFieldChange.
                updateRegistration(0, observableState);
        }
        if (bindDirty != 0) {
            ViewUtilsKt.addAdapterItems(this.recyclerView, observableState);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so invalidateAll repopulates the list.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the observable list, is ever registered.
        if (localFieldId != 0) {
            return false;
        }
        androidx.databinding.ObservableArrayList observableState = (androidx.databinding.ObservableArrayList) object;
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 219 is the only one accepted; it marks 0x2 so the next pass reads the new
        // view model's list.
        if (219 == variableId) {
            this.mAdapterViewModel = (AccountViewModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(219);
            super.requestRebind();
            return true;
        }
        return false;
    }

    public RecyclerListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
}
