/*
 * Binds a button layout to a ButtonModel view model. setVariable accepts only variable id 219 and
 * stores the object in the inherited viewModel field. The dirty-flag methods track a pending
 * rebind, which executeBindings clears without writing to any view. invalidateAll sets the flag
 * and asks the framework to rebind, and hasPendingBindings reports the flag until the next
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import app.passwordrecovery.ButtonModel;

public final class ButtonBinding extends ActionButtonBinding3
{
    public static final SparseIntArray viewIndexes;

    /**
     * Holds the pending-rebind bits and is read and written only inside synchronized(this).
     * invalidateAll sets it to 2 and executeBindings resets it to 0.
     */
    public long dirtyFlags;

    public ButtonBinding(DataBindingComponent dataBindingComponent, View root, AppCompatButton appCompatButton)
    {
        super(dataBindingComponent, root, appCompatButton);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object)
    {
        // Any other id returns false, which tells the caller this binding does not own that
        // variable. A non-null object of another type throws ClassCastException on the cast.
        if (219 == variableId)
        {
            this.viewModel = (ButtonModel) object;
        }
        else
        {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // This is an assignment, not an OR, so any earlier bits are replaced by 2; that value
            // is enough for hasPendingBindings to return true.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    static
    {
        // Built once when the class loads, this table maps five integer keys to slot indexes 1
        // through 5.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131428178, 1);
        viewIndexes.put(2131430812, 2);
        viewIndexes.put(2131430813, 3);
        viewIndexes.put(2131430814, 4);
        viewIndexes.put(2131428581, 5);
    }
}
