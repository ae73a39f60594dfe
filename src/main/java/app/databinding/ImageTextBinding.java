/*
 * Maps a constraint layout and its three child views into slots, but keeps no references to them
 * and binds no data. executeBindings therefore only clears the pending bit. invalidateAll sets
 * that single bit, and hasPendingBindings reports it until the next pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextBinding extends BaseBinding {

    /**
     * The values 1 to 3 give the slot each matched view takes in the array the constructor reads;
     * slot 0 is the root.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags = -1L;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131430336, 1);
        viewIndexMap.put(2131427875, 2);
        viewIndexMap.put(2131430338, 3);

    }

    public ImageTextBinding(View view) {
        // Four slots: the root plus the three mapped views.
        this(view, mapBindings(null, view, 4, null, viewIndexMap));
    }

    private ImageTextBinding(View view, Object[] objectList) {
        super(null, view, 0);
        ImageView firstImage = (ImageView) objectList[2];
        ImageView secondImage = (ImageView) objectList[1];
        TextView textView = (TextView) objectList[3];
        ((ConstraintLayout) objectList[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object extraObject, int binderInt) {
        return false;
    }

    @Override
    public final boolean setVariable(int varId, Object obj) {
        // Returns true for every variable id without storing the value.
        return true;
    }
}
