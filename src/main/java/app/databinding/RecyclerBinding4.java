/*
 * Concrete binding for a recycler screen, with one view id slot and no observable fields.
 * onFieldChange always returns false, and executeBindings only clears the dirty bits, so binding
 * never changes any view. invalidateAll marks the binding dirty, and hasPendingBindings reports
 * true until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.passwordrecovery.ui.PasswordRecoveryListViewModel;

import com.solvelia.R;

public final class RecyclerBinding4 extends RecyclerListBinding5  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the shadowLayout id to slot 1 in the binding's view array.
        sViewsWithIds.put(R.id.shadowLayout, 1);
    }

    /**
     * The only bit ever set is 0x2, by invalidateAll. executeBindings clears it.
     */
    public long mDirtyFlags;

    public RecyclerBinding4(DataBindingComponent _bindingComponent, @Nullable View view, @Nullable RecyclerView recycler) {
        super(_bindingComponent, view, recycler);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so any notification is ignored and causes no rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 219 is reported as handled. Every other id returns false.
        if (219 == variableId) {
            PasswordRecoveryListViewModel viewModel = (PasswordRecoveryListViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
