/*
 * Binds the categories layout. Its text view, constraint layout and autofit list are handed to
 * CategoriesBinding4. The layout has no binding expressions, so executeBindings only clears the
 * pending flag, and the CategoriesViewModel2 variable is accepted under id 50.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.dashboard.items.CategoriesViewModel2;
import com.solvelia.utils.AutofitCategoriesRecyclerView;

public final class CategoriesBinding5 extends CategoriesBinding4
{
    /**
     * Maps three view ids to slots 1 to 3 of a mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero until invalidateAll sets it; hasPendingBindings reports any non-zero value as pending.
     */
    public long mDirtyFlags;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(2131427973, 1);
        CategoriesBinding5.sViewsWithIds.put(2131430487, 2);
        CategoriesBinding5.sViewsWithIds.put(2131427698, 3);
    }
    
    public CategoriesBinding5(final View view, final TextView textView, final ConstraintLayout constraintLayout, final DataBindingComponent bindingComponent, final AutofitCategoriesRecyclerView autofitCategoriesRecyclerView) {
        super(view, textView, constraintLayout, bindingComponent, autofitCategoriesRecyclerView);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Sets a non-zero flag and schedules executeBindings, which resets it to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Only id 50 is accepted. The cast throws ClassCastException for any other type, and any
        // other id returns false.
        if (50 == variableId) {
            final CategoriesViewModel2 categoriesViewModel2 = (CategoriesViewModel2)variable;
            return true;
        }
        return false;
    }
}
