/*
 * Binds the express no-delivery screen by handing its button, image and recycler views straight to
 * the parent class, with no expressions bound. Its dirty-flag methods only set and clear a single
 * bit, so executeBindings never changes a view. setVariable recognizes only the view model id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.solvelia.checkoutv2.presentation.expresstimeslot.ExpressNoDeliveryViewModel;
import com.solvelia.R;

public final class ExpressNoDeliveryBindingImpl extends ActionRecyclerBinding {

    /**
     * Maps seven layout ids to slots 1 to 7; this constructor gets its views directly instead of
     * through mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(R.id.rsTxt, 1);
        sViewsWithIds.put(R.id.separator, 2);
        sViewsWithIds.put(R.id.descriptionExpress, 3);
        sViewsWithIds.put(R.id.backToHome, 4);
        sViewsWithIds.put(R.id.uninterruptedLayout, 5);
        sViewsWithIds.put(R.id.sendUsCommentText, 6);
        sViewsWithIds.put(R.id.triangles, 7);
    }

    /**
     * The constructor does not call invalidateAll, so mDirtyFlags starts at 0 and
     * hasPendingBindings stays false until something invalidates.
     */
    public ExpressNoDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton backToHome, ImageView triangles, RecyclerView recommendedTimeSlots) {
        super(bindingComponent, root, backToHome, triangles, recommendedTimeSlots);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this class ever sets.
            mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object object) {
        // Variable id 88 is the view model; the cast throws ClassCastException for an object of
        // another type, while null passes.
        if (88 != variableId) {
            return false;
        }
        ExpressNoDeliveryViewModel viewModel = (ExpressNoDeliveryViewModel) object;
        return true;
    }
}
