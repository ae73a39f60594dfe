/*
 * Concrete horizontal-list binding. The only variable it accepts is id 162, and binding never
 * updates the RecyclerView, so executeBindings just clears the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.model.HorizontalProductSection;
import com.solvelia.R;

public final class RecyclerBaseBindingImpl extends RecyclerBaseBinding  {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // The content RecyclerView is found by id at slot 1.
        viewIdMap.put(com.solvelia.R.id.content,1);
    }

    /**
     * No view is bound here, so a pass only clears the dirty flags.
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
                // 0x2 keeps hasPendingBindings true until the next executeBindings runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 162 returns true; the HorizontalProductSection is cast and then dropped, so a
        // value of another type throws ClassCastException.
        switch (variableId) {
            case 162 :
                HorizontalProductSection model = (HorizontalProductSection) variable;
                return true;
        }
        return false;
    }

    public RecyclerBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, RecyclerView content) {
        super(bindingComponent, root, content);
    }
}
