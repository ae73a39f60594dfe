/*
 * Binding for a plan summary card that accepts a PlanDetailsModel under variable id 157 but binds
 * nothing from it. The seven views are received already resolved and exposed through the
 * superclass. No observables are watched, and executeBindings only clears the bit set by
 * invalidateAll, so every view keeps its layout-defined content.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import subscription2.PlanDetailsModel;
import com.google.android.material.card.MaterialCardView;
import com.solvelia.R;

public final class SummaryCardBindingImpl extends CardDetailBinding2 {

    public static final SparseIntArray sViewIndexes;

    static {
        sViewIndexes = new SparseIntArray();
        // Six ids map to view slots 1 to 6. None of these views takes a bound value here.
        sViewIndexes.put(R.id.imageView, 1);
        sViewIndexes.put(R.id.cardView, 2);
        sViewIndexes.put(R.id.titleTxtView, 3);
        sViewIndexes.put(R.id.benefitTitleTxtView, 4);
        sViewIndexes.put(R.id.summaryTxtView, 5);
        sViewIndexes.put(R.id.imgNoteView, 6);
    }

    public long mDirtyFlags;

    public SummaryCardBindingImpl(final DataBindingComponent bindingComponent, final View rootView,
            final ImageView imageView,
            final ConstraintLayout rootLayout,
            final MaterialCardView cardView,
            final TextView titleTxtView,
            final TextView benefitTitleTxtView,
            final TextView imgNoteView,
            final TextView summaryTxtView) {
        // The argument order must match the superclass constructor. Note that imgNoteView comes
        // before summaryTxtView, while the table above lists them the other way round.
        super(bindingComponent, rootView, imageView
                , rootLayout
                , cardView
                , titleTxtView
                , benefitTitleTxtView
                , imgNoteView
                , summaryTxtView
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this binding sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Only id 157 is accepted, and the cast throws ClassCastException if the value is not a
        // PlanDetailsModel.
        if (157 == variableId) {
            // The variable is only type-checked; this layout binds nothing from it.
            final PlanDetailsModel model = (PlanDetailsModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is registered, so every field change is reported as irrelevant.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
