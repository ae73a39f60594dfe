/*
 * Binds the radio row from an inflated view: mapBindings fills three slots, the constructor hands
 * two of them to the parent, clears the root tag and schedules a first pass. No expressions are
 * bound, so executeBindings only clears the dirty bits. The one variable it knows, id 170, accepts
 * only null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.solvelia.R;

public final class RadioItemBindingImpl extends RadioItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // Both ids get slots here, and slot 0 holds the root ConstraintLayout.
        sparseintarray.put(R.id.rb_type_doc, 1);
        sViewsWithIds.put(R.id.tv_label_doc_type, 2);
    }

    public RadioItemBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, RadioItemBindingImpl.sViewsWithIds));
    }

    private RadioItemBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatRadioButton) bindings[2], (TextView) bindings[1]);
        // The -1 is replaced at once by invalidateAll, which sets bit 2 and requests a rebind.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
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
        if (170 != variableId) {
            return false;
        }
        // Null is accepted and returns true, while any non-null object ends in ClassCastException;
        // other ids return false.
        if (object == null) return true;
        throw new ClassCastException();
    }
}
