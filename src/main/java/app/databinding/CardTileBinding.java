/*
 * Concrete tile binding with no data variables. It finds its views by id once and clears the
 * root's tag, and its rebind only resets the dirty mask, so no view changes after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardTileBinding extends ImageTextBinding4 {

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills; slot 0
     * holds the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131430486, 1);
        sViewsWithIds.put(2131427821, 2);
        sViewsWithIds.put(2131430527, 3);
        sViewsWithIds.put(2131430526, 4);
        sViewsWithIds.put(2131430525, 5);
    }

    public long dirtyFlags = -1L;

    public CardTileBinding(@NonNull View root) {
        // Six slots: the root at 0 plus the five ids above at 1 to 5.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private CardTileBinding(View root, Object[] bindings) {
        // Slots 1, 5, 4 and 3 go to the superclass in that order.
        super(null, root, (ImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit stands for "everything". Any non-zero value makes hasPendingBindings
                // true until executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id, even though nothing is stored.
            return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
