/*
 * Concrete breadcrumbs binding with no bound expressions. Its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears, so rebinding applies nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvelia.widget.breadcrumbs.BreadcrumbsLayout;

public final class BreadcrumbsBinding extends BreadcrumbBinding {
    /**
     * Maps four view ids to binding slots 1 through 4, and the static block fills it before any
     * instance is created.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public BreadcrumbsBinding(DataBindingComponent bindingComponent, View root, BreadcrumbsLayout breadcrumbsLayout, TextView textView, Button button, TextView textView2) {
        super(bindingComponent, root, breadcrumbsLayout, textView, button, textView2);
    }
    static  {
        viewIdMap.put(2131427706, 1);
        viewIdMap.put(2131430496, 2);
        viewIdMap.put(2131427890, 3);
        viewIdMap.put(2131430273, 4);
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Has nothing to apply, so executing only clears the pending state that
            // hasPendingBindings reports.
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the next
            // executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int field, Object obj, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id and reports it as handled, storing nothing.
        return true;
    }
}
