/*
 * Binds the consent row from switch and text views it receives ready-made, with no expressions
 * bound. Its dirty state is a single bit: invalidateAll sets it and executeBindings clears it
 * without changing any view. setVariable reports every variable id as handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import com.solvelia.R;

public final class SwitchItemBindingImpl extends SwitchItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Lists the separator and switchText ids in slots 1 and 2; this constructor does not run
        // mapBindings, so it does not read the table.
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.separator, 1);
        sViewsWithIds.put(R.id.switchText, 2);
    }

    /**
     * There is no invalidateAll call here, so mDirtyFlags starts at 0 and hasPendingBindings is
     * false until one is made.
     */
    public SwitchItemBindingImpl(DataBindingComponent bindingComponent, View root, SwitchCompat switchCard, TextView switchText) {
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
        // Returns true for any id and ignores the object.
        return true;
    }
}
