/*
 * Binding for a section layout with a holder, an image button, a RecyclerView and four text views,
 * which carries no binding expressions. It accepts variable id 148, watches no observables, and
 * executeBindings only clears mDirtyFlags. The views are passed in already resolved to the
 * ListSectionBinding constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.checkoutv2.presentation.paymentmethodfail.PaymentMethodFailureVM;

public final class PaymentMethodFailureBinding extends ListSectionBinding {

    /**
     * Maps fourteen view resource ids to slots 1 to 14, for views that have ids but no binding
     * expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131427980, 1);
        sViewsWithIds.put(2131427976, 2);
        sViewsWithIds.put(2131428908, 3);
        sViewsWithIds.put(2131428945, 4);
        sViewsWithIds.put(2131430659, 5);
        sViewsWithIds.put(2131430657, 6);
        sViewsWithIds.put(2131430802, 7);
        sViewsWithIds.put(2131427963, 8);
        sViewsWithIds.put(2131430758, 9);
        sViewsWithIds.put(2131431129, 10);
        sViewsWithIds.put(2131430615, 11);
        sViewsWithIds.put(2131430614, 12);
        sViewsWithIds.put(2131430045, 13);
        sViewsWithIds.put(2131430764, 14);
    }


    public PaymentMethodFailureBinding(DataBindingComponent bindingComponent, View root,
            ConstraintLayout sectionHolder, ImageView buttonImage, RecyclerView recyclerView,
            TextView firstTextView, TextView secondTextView, TextView thirdTextView,
            TextView fourthTextView) {
        super(bindingComponent, root, sectionHolder, buttonImage, recyclerView,
            firstTextView, secondTextView, thirdTextView, fourthTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; because executeBindings only zeroes the
                // flags, its sole effect is that hasPendingBindings reports true until the next
                // pass.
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
        if (148 == variableId) {
            // The cast makes a non-null value of another type throw ClassCastException; a
            // PaymentMethodFailureVM or null returns true.
            PaymentMethodFailureVM viewModel = (PaymentMethodFailureVM) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every observable change reports false and schedules no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
