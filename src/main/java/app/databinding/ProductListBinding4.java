/*
 * Concrete binding for a layout whose only mapped child is a checkout product list view. It builds
 * itself from a root view, clears the root layout's tag, attaches itself to the root and asks for
 * a first pass. With no variables or observables, executeBindings only clears the bit that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvelia.checkoutv2.presentation.component.CheckoutProductListView;

public final class ProductListBinding4 extends ProductListBinding3 {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131429823, 1);
    }


    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll replaces the value with 0x1.
     */
    public long dirtyFlags = -1L;

    public ProductListBinding4(@NonNull View rootView) {
        // mapBindings walks rootView and fills a two-slot array: slot 0 is the root layout, and
        // slot 1 is the product list view found through the id table.
        this(rootView, mapBindings(null, rootView, 2, null, sViewsWithIds));
    }

    private ProductListBinding4(View rootView, Object[] bindings) {
        super(null, rootView, (CheckoutProductListView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding is stored on rootView after the layout tag on slot 0 was cleared, and
        // invalidateAll then schedules the first executeBindings.
        setRootTag(rootView);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        // Only the dirty bit is cleared, because there is no variable or observable value to push
        // into the views.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
