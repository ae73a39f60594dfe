/*
 * Binds a switch row whose SwitchCompat and text view arrive through the constructor, with no
 * expressions bound. invalidateAll sets one dirty bit and requests a rebind, and executeBindings
 * only clears it. onFieldChange never reports a change, and setVariable claims every variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import com.solvelia.R;

public final class SwitchTextBindingImpl extends SwitchRowBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Holds the separator and switchText ids in slots 1 and 2; the constructor below passes
        // views directly and does not consult it.
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.separator, 1);
        sViewsWithIds.put(R.id.switchText, 2);
    }

    /**
     * Because invalidateAll is not called, mDirtyFlags stays 0 and hasPendingBindings returns
     * false until something invalidates.
     */
    public SwitchTextBindingImpl(DataBindingComponent bindingComponent, View root, SwitchCompat switchCard, TextView switchText) {
        super(bindingComponent, root, switchCard, switchText);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object object) {
        // Every id is reported as handled, and the object is discarded.
        return true;
    }
}
