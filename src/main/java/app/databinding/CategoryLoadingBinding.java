/*
 * Data binding for a layout with no bound expressions. The only variable it accepts is id 37,
 * which is cast to CategoryLoadingViewModel, so any other type throws ClassCastException; the
 * value is not stored and no view is set. invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings only clears that mark.
 */
package app.databinding;

import android.view.View;

import com.solvelia.ui.categories.CategoryLoadingViewModel;

public final class CategoryLoadingBinding extends AbstractIndexedViewBinding {

    public long dirtyFlags;

    public CategoryLoadingBinding(Object bindingComponent, View root, int extrasIndex) {
        super(bindingComponent, root, extrasIndex);
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        boolean found = true;
        if (37 == variableId) {
            CategoryLoadingViewModel viewModel = (CategoryLoadingViewModel) object;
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
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it
                // to 0.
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
