/*
 * Binds a product-information layout with no variables and no observed fields, so executeBindings
 * only clears the dirty flag. Construction just passes the component, root and local field count
 * to BaseBinding. The flag starts at 0, so hasPendingBindings returns false until invalidateAll
 * sets 0x1 and asks for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.solvelia.R;

public final class ProductInfoBinding2 extends BaseBinding  {

    /**
     * Maps eleven layout view ids to slots 1 to 11. Slot 0 is the one a root view takes in the
     * mapBindings arrays used elsewhere in this package.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.boxAdditionalInfo, 1);
        sViewsWithIds.put(R.id.quickInfoHeader, 2);
        sViewsWithIds.put(R.id.quickInfoDescription, 3);
        sViewsWithIds.put(R.id.productLabel, 4);
        sViewsWithIds.put(R.id.productLabelDivider, 5);
        sViewsWithIds.put(R.id.productLabelText, 6);
        sViewsWithIds.put(R.id.descriptionTitle, 7);
        sViewsWithIds.put(R.id.productLabelOriginDivider, 8);
        sViewsWithIds.put(R.id.productLabelOriginText, 9);
        sViewsWithIds.put(R.id.labelSuggestedBatch, 10);
        sViewsWithIds.put(R.id.txtSuggestedBatch, 11);
    }

    public ProductInfoBinding2(Object bindingComponent, View root, int localFieldCount) {
        // The local field count goes straight to BaseBinding. This class registers no observables
        // itself.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view depends on any bit, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Left at zero, and the constructor does not invalidate, so a new instance reports no pending
     * bindings until invalidateAll runs.
     */
    public long mDirtyFlags;
}
