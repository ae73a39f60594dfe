/*
 * Builds the binding for dialog_invalid_address. mapBindings fills three slots from the id table,
 * and the two buttons go to DialogInvalidAddressBinding with use-another first and edit second.
 * The constructor clears the root's tag before tagging the root for this binding. invalidateAll
 * sets the single pending bit and requests a rebind; executeBindings only clears it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvelia.R;

/**
 * The mapper's binding of dialog_invalid_address: slot 0 is the root, slots 1 and 2 the two
 * buttons found by id. No variables and no observables, so a pass only clears the pending bits.
 */
public class DialogInvalidAddressBindingImpl extends DialogInvalidAddressBinding {

    /**
     * Slots 1 and 2 here must match the Button casts in the private constructor, and the slot
     * count of 3 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddressUseAnother, 1);
        sViewsWithIds.put(R.id.btnAddressEdit, 2);
    }

    private long mDirtyFlags = -1L;

    public DialogInvalidAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogInvalidAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (Button) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough: with no variables, every rebind is a full one.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
