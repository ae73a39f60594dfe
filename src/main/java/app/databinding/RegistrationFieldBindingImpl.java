/*
 * Keeps the registration sheet's form in two-way sync with its view model. setViewModel marks VM
 * and requests a rebind. executeBindings then re-registers every observable whose bit, or VM or
 * ALL, is set, and copies its value into the views. Inverse listeners and the focus, click and
 * selection handlers push user input back. Field changes set one bit per local id, so a later pass
 * refreshes only the views tied to that field. The view model's own TextWatchers move from the old
 * model to the new one when it changes.
 */
package app.databinding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.ui.login.helper.LoginBindingHelper;
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetViewModel;
import com.solvelia.utils.CustomSpinner;
import com.solvelia.widget.SolveliaPasswordValidationLayout;

/**
 * fragment_registration_bottom_sheet (RegistrationBottomSheetFragment, variable 219). Views are
 * tagged binding_1..55 in constructor order, then the last name and document number fields
 * (binding_56..59, held here). Observed fields take local ids 0..23 (bit 1 << id); bit 24 marks a
 * new view model, bit 25 a full rebind.
 */
public final class RegistrationFieldBindingImpl extends RegistrationBottomSheetBinding {

    /**
     * Both bits sit above the field bits 0..23, so they never collide with a field's bit. take
     * treats either one as dirtying every field, which re-registers all 24 slots.
     */
    private static final long VM = 1L << 24, ALL = 1L << 25;

    public final TextInputEditText lastNameInput;

    public final TextInputLayout lastNameLayout;

    /** The document number (the view model's rutObservable), of the type chosen in countrySpinner. */
    public final TextInputEditText rutInput;

    public final TextInputLayout rutLayout;

    /**
     * Begins with every bit set; the constructor's invalidateAll then narrows it to ALL.
     * executeBindings clears it to 0 at the start of each pass, which hasPendingBindings reads as
     * nothing pending.
     */
    public long mDirtyFlags = -1L;

    /**
     * The view model whose six TextWatchers are currently attached to the inputs; null means none
     * are attached. executeBindings compares it with mViewModel and moves the watchers when the
     * two differ.
     */
    private RegistrationBottomSheetViewModel watchedViewModel;

    /**
     * Each inverse listener copies its input's text into the matching view-model field and does
     * nothing without a view model. Setting the field fires onFieldChange, so the next pass calls
     * setText with the same text. TextViewBindingAdapter.setText returns early when the contents
     * are unchanged, so the cursor is not reset and no loop forms.
     */
    private final InverseBindingListener emailAttrChanged = () -> {
        if (mViewModel != null) mViewModel.getEmailObservable().set(TextViewBindingAdapter.getTextString(emailInput));
    };

    private final InverseBindingListener passwordAttrChanged = () -> {
        if (mViewModel != null) mViewModel.getPasswordObservable().set(TextViewBindingAdapter.getTextString(passwordInput));
    };

    private final InverseBindingListener phoneAttrChanged = () -> {
        if (mViewModel != null) mViewModel.getPhoneNumberObservable().set(TextViewBindingAdapter.getTextString(phoneInput));
    };

    private final InverseBindingListener nameAttrChanged = () -> {
        if (mViewModel != null) mViewModel.getFirstNameObservable().set(TextViewBindingAdapter.getTextString(nameInput));
    };

    /** Set once this class's own views are: last name and document number into the view model. */
    private final InverseBindingListener lastNameAttrChanged, rutAttrChanged;

    private final InverseBindingListener termsCheckedAttrChanged = () -> {
        if (mViewModel != null) mViewModel.getAcceptTermsObservable().set(termsCheckBox.isChecked());
    };

    public RegistrationFieldBindingImpl(View root) {
        this(root, mapBindings(null, root, 60, null, null));
    }

    private RegistrationFieldBindingImpl(View root, Object[] b) {
        super(null, root, (CheckBox) b[1], (CheckBox) b[2], (CheckBox) b[3], (ContentLoadingProgressBar) b[4],
                (TextView) b[5], (ConstraintLayout) b[6], (ConstraintLayout) b[7], (ConstraintLayout) b[8],
                (TextView) b[9], (TextView) b[10], (TextInputEditText) b[11], (TextInputLayout) b[12],
                (TextInputEditText) b[13], (TextInputLayout) b[14], (TextView) b[15], (TextView) b[16],
                (ImageView) b[17], (ImageView) b[18], (ImageView) b[19], (ImageView) b[20], (ImageView) b[21],
                (ImageView) b[22], (ImageView) b[23], (ImageView) b[24], (TextInputEditText) b[25],
                (TextInputLayout) b[26], (TextView) b[27], (ConstraintLayout) b[28], (TextInputEditText) b[29],
                (TextInputLayout) b[30], (ContentLoadingProgressBar) b[31], (ContentLoadingProgressBar) b[32],
                (TextView) b[33], (TextView) b[34], (TextInputEditText) b[35], (TextInputLayout) b[36],
                (TextView) b[37], (AppCompatButton) b[38], (ImageView) b[39], (CustomSpinner) b[40],
                (TextInputEditText) b[41], (TextInputLayout) b[42], (TextView) b[43], (RecyclerView) b[44],
                (ScrollView) b[45], (TextView) b[46], (ImageView) b[47], (SolveliaPasswordValidationLayout) b[48],
                (TextView) b[49], (TextView) b[50], (TextView) b[51], (TextView) b[52], (TextView) b[53],
                (TextView) b[54], (TextView) b[55]);
        lastNameInput = (TextInputEditText) b[56];
        lastNameLayout = (TextInputLayout) b[57];
        rutInput = (TextInputEditText) b[58];
        rutLayout = (TextInputLayout) b[59];
        lastNameAttrChanged = () -> {
            if (mViewModel != null) mViewModel.getLastNameObservable().set(TextViewBindingAdapter.getTextString(lastNameInput));
        };
        // Both listeners read their input and mViewModel only when called. They take effect once
        // the ALL pass of executeBindings installs them as text watchers.
        rutAttrChanged = () -> {
            if (mViewModel != null) mViewModel.getRutObservable().set(TextViewBindingAdapter.getTextString(rutInput));
        };
        for (Object v : b) if (v != null) ((View) v).setTag(null);
        setRootTag(root);
        // Clicks and focus changes read the view model when they happen.
        submitButton.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onRegisterButtonClicked(); });
        backIcon.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onReturnClicked(); });
        eyeIcon.setOnClickListener(v -> { if (mViewModel != null) mViewModel.showHidePassword(); });
        termsText.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onTermsClicked(); });
        emailInput.setOnFocusChangeListener((v, f) -> { if (mViewModel != null) mViewModel.emailFocusChange(f); });
        passwordInput.setOnFocusChangeListener((v, f) -> { if (mViewModel != null) mViewModel.passwordFocusChange(f); });
        phoneInput.setOnFocusChangeListener((v, f) -> { if (mViewModel != null) mViewModel.phoneNumberFocusChange(f); });
        nameInput.setOnFocusChangeListener((v, f) -> { if (mViewModel != null) mViewModel.firstNameFocusChange(f); });
        lastNameInput.setOnFocusChangeListener((v, f) -> { if (mViewModel != null) mViewModel.lastNameFocusChange(f); });
        rutInput.setOnFocusChangeListener((v, f) -> { if (mViewModel != null) mViewModel.docNumberFocusChange(f); });
        // The document type chosen: its position and its name (of the list the sheet gave the view model).
        AdapterViewBindingAdapter.setOnItemSelectedListener(countrySpinner, (parent, v, position, id) -> {
            if (mViewModel == null) return;
            // The position is stored and then used again to pick the name from getDocumentTypes(),
            // so that list must be in the spinner's order. A selection made while no view model is
            // set is dropped.
            mViewModel.getSelectedDocumentType().set(position);
            mViewModel.setSelectedDocumentTypeName(mViewModel.getDocumentTypes().get(position));
        }, null, null);
        // Forces a first pass with ALL, so the listeners are installed and every slot is
        // registered even before setViewModel. With no model, every view gets its empty or false
        // state.
        invalidateAll();
    }

    /**
     * Stores the model first, then sets VM under the lock before requesting a rebind. Passing null
     * still sets VM: the next pass calls updateRegistration with null for every slot, writes empty
     * text and GONE visibilities, and removes the old model's watchers.
     */
    public void setViewModel(@Nullable RegistrationBottomSheetViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= VM;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (219 == variableId) {
            setViewModel((RegistrationBottomSheetViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = ALL;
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
        // fieldId 0 is the whole-value change that ObservableField and ObservableBoolean send;
        // other property ids and local ids above 23 are ignored. Returning true makes the
        // superclass request a rebind. Example: a change to emailError arrives as local id 4, sets
        // bit 1 << 4 = 16, and the next pass refreshes only emailLayout's error.
        if (fieldId != 0 || localFieldId > 23) return false;
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    /** Registers field id when its bit (or a view-model/full rebind) is dirty; true if so. */
    private boolean take(long flags, int id, Observable field) {
        if ((flags & (VM | ALL | (1L << id))) == 0) return false;
        // On a VM or ALL pass this moves the slot's listener to the current model's observable.
        // With a null field the slot is only unregistered, yet the caller still updates its views.
        updateRegistration(id, field);
        return true;
    }

    private static <T> T get(ObservableField<T> f) {
        return f != null ? f.get() : null;
    }

    private static boolean get(ObservableBoolean f) {
        // A missing ObservableBoolean reads as false. With no view model, progressBar, backIcon,
        // eyeIcon and countrySpinner are therefore GONE, the terms box is unchecked and
        // submitButton is disabled.
        return f != null && f.get();
    }

    /** The tree's convention: a failed check (false) marks the layout with a single-space error. */
    private static void showError(TextInputLayout layout, Boolean passed, Boolean duplicate, String duplicateMessage) {
        // The duplicate message wins when duplicate is TRUE and the message is non-empty;
        // otherwise only passed being FALSE gives an error. Examples: duplicate TRUE with message
        // "m" shows "m". Duplicate TRUE with an empty message and passed FALSE shows the space.
        // Passed TRUE or null with no duplicate clears the error.
        String error = Boolean.TRUE.equals(duplicate) && duplicateMessage != null && !duplicateMessage.isEmpty()
                ? duplicateMessage : Boolean.FALSE.equals(passed) ? " " : null;
        layout.setErrorEnabled(error != null);
        layout.setError(error);
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void watch(RegistrationBottomSheetViewModel vm, boolean add) {
        // The watcher and view arrays pair by index, so both must list the six inputs in the same
        // order. Removing a watcher that is not attached does nothing, so the remove path needs no
        // check.
        TextWatcher[] w = {vm.getEmailWatcher(), vm.getPwdWatcher(), vm.getPhoneNumberWatcher(), vm.getFirstNameWatcher(),
                vm.getLastNameWatcher(), vm.getRutWatcher()};
        TextView[] t = {emailInput, passwordInput, phoneInput, nameInput, lastNameInput, rutInput};
        for (int i = 0; i < w.length; i++) {
            if (add) t[i].addTextChangedListener(w[i]); else t[i].removeTextChangedListener(w[i]);
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Snapshot and clear under the lock. A change that arrives during this pass sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegistrationBottomSheetViewModel vm = mViewModel;
        boolean has = vm != null;
        ObservableField<String> email = has ? vm.getEmailObservable() : null;
        ObservableField<String> password = has ? vm.getPasswordObservable() : null;
        ObservableField<String> phone = has ? vm.getPhoneNumberObservable() : null;
        ObservableField<String> name = has ? vm.getFirstNameObservable() : null;
        ObservableField<Boolean> emailError = has ? vm.getEmailError() : null;
        ObservableField<Boolean> duplicateEmail = has ? vm.getDuplicateEmail() : null;
        ObservableField<String> duplicateEmailMessage = has ? vm.getDuplicateEmailMessage() : null;
        ObservableField<Boolean> passwordError = has ? vm.getPasswordError() : null;
        ObservableField<Boolean> phoneError = has ? vm.getPhoneNumberError() : null;
        ObservableField<Boolean> duplicatePhone = has ? vm.getDuplicatePhoneNumber() : null;
        ObservableField<String> duplicatePhoneMessage = has ? vm.getDuplicatePhoneNumberMessage() : null;
        ObservableField<Boolean> nameValid = has ? vm.getFirstNameValid() : null;
        ObservableBoolean acceptTerms = has ? vm.getAcceptTermsObservable() : null;
        ObservableBoolean loading = has ? vm.isLoading() : null;
        ObservableBoolean returnVisible = has ? vm.isReturnVisible() : null;
        ObservableBoolean passwordNotEmpty = has ? vm.isPasswordFieldNotEmpty() : null;
        ObservableBoolean passwordVisible = has ? vm.isPasswordVisisble() : null;
        ObservableBoolean spinnerVisible = has ? vm.isSpinnerVisible() : null;
        ObservableField<String> apiFailure = has ? vm.getApiFailureReason() : null;
        ObservableBoolean checkedBox = has ? vm.getCheckedBox() : null;
        ObservableField<String> lastName = has ? vm.getLastNameObservable() : null;
        ObservableField<String> rut = has ? vm.getRutObservable() : null;
        ObservableField<Boolean> lastNameValid = has ? vm.getLastNameValid() : null;
        ObservableField<Boolean> rutError = has ? vm.getRutError() : null;

        if (take(flags, 0, email)) TextViewBindingAdapter.setText(emailInput, get(email));
        if (take(flags, 1, password)) TextViewBindingAdapter.setText(passwordInput, get(password));
        if (take(flags, 2, phone)) TextViewBindingAdapter.setText(phoneInput, get(phone));
        if (take(flags, 3, name)) TextViewBindingAdapter.setText(nameInput, get(name));
        // The email error depends on three fields, so each take runs separately and the last is
        // joined with a non-short-circuit |; every slot must be re-registered on a VM or ALL pass.
        // If only duplicateEmailMessage (bit 6) changed, e is false, take(6) is true, and
        // showError recomputes from all three current values.
        boolean e = take(flags, 4, emailError);
        e |= take(flags, 5, duplicateEmail);
        if (take(flags, 6, duplicateEmailMessage) | e) {
            showError(emailLayout, get(emailError), get(duplicateEmail), get(duplicateEmailMessage));
        }
        if (take(flags, 7, passwordError)) showError(passwordLayout, get(passwordError), null, null);
        boolean p = take(flags, 8, phoneError);
        p |= take(flags, 9, duplicatePhone);
        if (take(flags, 10, duplicatePhoneMessage) | p) {
            showError(phoneLayout, get(phoneError), get(duplicatePhone), get(duplicatePhoneMessage));
        }
        if (take(flags, 11, nameValid)) showError(nameLayout, get(nameValid), null, null);
        if (take(flags, 12, acceptTerms)) CompoundButtonBindingAdapter.setChecked(termsCheckBox, get(acceptTerms));
        if (take(flags, 13, loading)) show(progressBar, get(loading));
        if (take(flags, 14, returnVisible)) show(backIcon, get(returnVisible));
        if (take(flags, 15, passwordNotEmpty)) show(eyeIcon, get(passwordNotEmpty));
        if (take(flags, 16, passwordVisible)) {
            LoginBindingHelper.setPasswordVisisble(passwordInput, get(passwordVisible));
            // The eye as the other password fields show it: open while the password is shown, crossed while hidden.
            eyeIcon.setImageResource(get(passwordVisible) ? com.solvelia.R.drawable.ic_password_eye : com.solvelia.R.drawable.ic_password_eye_off);
        }
        if (take(flags, 17, spinnerVisible)) show(countrySpinner, get(spinnerVisible));
        // errorText is shown only for a non-empty reason; null or "" sets empty text and hides it.
        if (take(flags, 18, apiFailure)) {
            String reason = get(apiFailure);
            TextViewBindingAdapter.setText(errorText, reason);
            show(errorText, reason != null && !reason.isEmpty());
        }
        if (take(flags, 19, checkedBox)) submitButton.setEnabled(get(checkedBox));
        if (take(flags, 20, lastName)) TextViewBindingAdapter.setText(lastNameInput, get(lastName));
        if (take(flags, 21, rut)) TextViewBindingAdapter.setText(rutInput, get(rut));
        if (take(flags, 22, lastNameValid)) showError(lastNameLayout, get(lastNameValid), null, null);
        if (take(flags, 23, rutError)) showError(rutLayout, get(rutError), null, null);
        // Inverse listeners are installed only on a full pass, because they read mViewModel when
        // called. setTextWatcher and setListeners replace what they installed before, so repeated
        // invalidateAll calls do not stack listeners.
        if ((flags & ALL) != 0) {
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailAttrChanged);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordAttrChanged);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, phoneAttrChanged);
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, nameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(lastNameInput, null, null, null, lastNameAttrChanged);
            TextViewBindingAdapter.setTextWatcher(rutInput, null, null, null, rutAttrChanged);
            CompoundButtonBindingAdapter.setListeners(termsCheckBox, null, termsCheckedAttrChanged);
        }
        // The view model's own watchers follow the bound view model, each attached once.
        if (vm != watchedViewModel) {
            // Removing before adding means a model switch never leaves two sets attached. Example:
            // switching from model A to B removes A's six watchers and adds B's. Switching to null
            // only removes them, and rebinding the same model changes nothing.
            if (watchedViewModel != null) watch(watchedViewModel, false);
            if (vm != null) watch(vm, true);
            watchedViewModel = vm;
        }
    }
}
