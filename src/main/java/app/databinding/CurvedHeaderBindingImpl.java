/*
 * Concrete header binding with no variables. Its dirty flag only records that a rebind was
 * requested, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.solvelia.customviews.CurvedConstraintLayout;
import com.solvelia.R;

public final class CurvedHeaderBindingImpl extends CurvedHeaderBinding  {
    /**
     * Maps layout view ids to slot indexes 1 to 3 in the bindings array; titleText has no entry
     * here.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.solvelia.R.id.layout,1);
        viewIdMap.put(com.solvelia.R.id.iconStart,2);
        viewIdMap.put(com.solvelia.R.id.iconEnd,3);
    }

    /**
     * No view depends on a variable, so a binding pass only resets the pending state.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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
                // Bit 0x1 makes hasPendingBindings report true until the next executeBindings
                // clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variable id, so a caller setting any variable gets success even
     * though nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public CurvedHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView iconEnd,
            ImageView iconStart, CurvedConstraintLayout layout, AppCompatTextView titleText) {
        super(bindingComponent, root, iconEnd, iconStart, layout, titleText);
    }
}
