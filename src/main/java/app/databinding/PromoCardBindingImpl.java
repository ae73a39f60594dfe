/*
 * Binding for a card layout that accepts a ProfileViewModel under variable id 198 but binds
 * nothing from it. It watches no observables, and executeBindings only clears the pending bit that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.profile.ProfileViewModel;
import com.solvelia.R;

public final class PromoCardBindingImpl extends CardContainerBinding {

    public static final SparseIntArray sViewIndexes;

    static {
        sViewIndexes = new SparseIntArray();
        // Three ids map to slots 1 to 3 of the view array, and these views take no bound values.
        sViewIndexes.put(R.id.guideline15, 1);
        sViewIndexes.put(2131429053, 2);
        sViewIndexes.put(R.id.guideline16, 3);
    }

    public long mDirtyFlags;

    public PromoCardBindingImpl(final DataBindingComponent bindingComponent, final View rootView,
            final CardView cardView,
            final ConstraintLayout rootLayout,
            final TextView title) {
        super(bindingComponent, rootView, cardView
                , rootLayout
                , title
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set, and executeBindings clears it without touching any
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Any id other than 198 returns false, telling the caller this layout has no such
        // variable.
        if (198 == variableId) {
            // The variable is only type-checked; this layout binds nothing from it.
            final ProfileViewModel profileViewModel = (ProfileViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observables are registered, so field changes are never relevant.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
