/*
 * Binds a layout with one label TextView to a TagsViewModel passed as variable id 219, but writes
 * nothing from it to the view. executeBindings only clears the pending bits that invalidateAll
 * sets. setVariable returns false for every other id, so the caller learns this binding does not
 * own that variable. The static table maps four integer keys to slot indexes 1 through 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.registration.TagsViewModel;

public final class LabelBinding extends TitleTextBinding
{
    public static final SparseIntArray viewIndexes;

    public long dirtyFlags;

    public LabelBinding(DataBindingComponent dataBindingComponent, View root, TextView labelView)
    {
        super(dataBindingComponent, root, labelView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object)
    {
        // A null object passes the cast and still returns true. A non-null object of another type
        // throws ClassCastException instead of returning false.
        if (219 == variableId)
        {
            // The view model is only type-checked; this layout binds nothing from it.
            TagsViewModel viewModel = (TagsViewModel) object;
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
            // Replaces any earlier bits with 2, so hasPendingBindings returns true until the next
            // executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    static
    {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131428866, 1);
        viewIndexes.put(2131430886, 2);
        viewIndexes.put(2131430896, 3);
        viewIndexes.put(2131428111, 4);
    }
}
