/*
 * Connects a PhoneValidationViewModel to the dialog's progress bar through the standard dirty-flag
 * cycle. setPhoneValidationViewModel and onFieldChange only set bits and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-registers the model's
 * loadingState observable in slot 0, and shows or hides the bar from its value. Other views are
 * only mapped, not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.solvelia.BR;
import com.solvelia.R;

import phonevalidation.PhoneValidationViewModel;

/**
 * Binds dialog_update_phone. Bit 0x1 is the view model's loadingState (slot 0), 0x2 the view
 * model variable and 0x4 a full rebind. The progress bar shows while loadingState holds true.
 */
public class DialogUpdatePhoneBindingImpl extends DialogUpdatePhoneBinding {

    /**
     * Views with ids get slots 2 to 5; the root (0) and the progress bar (1) are found by their
     * binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle1, 2);
        sViewsWithIds.put(R.id.tvTitle2, 3);
        sViewsWithIds.put(R.id.tvValidationMsg, 4);
        sViewsWithIds.put(R.id.btnAction, 5);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogUpdatePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 6 is the slot count: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogUpdatePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot used for loadingState; the arguments follow
        // the parent's parameter order, not slot order, so btnAction comes from slot 5.
        super(bindingComponent, root, 1, (Button) bindings[5], (ProgressBar) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the progress bar carried binding tags, so only they are cleared.
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is outside both the variable bit and the field bit, yet still falls inside the
            // 0x7 mask that executeBindings tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.phoneValidationViewModel == variableId) {
            setPhoneValidationViewModel((PhoneValidationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPhoneValidationViewModel(@Nullable PhoneValidationViewModel phoneValidationViewModel) {
        this.mPhoneValidationViewModel = phoneValidationViewModel;
        synchronized (this) {
            // OR keeps a pending 0x1 from loadingState, so both changes are handled in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.phoneValidationViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; BR._all is the id an ObservableField reports
        // for any set, and returning true makes the framework schedule the rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits for the next one rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneValidationViewModel viewModel = mPhoneValidationViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            // Re-registered on every view model change, so the old model's field stops driving
            // the bar.
            ObservableField<Boolean> loadingState = viewModel != null ? viewModel.getLoadingState() : null;
            // Passing null when the model is null drops the listener on the previous model's
            // field.
            updateRegistration(0, loadingState);
            // safeUnbox maps null to false. A null model or an unset field hides the bar. Example:
            // a model with loadingState true sets 0x2, so the pass shows the bar; a later
            // set(false) sets 0x1, so the next pass sets GONE.
            boolean loading = safeUnbox(loadingState != null ? loadingState.get() : null);
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }
}
