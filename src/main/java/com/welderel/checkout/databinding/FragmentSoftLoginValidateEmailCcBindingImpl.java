/*
 * Keeps the soft-login view model's email state and the layout's views in sync, using a bit mask
 * of dirty flags. Setting the view model, or a change in one of its three observed fields
 * (emailError, isEmailValidated, emailField), sets a bit and requests a rebind. executeBindings
 * then takes and clears the mask under the object lock, re-reads only the values whose bits are
 * set, and re-registers the observables. It pushes those values to the login button, the email
 * edit text and its text input layout. Typed text flows back into emailField through an inverse
 * listener, and button clicks reach onContinueButtonClick through a numbered click callback.
 */
package com.welderel.checkout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.checkout.base.utils.BindingUtilsCC;
import com.welderel.checkout.cart.softlogin.viewmodel.SoftLoginViewModel;
import com.welderel.checkout.generated.callback.OnClickListener;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FATextView;


/**
 * Implementing OnClickListener.Listener lets mCallback11 forward clicks to
 * _internalCallbackOnClick with its source id.
 */
public class FragmentSoftLoginValidateEmailCcBindingImpl extends FragmentSoftLoginValidateEmailCcBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have ids but no binding
        // expressions (slots 4 to 10). Slots 0 to 3 hold the root, tlEmailGuestLogin,
        // etEmailGuestLogin and buttonLogin, which carry bound values; mapBindings finds them, and
        // the constructor later clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineRight, 4);
        sViewsWithIds.put(R.id.guidelineLeft, 5);
        sViewsWithIds.put(R.id.tenantIconCompose, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.txtVwEnterEmail, 8);
        sViewsWithIds.put(R.id.txtVwIfAlreadyRegistered, 9);
        sViewsWithIds.put(R.id.tvEmailLabel, 10);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailGuestLoginandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the edit text's content changes. It copies the current text into emailField so
        // the view model sees what the user typed. If the view model or its emailField is null,
        // the text is simply not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of softLoginViewModel.emailField.get()
            //         is softLoginViewModel.emailField.set((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(etEmailGuestLogin);
            // localize variables for thread safety
            // softLoginViewModel
            SoftLoginViewModel softLoginViewModel = mSoftLoginViewModel;
            // softLoginViewModel.emailField
            ObservableField<java.lang.String> softLoginViewModelEmailField = null;
            // softLoginViewModel != null
            boolean softLoginViewModelJavaLangObjectNull = false;



            // The view model is read once into a local, so a concurrent setSoftLoginViewModel
            // cannot swap it between the null check and the use.
            softLoginViewModelJavaLangObjectNull = (softLoginViewModel) != (null);
            if (softLoginViewModelJavaLangObjectNull) {


                softLoginViewModelEmailField = softLoginViewModel.getEmailField();
                if (softLoginViewModelEmailField != null) {
                    // softLoginViewModel.emailField.set((java.lang.String) text)
                    softLoginViewModelEmailField.set(((java.lang.String) (text)));
                }
            }
        }
    };
    // callback impls
    private final android.view.View.OnClickListener mCallback11;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSoftLoginValidateEmailCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 through 10, matching the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSoftLoginValidateEmailCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable slots correspond to localFieldId 0, 1 and 2 in onFieldChange and
        // updateRegistration. Each cast picks the view from the slot mapBindings filled for it.
        super(bindingComponent, root, 3
            , (FAButton) bindings[3]
            , (android.view.View) bindings[7]
            , (FAEditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (FATextView) bindings[10]
            , (FATextView) bindings[8]
            , (FATextView) bindings[9]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tag free for other uses.
        this.buttonLogin.setTag(null);
        this.etEmailGuestLogin.setTag(null);
        this.parentLayout.setTag(null);
        this.tlEmailGuestLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pushes every value and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 falls inside every mask executeBindings tests
                // (0x1f, 0x19, 0x1a, 0x18, 0x1c, 0x10), so no pending bit it overwrites is lost.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero mask means executeBindings still has work; the mask is cleared only
            // when executeBindings takes a snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.softLoginViewModel is the only variable this layout accepts. Any other id returns
        // false so the caller knows the variable was not applied.
        if (BR.softLoginViewModel == variableId) {
            setSoftLoginViewModel((SoftLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSoftLoginViewModel(@Nullable SoftLoginViewModel SoftLoginViewModel) {
        this.mSoftLoginViewModel = SoftLoginViewModel;
        synchronized(this) {
            // Bit 0x8 is inside masks 0x19, 0x1a, 0x18 and 0x1c, so a new view model makes every
            // value it supplies be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.softLoginViewModel);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings, so 0
        // is emailError, 1 is isEmailValidated and 2 is emailField.
        switch (localFieldId) {
            case 0 :
                return onChangeSoftLoginViewModelEmailError((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSoftLoginViewModelIsEmailValidated((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSoftLoginViewModelEmailField((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSoftLoginViewModelEmailError(ObservableField<java.lang.String> SoftLoginViewModelEmailError, int fieldId) {
        // ObservableField signals a new value with BR._all. Returning true tells ViewDataBinding
        // that a rebind is needed; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSoftLoginViewModelIsEmailValidated(ObservableBoolean SoftLoginViewModelIsEmailValidated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSoftLoginViewModelEmailField(ObservableField<java.lang.String> SoftLoginViewModelEmailField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and zeroing it inside one lock means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name
        ObservableField<java.lang.String> softLoginViewModelEmailError = null;
        java.lang.String softLoginViewModelEmailErrorGet = null;
        // field name
        ObservableBoolean softLoginViewModelIsEmailValidated = null;
        android.text.TextWatcher softLoginViewModelEmailTextWatcher = null;
        // field name
        ObservableField<java.lang.String> softLoginViewModelEmailField = null;
        boolean softLoginViewModelIsEmailValidatedGet = false;
        // softLoginViewModel
        SoftLoginViewModel softLoginViewModel = mSoftLoginViewModel;
        // softLoginViewModel.emailField.get()
        java.lang.String softLoginViewModelEmailFieldGet = null;

        // 0x1f covers all five flags, so the view model is read only when at least one bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is emailError (0x1), the view model (0x8) and a full rebind (0x10). For
                // example, a mask of 0x2 skips this block, so the error text is left untouched.
                if ((dirtyFlags & 0x19L) != 0) {
                    // read softLoginViewModel.emailError
                    if (softLoginViewModel != null) {
                        softLoginViewModelEmailError = softLoginViewModel.getEmailError();
                    }
                    // Called even when the field is null, so a field dropped with an old view
                    // model stops being observed.
                    updateRegistration(0, softLoginViewModelEmailError);


                    if (softLoginViewModelEmailError != null) {
                        // read softLoginViewModel.emailError.get()
                        softLoginViewModelEmailErrorGet = softLoginViewModelEmailError.get();
                    }
                }
                // 0x1a combines isEmailValidated (0x2), the view model (0x8) and a full rebind
                // (0x10).
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read softLoginViewModel.isEmailValidated
                    if (softLoginViewModel != null) {
                        softLoginViewModelIsEmailValidated = softLoginViewModel.isEmailValidated();
                    }
                    updateRegistration(1, softLoginViewModelIsEmailValidated);


                    if (softLoginViewModelIsEmailValidated != null) {
                        // read softLoginViewModel.isEmailValidated.get()
                        softLoginViewModelIsEmailValidatedGet = softLoginViewModelIsEmailValidated.get();
                    }
                }
                // The text watcher is not observable, so it is re-read only when the view model
                // changes or on a full rebind (0x18).
                if ((dirtyFlags & 0x18L) != 0) {

                        // read softLoginViewModel.getEmailTextWatcher()
                        if (softLoginViewModel != null) {
                            softLoginViewModelEmailTextWatcher = softLoginViewModel.getEmailTextWatcher();
                        }
                }
                // 0x1c combines emailField (0x4), the view model (0x8) and a full rebind (0x10).
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read softLoginViewModel.emailField
                    if (softLoginViewModel != null) {
                        softLoginViewModelEmailField = softLoginViewModel.getEmailField();
                    }
                    updateRegistration(2, softLoginViewModelEmailField);


                    if (softLoginViewModelEmailField != null) {
                        // read softLoginViewModel.emailField.get()
                        softLoginViewModelEmailFieldGet = softLoginViewModelEmailField.get();
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no view model or no isEmailValidated field, the value stays false and the
            // button is disabled.
            this.buttonLogin.setEnabled(softLoginViewModelIsEmailValidatedGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full rebind (0x10) installs the click callback and the inverse text listener,
            // because neither depends on the view model's values.
            this.buttonLogin.setOnClickListener(mCallback11);
            TextViewBindingAdapter.setTextWatcher(this.etEmailGuestLogin, null, null, null, etEmailGuestLoginandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on a full rebind or a view model change. When the view model is null, the
            // watcher passed here is null.
            this.etEmailGuestLogin.addTextChangedListener(softLoginViewModelEmailTextWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter's setText compares against the current text before writing, so a value
            // that came from typing and returns through emailField does not rewrite the field.
            TextViewBindingAdapter.setText(this.etEmailGuestLogin, softLoginViewModelEmailFieldGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Gets null when there is no view model or no emailError field.
            BindingUtilsCC.bindErrorCC(this.tlEmailGuestLogin, softLoginViewModelEmailErrorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // softLoginViewModel
        SoftLoginViewModel softLoginViewModel = mSoftLoginViewModel;
        // softLoginViewModel != null
        boolean softLoginViewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing. sourceId is not checked because 1 is the
        // only callback id this class creates.
        softLoginViewModelJavaLangObjectNull = (softLoginViewModel) != (null);
        if (softLoginViewModelJavaLangObjectNull) {




            softLoginViewModel.onContinueButtonClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): softLoginViewModel.emailError
        flag 1 (0x2L): softLoginViewModel.isEmailValidated
        flag 2 (0x4L): softLoginViewModel.emailField
        flag 3 (0x8L): softLoginViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
