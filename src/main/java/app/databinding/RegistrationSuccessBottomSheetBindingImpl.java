/*
 * Binds a registration-success bottom sheet to its view model. Two views, the continue button and
 * the image container, get debounced click listeners that both call navigateToNextStep on the
 * current view model. Bits in mDirtyFlags are 0x1 for a new view model and 0x2 for a full
 * invalidation. Only 0x2 makes executeBindings do work, because no view shows data from the view
 * model. The listeners read mViewModel when clicked, so replacing the view model needs no
 * rebinding of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import com.solvelia.R;
import com.solvelia.customviews.CMRStatusView;
import com.solvelia.ui.registration.successbottomsheet.RegistrationSuccessBottomSheetFragViewModel;

public final class RegistrationSuccessBottomSheetBindingImpl extends RegistrationSuccessBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewIndexes;

    static {
        // Four ids take slots 3 to 6 of the 7-slot view array built by mapBindings.
        sViewIndexes = new SparseIntArray();
        sViewIndexes.put(R.id.guideline4, 3);
        sViewIndexes.put(R.id.guideline5, 4);
        sViewIndexes.put(R.id.tv_title, 5);
        sViewIndexes.put(R.id.tv_info, 6);
    }

    /**
     * Source ids 1 and 2 tell the two listeners apart in _internalCallbackOnClick.
     */
    public final OnClickListener firstClickListener;
    public final OnClickListener secondClickListener;

    public long mDirtyFlags;

    public RegistrationSuccessBottomSheetBindingImpl(final View rootView) {
        // mapBindings collects the tagged views under rootView into 7 slots, which the private
        // constructor unpacks by index.
        this(rootView, mapBindings(null, rootView, 7, null, sViewIndexes));
    }

    private RegistrationSuccessBottomSheetBindingImpl(final View rootView,
            final Object[] objects) {
        super(null, rootView, 
                (AppCompatButton) objects[1]
                , (ConstraintLayout) objects[0]
                , (CMRStatusView) objects[6]
                , (ImageView) objects[2]
                , (ImageView) objects[3]
                , (TextView) objects[4]
                , (TextView) objects[5]
        );
        this.mDirtyFlags = -1L;
        // Clearing the tags left for mapBindings keeps these views from being matched as binding
        // targets again.
        this.actionContinueSuccess.setTag(null);
        this.clContentSuccess.setTag(null);
        this.imageViewContainer.setTag(null);
        setRootTag(rootView);
        // The listeners must exist before invalidateAll schedules the pass that attaches them.
        this.firstClickListener = new OnClickListener(this, 1);
        this.secondClickListener = new OnClickListener(this, 2);
        // Replaces the -1 above with 2, so the first pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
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
        // Id 219 stores the view model. Any other id returns false.
        if (219 == variableId) {
            this.mViewModel = (RegistrationSuccessBottomSheetFragViewModel) variable;
            synchronized (this) {
                // Bit 0x1 schedules a pass, but executeBindings ignores it, so only the stored
                // reference changes.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(219);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation, not when the view model is replaced.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewUtils.setDebouncedClickListener(this.actionContinueSuccess, this.firstClickListener);
            ViewUtils.setDebouncedClickListener(this.imageViewContainer, this.secondClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        switch (sourceId) {
        case 1: {
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (this.mViewModel) != null;
            if (viewModelJavaLangObjectNull) {



                this.mViewModel.navigateToNextStep();
            }
            break;
        }
        case 2: {
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = (this.mViewModel) != null;
            if (viewModelJavaLangObjectNull) {



                this.mViewModel.navigateToNextStep();
            }
            break;
        }
        }
    }
}
