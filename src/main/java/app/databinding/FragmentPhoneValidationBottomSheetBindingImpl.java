/*
 * Fills the phone validation sheet's two texts from its view model. A change to either observed
 * field, a new view model or a full invalidation sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the bits and rewrites only the texts whose mask
 * matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.myaccount.PhoneValidationViewModel;
import com.solvelia.BR;
import com.solvelia.R;
import com.solvelia.customviews.CustomToolbar;

/** Binds the view model's title (slot 0) and email (slot 1) to their texts. */
public final class FragmentPhoneValidationBottomSheetBindingImpl extends FragmentPhoneValidationBottomSheetBinding {
    /**
     * Entries cover indexes 3 to 9 only; the title and email views take indexes 1 and 2 without an
     * entry here, and the constructor's casts rely on all these numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.resendButton, 4);
        sViewsWithIds.put(R.id.whatsAppButton, 5);
        sViewsWithIds.put(R.id.altOptionText, 6);
        sViewsWithIds.put(R.id.optionsContainer, 7);
        sViewsWithIds.put(R.id.secondaryOptionContainer, 8);
        sViewsWithIds.put(R.id.whatsAppBannerLayout, 9);
    }
    // Bits 0-1: title, email changed; bit 2: new view model; bit 3: full rebind.
    private long mDirtyFlags = -1L;

    public FragmentPhoneValidationBottomSheetBindingImpl(View root) {
        // The count of 10 covers the root at index 0 and views at 1 to 9.
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private FragmentPhoneValidationBottomSheetBindingImpl(View root, Object[] b) {
        super(null, root, 2, (CustomToolbar) b[3], (TextView) b[1], (TextView) b[2], (TextView) b[4],
                (TextView) b[5], (TextView) b[6], (ConstraintLayout) b[7], (ConstraintLayout) b[8], (ConstraintLayout) b[9]);
        ((View) b[0]).setTag(null);
        // Tags on the root and on the two bound texts are cleared once mapping is done.
        titleText.setTag(null);
        emailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.viewModelPhoneValidation) {
            setViewModelPhoneValidation((PhoneValidationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModelPhoneValidation(PhoneValidationViewModel viewModel) {
        mViewModelPhoneValidation = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModelPhoneValidation);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-object changes in slot 0 or 1; shifting 1 by the slot gives 0x1 for a
        // title change and 0x2 for an email change.
        if (fieldId != BR._all || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneValidationViewModel vm = mViewModelPhoneValidation;
        // 0xd covers bits 0, 2 and 3. Example: a title change leaves dirty at 0x1, so 0x1 & 0xd
        // rebinds the title, while 0x1 & 0xe is 0 and the email text is left alone.
        if ((dirty & 0xdL) != 0) {
            ObservableField<String> title = vm != null ? vm.getTitle() : null;
            updateRegistration(0, title);
            // With no view model or no field, the text is set to null.
            TextViewBindingAdapter.setText(titleText, title != null ? title.get() : null);
        }
        if ((dirty & 0xeL) != 0) {
            ObservableField<String> email = vm != null ? vm.getEmail() : null;
            updateRegistration(1, email);
            TextViewBindingAdapter.setText(emailText, email != null ? email.get() : null);
        }
    }
}
