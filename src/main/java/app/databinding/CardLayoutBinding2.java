/*
 * Binding for a card layout with no bound variables or observed fields. Its only state is
 * mDirtyFlags: invalidateAll sets it to 1 and executeBindings clears it to 0, so
 * hasPendingBindings only reports whether a rebind is still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

public final class CardLayoutBinding2 extends CardBinding {

    /**
     * Associates five keys with slot indices 1 to 5 in a bindings array.
     */
    public static final SparseIntArray sViewsWithIds =
        new SparseIntArray();

    static {
        sViewsWithIds.put(2131428340, 1);
        sViewsWithIds.put(2131428339, 2);
        sViewsWithIds.put(2131428338, 3);
        sViewsWithIds.put(2131428337, 4);
        sViewsWithIds.put(2131428342, 5);
    }

    public long mDirtyFlags;

    public CardLayoutBinding2(DataBindingComponent bindingComponent, View root, CardView cardView) {
        super(bindingComponent, root, cardView);
    }

    @Override
    public final void executeBindings() {
        // Every read and write of mDirtyFlags locks on this binding, so clearing it here cannot
        // interleave with invalidateAll running on another thread.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {

        return true;
    }

}
