/*
 * Concrete product-details binding built from ready views (a call-to-action button, a toolbar, a
 * details view and a screen title) that are passed to the parent. It binds no values:
 * invalidateAll sets a pending bit and schedules a rebind, and executeBindings only clears it.
 * setVariable recognises id 209 and checks the value's type, and it returns false for any other
 * id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvelia.checkoutv2.presentation.SolveliaProductDetailsViewModel;

public final class ProductDetailsBinding2 extends ProductDetailsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five view ids map to binding slots 1 to 5.
        sViewsWithIds.put(2131428547, 1);
        sViewsWithIds.put(2131428178, 2);
        sViewsWithIds.put(2131430792, 3);
        sViewsWithIds.put(2131430742, 4);
        sViewsWithIds.put(2131427758, 5);
    }
    /**
     * Starts at 0, so nothing is pending until invalidateAll sets bit 2.
     */
    public long mDirtyFlags;

    public ProductDetailsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
                                  @NonNull com.google.android.material.button.MaterialButton cta, @NonNull com.solvelia.customviews.CustomToolbar toolbar, @NonNull com.solvelia.checkoutv2.presentation.component.SolveliaProductDetailsView details, @NonNull TextView screenTitle ) {
        super(bindingComponent, root, cta, toolbar, details, screenTitle );
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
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
        // A value that is not the product-details view model throws ClassCastException, while null
        // passes the cast.
        switch(variableId) {
            case 209 :
                // the value is only type-checked, not stored
                SolveliaProductDetailsViewModel viewModel = (SolveliaProductDetailsViewModel) variable;
                break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }
}
