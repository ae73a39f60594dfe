/*
 * Connects the phone change form to PhoneChangeViewModel in both directions. Typing in the number
 * field runs inputFieldTextAttrChanged, which writes the text into phoneNumber. That observable
 * then marks bit 0x1 through onFieldChange, and the next executeBindings writes the text back,
 * where TextViewBindingAdapter.setText skips equal text. errorMessage and canSubmit are watched
 * the same way, and setViewModel or invalidateAll re-registers all three and reinstalls the
 * field's text watchers.
 */
package app.databinding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.customviews.CustomToolbar;

import app.ui.phonechange.PhoneChangeViewModel;

/**
 * changenumber_validation (PhoneChangeFragment, variable 219): the number field two-way on
 * phoneNumber with the view model's watcher, the field's error from errorMessage, submit enabled by
 * canSubmit and sending submitPhoneChange. Bits: 0x1 phoneNumber, 0x2 errorMessage, 0x4 canSubmit,
 * 0x8 view model, 0x10 full rebind.
 */
public final class ChangenumberValidationBindingImpl extends FormBinding {

    public long mDirtyFlags = -1L;

    private TextWatcher mPhoneNumberWatcher;

    /**
     * Inverse binding: reads the field's current text as a string and stores it in phoneNumber;
     * when no view model is set, typing changes nothing in the model.
     */
    private final InverseBindingListener inputFieldTextAttrChanged = () -> {
        PhoneChangeViewModel vm = viewModel;
        if (vm != null) vm.getPhoneNumber().set(TextViewBindingAdapter.getTextString(inputField));
    };

    public ChangenumberValidationBindingImpl(View root) {
        // Fourteen slots with slot 0 as the root, found by binding tags since no id table is
        // given; no binding component is used.
        this(root, mapBindings(null, root, 14, null, null));
    }

    private ChangenumberValidationBindingImpl(View root, Object[] b) {
        super(null, root, (ContentLoadingProgressBar) b[1], (ConstraintLayout) b[0], (CustomToolbar) b[2],
                (ImageView) b[3], (TextView) b[4], (TextInputEditText) b[5], (TextInputLayout) b[6],
                (TextView) b[7], (TextView) b[8], (AppCompatButton) b[9], (TextView) b[10], (TextView) b[11],
                (TextView) b[12], (View) b[13]);
        // Each located view has its lookup tag removed; null slots are skipped, so a view the
        // layout lacks does not throw here.
        for (Object v : b) if (v != null) ((View) v).setTag(null);
        setRootTag(root);
        // Installed once, it reads viewModel at click time and so follows later calls to
        // setViewModel; with no view model the click does nothing.
        submitButton.setOnClickListener(v -> {
            PhoneChangeViewModel vm = viewModel;
            if (vm != null) vm.submitPhoneChange();
        });
        invalidateAll();
    }

    public void setViewModel(@Nullable PhoneChangeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 219 is the id of the viewModel variable, the same id that setVariable accepts.
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (219 == variableId) {
            setViewModel((PhoneChangeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object change notifications (field id 0) on slots 0 to 2 count; anything else
        // returns false and triggers no rebind.
        if (fieldId != 0 || localFieldId > 2) return false;
        synchronized (this) {
            // The slot becomes a bit: slot 0 gives 0x1 for phoneNumber, slot 1 gives 0x2 for
            // errorMessage, and slot 2 gives 0x4 for canSubmit.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneChangeViewModel vm = viewModel;
        ObservableField<String> phoneNumber = null;
        ObservableField<String> errorMessage = null;
        ObservableField<Boolean> canSubmit = null;
        if (vm != null) {
            phoneNumber = vm.getPhoneNumber();
            errorMessage = vm.getErrorMessage();
            canSubmit = vm.getCanSubmit();
        }
        // 0x19 combines phoneNumber, view model and full pass; a change to errorMessage alone
        // (0x2) skips this block and leaves the field text untouched.
        if ((flags & 0x19L) != 0) {
            // Moves the slot 0 listener to the current observable, or drops it when the view model
            // is null, in which case the text is cleared.
            updateRegistration(0, phoneNumber);
            TextViewBindingAdapter.setText(inputField, phoneNumber != null ? phoneNumber.get() : null);
        }
        if ((flags & 0x1AL) != 0) {
            updateRegistration(1, errorMessage);
            String error = errorMessage != null ? errorMessage.get() : null;
            // Both null and an empty string clear the error, so the layout never shows an empty
            // error line.
            inputLayout.setError(error == null || error.isEmpty() ? null : error);
        }
        if ((flags & 0x1CL) != 0) {
            updateRegistration(2, canSubmit);
            // A null observable or a null value leaves the button disabled; only TRUE enables it.
            submitButton.setEnabled(canSubmit != null && Boolean.TRUE.equals(canSubmit.get()));
        }
        // Watchers are replaced only when the view model bit or the full-pass bit is pending, not
        // on every keystroke.
        if ((flags & 0x18L) != 0) {
            // Installs the data binding watcher that calls inputFieldTextAttrChanged after each
            // edit.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, inputFieldTextAttrChanged);
            // The previous view model's watcher is removed before the new one is added, so
            // swapping view models never leaves two watchers on the field.
            if (mPhoneNumberWatcher != null) inputField.removeTextChangedListener(mPhoneNumberWatcher);
            mPhoneNumberWatcher = vm != null ? vm.getPhoneNumberWatcher() : null;
            if (mPhoneNumberWatcher != null) inputField.addTextChangedListener(mPhoneNumberWatcher);
        }
    }
}
