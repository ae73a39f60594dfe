/*
 * A binding with no bound variables for a form section layout: it registers three view ids for
 * view mapping and keeps the dirty-flag protocol of the binding base. invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings just clears the flag, so nothing is
 * pushed into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvelia.R;

public final class FormSectionBindingImpl extends BaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 are where the mapped views for these ids land; slot 0 is not assigned here.
        FormSectionBindingImpl.sViewsWithIds.put(R.id.form_section, 1);
        FormSectionBindingImpl.sViewsWithIds.put(R.id.section_detail, 2);
        FormSectionBindingImpl.sViewsWithIds.put(R.id.import_address_data_section, 3);
    }

    public long mDirtyFlags;

    public FormSectionBindingImpl(Object component, @NonNull View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so running bindings only means marking the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true; bit 1 is the only one used.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
