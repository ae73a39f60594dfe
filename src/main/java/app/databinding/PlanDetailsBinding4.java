/*
 * Binds a plan-details layout whose views (an image, two constraint layouts, a PlanDetailsView and
 * a text) are handed to the superclass, and accepts a PlanDetailsModel as variable id 201. The
 * model is not applied to any view. The dirty-flag methods only record that a rebind is pending:
 * invalidateAll sets bit 2 and requests a rebind, and executeBindings clears it. A static table
 * maps twelve integer keys to slot indexes 1 through 12.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.subscription.success.PlanDetailsModel;
import com.solvelia.ui.subscription.widget.plandetails.PlanDetailsView;

public final class PlanDetailsBinding4 extends PlanDetailsBinding3
{
    public static final SparseIntArray viewIndexes;

    public long dirtyFlags;

    public PlanDetailsBinding4(DataBindingComponent dataBindingComponent, View view,
            ImageView imageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, PlanDetailsView planDetailsView, TextView textView)
    {
        super(dataBindingComponent, view, imageView, constraintLayout, constraintLayout2, planDetailsView, textView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object)
    {
        // A null object passes the cast and returns true. A non-null object of another type throws
        // ClassCastException instead of returning false.
        if (201 == variableId)
        {
            // The model is only type-checked; this layout binds nothing from it.
            PlanDetailsModel model = (PlanDetailsModel) object;
            return true;
        }
        // Returning false tells the caller this binding does not own the variable id, so it can be
        // offered elsewhere.
        return false;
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
        // Synchronized so it reads the value that executeBindings and invalidateAll write under
        // the same lock.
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    static
    {
        // Filled once when the class loads. Indexes start at 1, and slot 0 does not appear among
        // the values.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(2131428906, 1);
        viewIndexes.put(2131428929, 2);
        viewIndexes.put(2131428930, 3);
        viewIndexes.put(2131430792, 4);
        viewIndexes.put(2131429641, 5);
        viewIndexes.put(2131429056, 6);
        viewIndexes.put(2131430762, 7);
        viewIndexes.put(2131429045, 8);
        viewIndexes.put(2131430700, 9);
        viewIndexes.put(2131429027, 10);
        viewIndexes.put(2131428944, 11);
        viewIndexes.put(2131430574, 12);
    }
}
