/*
 * Data binding for a layout holding a banner image and a content RecyclerView, which idMap
 * registers under binding indexes 1 and 2. No expressions are bound: variable 219 accepts only
 * null, and executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.solvelia.R;

public final class ContentBinding extends androidx.databinding.ViewDataBinding {

    
    public static final SparseIntArray idMap = new SparseIntArray();
    static {
        idMap.put(R.id.imgBanner, 1);
        idMap.put(R.id.rvContent, 2);
    }
    
    public long dirtyFlags;

    public ContentBinding(Object bindingComponent, View root, int extrasIndex) {
        super(bindingComponent, root, extrasIndex);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean found = true;
        if (219 == variableId) {
            // only null is accepted for this variable
            if (object != null) {
                // A non-null value is rejected with ClassCastException, while an unknown id
                // returns false and changes nothing.
                throw new ClassCastException();
            }
        }
        else {
            found = false;
        }
        return found;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the sole dirty bit; hasPendingBindings stays true until the next
                // executeBindings clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
