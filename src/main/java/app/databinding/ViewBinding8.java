/*
 * Binds a static layout with no variables. The constructor maps four slots from the root and
 * passes slots 3, 2 and 1 to the base as a View, a TextView and a View. It then clears the root's
 * tag, tags the root and invalidates. executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewBinding8 extends DividerBindingBase  {

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // Three view ids take slots 1 to 3; slot 0 is the root ConstraintLayout.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131430536, 1);
        VIEW_ID_MAP.put(2131429290, 2);
        VIEW_ID_MAP.put(2131427686, 3);
    }

    /**
     * Starts at -1 and is replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ViewBinding8(@NonNull View root) {
        this(root, mapBindings(null, root, 4, null, VIEW_ID_MAP));
    }
    private ViewBinding8(@NonNull View root, @NonNull Object[] bindings) {
        // The binding component is passed as null.
        super(null, root
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
