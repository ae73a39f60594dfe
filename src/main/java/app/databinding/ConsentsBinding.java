/*
 * Concrete binding for the consents layout. It locates the consents view by id into slot 1, clears
 * the root layout's tag and binds no values. Its dirty flag only records that a pass is pending:
 * executeBindings clears it without touching views, and setVariable reports success for any id
 * without storing the value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvelia.checkoutv2.presentation.component.CheckoutConsentsView;

public final class ConsentsBinding extends AbstractConsentsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id goes into binding slot 1, which the constructor casts to the
        // consents view.
        sViewsWithIds.put(2131428085, 1);
    }
    public long mDirtyFlags = -1L;

    public ConsentsBinding(@NonNull View root) {
        // Two slots: 0 holds the root constraint layout and 1 holds the consents view.
        this(root, mapBindings(null, root, 2,
                null, sViewsWithIds));
    }
    private ConsentsBinding(@NonNull View root, Object[] bindings) {
        super(null, root, (CheckoutConsentsView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings clears
            // it.
            mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
