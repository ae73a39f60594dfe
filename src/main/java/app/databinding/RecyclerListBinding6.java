/*
 * Concrete binding for a list item with six view id slots and no observables. It hands its views
 * to ListHeaderBinding in the same parameter order. Its binding cycle only sets and clears one
 * dirty bit and never updates a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.R;

public final class RecyclerListBinding6 extends ListHeaderBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps six view ids to slots 1 to 6 in the binding's view array.
        sViewsWithIds.put(R.id.priceLayout, 1);
        sViewsWithIds.put(R.id.quantityText, 2);
        sViewsWithIds.put(R.id.productNameLayout, 3);
        sViewsWithIds.put(R.id.deleteDoor, 4);
        sViewsWithIds.put(R.id.frontImage, 5);
        sViewsWithIds.put(R.id.fromSKUText, 6);
    }

    public long mDirtyFlags;

    public RecyclerListBinding6(@Nullable View view, @NonNull TextView productNameLayout, @NonNull TextView quantityText, @NonNull DataBindingComponent _bindingComponent, @NonNull RecyclerView recycler) {
        super(view, productNameLayout, quantityText, _bindingComponent, recycler);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so returning false means changes never trigger a
        // rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It keeps hasPendingBindings true until executeBindings
                // clears it.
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
        // Every variable id is reported as handled, and nothing is stored or scheduled.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass.
            mDirtyFlags = 0;
        }
    }
}
