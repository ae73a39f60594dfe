/*
 * Binds a layout holding two image views and gives each one a debounced click listener. The
 * constructor maps a four-slot view array, hands slots 1 and 2 to ViewBindingBase as mRoot and
 * mExtra, builds one OnClickListener per view with ids 1 and 2, then invalidates. invalidateAll
 * sets bit 0x2, and executeBindings attaches the listeners only when that bit is present. The
 * listeners are therefore installed on the first pass after construction and again after any later
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welderel.checkout.generated.callback.OnClickListener;
import app.bindingadapters.click.ViewUtils;
import com.solvelia.R;

public final class ImageButtonsBinding extends ViewBindingBase implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the divider in slot 3 of the four-slot array that mapBindings builds. Slot 0 is the
        // root ConstraintLayout.
        sViewsWithIds.put(R.id.button_divider, 3);
    }
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    public ImageButtonsBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ImageButtonsBinding(View root, Object[] bindings) {
        super(null, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        ((ImageView) this.mRoot).setTag(null);
        ((ImageView) this.mExtra).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Both callbacks must exist before executeBindings hands them to the views. Their ids, 1
        // and 2, tell the two image views apart.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 168 sets bit 0x1, notifies property observers and asks for a rebind. Any other id
        // returns false, so the caller sees that this binding does not handle it.
        if (168 == variableId) {
            // the variable's type no longer exists, so only null can be bound
            if (variable != null) {
                throw new ClassCastException();
            }
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(168);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a change made while binding sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 from setVariable is cleared above but starts no work here. Only the invalidate
        // bit 0x2 attaches the listeners again.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setDebouncedClickListener((ImageView) this.mRoot, mCallback1);
            ViewUtils.setDebouncedClickListener((ImageView) this.mExtra, mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
