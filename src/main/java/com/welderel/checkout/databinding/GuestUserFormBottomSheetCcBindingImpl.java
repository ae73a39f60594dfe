/*
 * Binds a guest-user checkout form (first name, last name and email fields, plus two included
 * layouts) to a PaymentViewModel. Each observable the form reads is registered under a local id; a
 * change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits, reads only the view-model values they cover, and writes only the views that depend
 * on them. Text and focus events flow the other way: typing reaches the view model through three
 * numbered OnTextChanged callbacks, and focus changes reach it through three cached listener
 * objects. Before anything else runs, the constructor maps the 20 view slots and invalidates
 * everything once.
 */
package com.welderel.checkout.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.checkout.base.utils.BindingUtilsCC;
import com.welderel.checkout.base.utils.CheckoutConstants;
import com.welderel.checkout.generated.callback.OnTextChanged;
import com.welderel.checkout.payment.models.GuestUser;
import com.welderel.checkout.payment.viewmodel.PaymentViewModel;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FATextView;
import com.google.android.material.textfield.TextInputLayout;




/**
 * Dirty-bit layout used throughout: 0x1 isInValidFirstName (id 0), 0x2 lastNameError (1), 0x4 and
 * 0x8 the two registrations of isInValidLastName (2 and 3), 0x10 header (4), 0x20
 * isInValidGuestEmail (5), 0x40 eliminatePasswordLayout (6), 0x80 firstNameError (7), 0x100
 * emailError (8), 0x200 guestUser (9), 0x400 isEmailMalformed (10), 0x1000 the view model variable
 * and 0x2000 a full invalidate. Higher bits are only set on the local copy inside executeBindings.
 */
public class GuestUserFormBottomSheetCcBindingImpl extends GuestUserFormBottomSheetCcBinding implements OnTextChanged.Listener {

    /**
     * Describes which layouts are included and at which slot and parent index, so mapBindings can
     * create their child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes for views that carry no binding expression but still need a
     * field in the binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 1 view, kept only so its tag can be cleared; it is the parent of the included
     * password-labels layout.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Text-change callbacks with source ids 2, 1 and 3, dispatched by
     * _internalCallbackOnTextChanged to last name, first name and email respectively.
     */
    private final TextViewBindingAdapter.OnTextChanged mCallback9;
    private final TextViewBindingAdapter.OnTextChanged mCallback8;
    private final TextViewBindingAdapter.OnTextChanged mCallback10;
    /**
     * Focus listeners are created once and reused; each bind only swaps the view model they
     * forward to.
     */
    private OnFocusChangeListenerImpl mPaymentViewModelOnGuestEmailFocusChangedAndroidViewViewOnFocusChangeListener;
    private OnFocusChangeListenerImpl1 mPaymentViewModelOnLastNameFocusChangedAndroidViewViewOnFocusChangeListener;
    private OnFocusChangeListenerImpl2 mPaymentViewModelOnFirstNameFocusChangedAndroidViewViewOnFocusChangeListener;
    /**
     * Starting at all bits set means the first pass treats everything as dirty; the constructor
     * then narrows this to 0x2000 through invalidateAll, which every mask below also includes.
     */
    private long mDirtyFlags = -1L;

    static {
        // Twenty slots in total: the root is 0, the bound views use 1 to 7, the remaining id-only
        // views use 8 and 11 to 19, and the two includes use 9 and 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        String[] headerLayouts = new String[]{"row_soft_login_email_guest_form_cc"};
        int[] headerIndexes = new int[]{9};
        int[] headerLayoutIds = new int[]{R.layout.row_soft_login_email_guest_form_cc};
        // The soft-login email header is included under the root (slot 0) and stored in slot 9.
        sIncludes.setIncludes(0, headerLayouts, headerIndexes, headerLayoutIds);
        // The password validation labels are included under the LinearLayout in slot 1 and stored
        // in slot 10.
        sIncludes.setIncludes(1, new String[]{"password_validation_labels_cc"}, new int[]{10}, new int[]{R.layout.password_validation_labels_cc});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_bar, 8);
        sViewsWithIds.put(R.id.yapeHeaderView, 11);
        sViewsWithIds.put(R.id.scrollview, 12);
        sViewsWithIds.put(R.id.textview_firstname, 13);
        sViewsWithIds.put(R.id.textview_lastname, 14);
        sViewsWithIds.put(R.id.documentDetailView, 15);
        sViewsWithIds.put(R.id.txtEmail, 16);
        sViewsWithIds.put(R.id.phoneNumberView, 17);
        sViewsWithIds.put(R.id.consentsComposeView, 18);
        sViewsWithIds.put(R.id.btn_accept, 19);
    }

    /**
     * Public entry point: it walks the inflated view tree once into a 20-element array and then
     * delegates to the private constructor.
     */
    public GuestUserFormBottomSheetCcBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private GuestUserFormBottomSheetCcBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of local observable ids, 0 to 10, that
        // updateRegistration and onFieldChange use; the casts fix which slot becomes which field.
        super(dataBindingComponent, root, 11
                , (FAButton) bindings[19]
                , (ComposeView) bindings[18]
                , (ComposeView) bindings[15]
                , (FAEditText) bindings[3]
                , (FAEditText) bindings[5]
                , (PasswordValidationLabelsCcBinding) bindings[10]
                , (FAEditText) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (RowSoftLoginEmailGuestFormCcBinding) bindings[9]
                , (TextInputLayout) bindings[6]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[4]
                , (ComposeView) bindings[17]
                , (NestedScrollView) bindings[12]
                , (View) bindings[8]
                , (FATextView) bindings[13]
                , (FATextView) bindings[14]
                , (FATextView) bindings[16]
                , (ComposeView) bindings[11]);
        // Tags are cleared on bound views after mapping, since the layout tags were only needed to
        // find them.
        this.edittextFirstname.setTag(null);
        this.edittextLastname.setTag(null);
        // Linking the included bindings lets their changes reach onFieldChange (ids 6 and 4) and
        // lets their lifecycle and rebinds follow this binding.
        this.setContainedBinding(this.eliminatePasswordLayout);
        this.etEmail.setTag(null);
        this.guestBottomSheetView.setTag(null);
        this.setContainedBinding(this.header);
        this.layoutEmail.setTag(null);
        this.layoutFirstname.setTag(null);
        this.layoutLastname.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The root tag ties the root view back to this binding object.
        this.setRootTag(root);
        // listeners
        this.mCallback9 = new OnTextChanged(this, 2);
        this.mCallback8 = new OnTextChanged(this, 1);
        this.mCallback10 = new OnTextChanged(this, 3);
        // Forces the first full bind, which also attaches the text watchers and touch listeners
        // guarded by 0x2000.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough, because every update mask in executeBindings
        // contains 0x2000.
        synchronized (this) {
            this.mDirtyFlags = 8192;
        }
        // The included bindings are invalidated too, so a full refresh reaches their views.
        this.header.invalidateAll();
        this.eliminatePasswordLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has dirty bits or either included binding still has
        // unbound changes.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.eliminatePasswordLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the two variable ids declared for this layout are accepted; any other id returns
        // false so the caller knows nothing was set.
        boolean variableSet = true;
        if (BR.constants == variableId) {
            setConstants((CheckoutConstants) variable);
        } else if (BR.paymentViewModel == variableId) {
            setPaymentViewModel((PaymentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // ----------------------------- for variable --------------------------------

    @Override
    public void setConstants(@Nullable CheckoutConstants constants) {
        // Stores the constants without setting a dirty bit or requesting a rebind.
        this.mConstants = constants;
    }

    @Override
    public void setPaymentViewModel(@Nullable PaymentViewModel paymentViewModel) {
        // Bit 0x1000 is part of every view-model mask, so a new view model re-reads every
        // observable and re-registers them, dropping listeners on the old one.
        this.mPaymentViewModel = paymentViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        this.notifyPropertyChanged(BR.paymentViewModel);
        // Schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included bindings get the same owner so any lifecycle-aware data they observe follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.eliminatePasswordLayout.setLifecycleOwner(lifecycleOwner);
    }

    // --------------------------- listener callbacks ----------------------------

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id given to updateRegistration or setContainedBinding; each
        // handler only sets its dirty bit. A return of true tells the framework that a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                // Ids 2 and 3 both belong to isInValidLastName: id 2 drives the end drawable (0x4)
                // and id 3 the error colouring (0x8).
                return onChangePaymentViewModelIsInValidFirstName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangePaymentViewModelLastNameError((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangePaymentViewModelIsInValidLastName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onChangePaymentViewModelIsInValidLastName1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeHeader((com.welderel.checkout.databinding.RowSoftLoginEmailGuestFormCcBinding) object, fieldId);
            case 5:
                return onChangePaymentViewModelIsInValidGuestEmail((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeEliminatePasswordLayout((com.welderel.checkout.databinding.PasswordValidationLabelsCcBinding) object, fieldId);
            case 7:
                return onChangePaymentViewModelFirstNameError((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8:
                return onChangePaymentViewModelEmailError((androidx.databinding.ObservableField<String>) object, fieldId);
            case 9:
                return onChangePaymentViewModelGuestUser((androidx.databinding.ObservableField<com.welderel.checkout.payment.models.GuestUser>) object, fieldId);
            case 10:
                return onChangePaymentViewModelIsEmailMalformed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePaymentViewModelIsInValidFirstName(androidx.databinding.ObservableBoolean PaymentViewModelIsInValidFirstName, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableBoolean and ObservableField
        // send on set, mark the field dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentViewModelLastNameError(androidx.databinding.ObservableField<String> PaymentViewModelLastNameError, int fieldId) {
        // Same pattern: a change to lastNameError sets 0x2, which triggers the error colouring on
        // layoutLastname.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentViewModelIsInValidLastName(androidx.databinding.ObservableBoolean PaymentViewModelIsInValidLastName, int fieldId) {
        // Sets 0x4, which re-evaluates the cross drawable on the last-name field.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentViewModelIsInValidLastName1(androidx.databinding.ObservableBoolean PaymentViewModelIsInValidLastName1, int fieldId) {
        // Sets 0x8, which re-evaluates the last-name error colouring.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentViewModelEmailError(androidx.databinding.ObservableField<String> PaymentViewModelEmailError, int fieldId) {
        // Sets 0x100, which re-applies colorIfError on layoutEmail.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentViewModelIsInValidGuestEmail(androidx.databinding.ObservableBoolean PaymentViewModelIsInValidGuestEmail, int fieldId) {
        // Sets 0x20, which updates both the email end drawable and the email error colouring.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentViewModelGuestUser(androidx.databinding.ObservableField<com.welderel.checkout.payment.models.GuestUser> PaymentViewModelGuestUser, int fieldId) {
        // Sets 0x200, which re-reads names, email and isNameMalformed and re-applies text and
        // enabled state on all three fields.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentViewModelIsEmailMalformed(androidx.databinding.ObservableBoolean PaymentViewModelIsEmailMalformed, int fieldId) {
        // Sets 0x400, which re-computes the email text and whether the email field is enabled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePaymentViewModelFirstNameError(androidx.databinding.ObservableField<String> PaymentViewModelFirstNameError, int fieldId) {
        // Sets 0x80, which re-applies colorIfError on layoutFirstname.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(com.welderel.checkout.databinding.RowSoftLoginEmailGuestFormCcBinding Header, int fieldId) {
        // Changes from the included header binding only mark 0x10; that bit is not in the 0x37af
        // read mask, so the header rebinds itself through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEliminatePasswordLayout(com.welderel.checkout.databinding.PasswordValidationLabelsCcBinding EliminatePasswordLayout, int fieldId) {
        // Same for the password labels: 0x40 causes no view-model reads here.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId, CharSequence text, int start, int before, int count) {
        // Listener CallBack Functions
        final com.welderel.checkout.payment.viewmodel.PaymentViewModel paymentViewModel = mPaymentViewModel;
        switch (sourceId) {
            case 1: {
                // Text typed before a view model is set is dropped rather than forwarded.
                if (paymentViewModel != null) {
                    paymentViewModel.onFirstNameTextChanged(text);
                }
                break;
            }
            case 2: {
                if (paymentViewModel != null) {
                    paymentViewModel.onLastNameTextChanged(text);
                }
                break;
            }
            case 3: {
                if (paymentViewModel != null) {
                    paymentViewModel.onGuestEmailTextChanged(text);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Takes the dirty bits and clears them in one locked step, so changes arriving while
        // binding schedule a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All reads below go through this one snapshot of the view model.
        com.welderel.checkout.payment.viewmodel.PaymentViewModel paymentViewModel = mPaymentViewModel;
        java.lang.String guestUserEmail = null;
        boolean guestUserEmailEmpty = false;
        boolean isEmailMalformed = false;
        boolean isNameMalformed = false;
        java.lang.String guestUserFirstName = null;
        java.lang.String guestUserLastName = null;
        boolean paymentViewModelIsInValidFirstNameGet = false;
        java.lang.String paymentViewModelFirstNameErrorGet = null;
        android.graphics.drawable.Drawable paymentViewModelIsInValidFirstNameViewEdittextFirstnameAndroidDrawableIcCrossRed = null;
        boolean paymentViewModelIsInValidLastName1Get = false;
        java.lang.String paymentViewModelLastNameErrorGet = null;
        android.graphics.drawable.Drawable paymentViewModelIsInValidLastNameViewEdittextLastnameAndroidDrawableIcCrossRed = null;
        boolean paymentViewModelIsInValidGuestEmailGet = false;
        java.lang.String paymentViewModelEmailErrorGet = null;
        android.graphics.drawable.Drawable paymentViewModelIsInValidGuestEmailViewEtEmailAndroidDrawableIcCrossRed = null;
        OnFocusChangeListenerImpl paymentViewModelOnGuestEmailFocusChangedAndroidViewViewOnFocusChangeListener = null;
        OnFocusChangeListenerImpl1 paymentViewModelOnLastNameFocusChangedAndroidViewViewOnFocusChangeListener = null;
        OnFocusChangeListenerImpl2 paymentViewModelOnFirstNameFocusChangedAndroidViewViewOnFocusChangeListener = null;

        // 0x37af covers every view-model observable plus 0x1000 and 0x2000, but not the
        // included-layout bits 0x10 and 0x40, so header or password-label changes skip these
        // reads.
        if ((dirtyFlags & 0x37afL) != 0) {

            // The first-name block runs on 0x1 (invalid flag), 0x80 (error text), 0x1000 (new view
            // model) or 0x2000 (full invalidate).
            if ((dirtyFlags & 0x3081L) != 0) {
                ObservableBoolean paymentViewModelIsInValidFirstName = null;
                ObservableField<String> paymentViewModelFirstNameError = null;

                if (paymentViewModel != null) {
                    // read paymentViewModel.isInValidFirstName
                    paymentViewModelIsInValidFirstName = paymentViewModel.isInValidFirstName();
                    // read paymentViewModel.firstNameError
                    paymentViewModelFirstNameError = paymentViewModel.getFirstNameError();
                }
                // Re-registering under the same local ids moves the listener to the current
                // observables; with a null view model it registers null, which removes the
                // previous listener.
                updateRegistration(0, paymentViewModelIsInValidFirstName);
                updateRegistration(7, paymentViewModelFirstNameError);

                if (paymentViewModelIsInValidFirstName != null) {
                    paymentViewModelIsInValidFirstNameGet = paymentViewModelIsInValidFirstName.get();
                }
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (paymentViewModelIsInValidFirstNameGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if (paymentViewModelFirstNameError != null) {
                    paymentViewModelFirstNameErrorGet = paymentViewModelFirstNameError.get();
                }
                // read paymentViewModel.isInValidFirstName.get() ? @drawable/ic_cross_red : null
                if ((dirtyFlags & 0x3001L) != 0 && paymentViewModelIsInValidFirstNameGet) {
                    paymentViewModelIsInValidFirstNameViewEdittextFirstnameAndroidDrawableIcCrossRed = AppCompatResources.getDrawable(edittextFirstname.getContext(), R.drawable.ic_cross_red);
                }
            }

            // 0x300a covers lastNameError (0x2) and the colouring registration of
            // isInValidLastName (0x8).
            if ((dirtyFlags & 0x300aL) != 0) {
                ObservableField<String> paymentViewModelLastNameError = null;
                ObservableBoolean paymentViewModelIsInValidLastName1 = null;

                if (paymentViewModel != null) {
                    // read paymentViewModel.lastNameError
                    paymentViewModelLastNameError = paymentViewModel.getLastNameError();
                    // read paymentViewModel.isInValidLastName
                    paymentViewModelIsInValidLastName1 = paymentViewModel.isInValidLastName();
                }
                updateRegistration(1, paymentViewModelLastNameError);
                // This is the second registration of isInValidLastName, under id 3, feeding only
                // colorIfError on layoutLastname.
                updateRegistration(3, paymentViewModelIsInValidLastName1);

                if (paymentViewModelLastNameError != null) {
                    paymentViewModelLastNameErrorGet = paymentViewModelLastNameError.get();
                }
                if (paymentViewModelIsInValidLastName1 != null) {
                    paymentViewModelIsInValidLastName1Get = paymentViewModelIsInValidLastName1.get();
                }
            }

            // 0x3004 covers the drawable registration of isInValidLastName (id 2).
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableBoolean paymentViewModelIsInValidLastName = null;
                boolean paymentViewModelIsInValidLastNameGet = false;

                if (paymentViewModel != null) {
                    // read paymentViewModel.isInValidLastName
                    paymentViewModelIsInValidLastName = paymentViewModel.isInValidLastName();
                }
                updateRegistration(2, paymentViewModelIsInValidLastName);

                if (paymentViewModelIsInValidLastName != null) {
                    paymentViewModelIsInValidLastNameGet = paymentViewModelIsInValidLastName.get();
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (paymentViewModelIsInValidLastNameGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read paymentViewModelIsInValidLastName.get() ? @drawable/ic_cross_red : null
                if (paymentViewModelIsInValidLastNameGet) {
                    paymentViewModelIsInValidLastNameViewEdittextLastnameAndroidDrawableIcCrossRed = AppCompatResources.getDrawable(edittextLastname.getContext(), R.drawable.ic_cross_red);
                }
            }

            // 0x3120 covers isInValidGuestEmail (0x20) and emailError (0x100); the drawable
            // additionally needs 0x3020.
            if ((dirtyFlags & 0x3120L) != 0) {
                ObservableBoolean paymentViewModelIsInValidGuestEmail = null;
                ObservableField<String> paymentViewModelEmailError = null;

                if (paymentViewModel != null) {
                    // read paymentViewModel.isInValidGuestEmail
                    paymentViewModelIsInValidGuestEmail = paymentViewModel.isInValidGuestEmail();
                    // read paymentViewModel.emailError
                    paymentViewModelEmailError = paymentViewModel.getEmailError();
                }
                updateRegistration(5, paymentViewModelIsInValidGuestEmail);
                updateRegistration(8, paymentViewModelEmailError);

                if (paymentViewModelIsInValidGuestEmail != null) {
                    paymentViewModelIsInValidGuestEmailGet = paymentViewModelIsInValidGuestEmail.get();
                }
                if ((dirtyFlags & 0x3020L) != 0) {
                    if (paymentViewModelIsInValidGuestEmailGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if (paymentViewModelEmailError != null) {
                    paymentViewModelEmailErrorGet = paymentViewModelEmailError.get();
                }
                // read paymentViewModelIsInValidGuestEmail.get() ? @drawable/ic_cross_red : null
                if ((dirtyFlags & 0x3020L) != 0 && paymentViewModelIsInValidGuestEmailGet) {
                    paymentViewModelIsInValidGuestEmailViewEtEmailAndroidDrawableIcCrossRed = AppCompatResources.getDrawable(etEmail.getContext(), R.drawable.ic_cross_red);
                }
            }

            // The focus listeners depend only on which view model is bound, so they are refreshed
            // on 0x1000 or 0x2000; with a null view model the locals stay null.
            if ((dirtyFlags & 0x3000L) != 0 && paymentViewModel != null) {
                // read paymentViewModel::onGuestEmailFocusChanged
                paymentViewModelOnGuestEmailFocusChangedAndroidViewViewOnFocusChangeListener = (((mPaymentViewModelOnGuestEmailFocusChangedAndroidViewViewOnFocusChangeListener == null) ? (mPaymentViewModelOnGuestEmailFocusChangedAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mPaymentViewModelOnGuestEmailFocusChangedAndroidViewViewOnFocusChangeListener).setValue(paymentViewModel));
                // read paymentViewModel::onLastNameFocusChanged
                paymentViewModelOnLastNameFocusChangedAndroidViewViewOnFocusChangeListener = (((mPaymentViewModelOnLastNameFocusChangedAndroidViewViewOnFocusChangeListener == null) ? (mPaymentViewModelOnLastNameFocusChangedAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl1()) : mPaymentViewModelOnLastNameFocusChangedAndroidViewViewOnFocusChangeListener).setValue(paymentViewModel));
                // read paymentViewModel::onFirstNameFocusChanged
                paymentViewModelOnFirstNameFocusChangedAndroidViewViewOnFocusChangeListener = (((mPaymentViewModelOnFirstNameFocusChangedAndroidViewViewOnFocusChangeListener == null) ? (mPaymentViewModelOnFirstNameFocusChangedAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl2()) : mPaymentViewModelOnFirstNameFocusChangedAndroidViewViewOnFocusChangeListener).setValue(paymentViewModel));
            }

            // isNameMalformed is a plain getter, not an observable, so it is only re-read when
            // guestUser changes (0x200) or the view model is replaced.
            if ((dirtyFlags & 0x3200L) != 0) {

                if (paymentViewModel != null) {
                    // read paymentViewModel.isNameMalformed()
                    isNameMalformed = paymentViewModel.isNameMalformed();
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                    if (isNameMalformed) {
                        // 0xa000000 and 0x5000000 each set two bits; in the malformed-false case,
                        // 0x4000000 and 0x1000000 later enable the first-name and last-name
                        // isEmpty checks.
                        dirtyFlags |= 0xa000000L;
                    } else {
                        dirtyFlags |= 0x5000000L;
                    }
                }
            }

            // 0x3600 covers guestUser (0x200) and isEmailMalformed (0x400), since both feed the
            // email field's text and enabled state.
            if ((dirtyFlags & 0x3600L) != 0) {
                ObservableField<GuestUser> paymentViewModelGuestUser = null;
                ObservableBoolean paymentViewModelIsEmailMalformed = null;
                GuestUser guestUser = null;

                if (paymentViewModel != null) {
                    // read paymentViewModel.guestUser
                    paymentViewModelGuestUser = paymentViewModel.getGuestUser();
                    // read paymentViewModel.isEmailMalformed
                    paymentViewModelIsEmailMalformed = paymentViewModel.isEmailMalformed();
                }
                updateRegistration(9, paymentViewModelGuestUser);
                updateRegistration(10, paymentViewModelIsEmailMalformed);

                if (paymentViewModelGuestUser != null) {
                    guestUser = paymentViewModelGuestUser.get();
                }
                if (paymentViewModelIsEmailMalformed != null) {
                    isEmailMalformed = paymentViewModelIsEmailMalformed.get();
                }
                if ((dirtyFlags & 0x3600L) != 0) {
                    if (isEmailMalformed) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        // 0x40000 is set only when the email is well formed; it later allows the
                        // email string to be built.
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Names are read only under 0x3200, so a change to isEmailMalformed alone leaves
                // them null and the name views are not rewritten.
                if ((dirtyFlags & 0x3200L) != 0 && guestUser != null) {
                    guestUserLastName = guestUser.getLastName();
                    guestUserFirstName = guestUser.getFirstName();
                }
                if (guestUser != null) {
                    guestUserEmail = guestUser.getEmail();
                }
                if (guestUserEmail != null) {
                    // A null email leaves guestUserEmailEmpty false, the same as a non-empty
                    // email.
                    guestUserEmailEmpty = guestUserEmail.isEmpty();
                }
                if ((dirtyFlags & 0x3600L) != 0) {
                    if (guestUserEmailEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        // batch finished

        // read guestUser.lastName.isEmpty()
        boolean guestUserLastNameEmpty = false;
        // The empty check runs only when the name is not malformed; when it is, the result is
        // forced to true below anyway.
        if ((dirtyFlags & 0x1000000L) != 0 && guestUserLastName != null) {
            guestUserLastNameEmpty = guestUserLastName.isEmpty();
        }
        // read ("") + (guestUser.email)
        java.lang.String guestUserEmailString = null;
        if ((dirtyFlags & 0x40000L) != 0) {
            // Built only on the well-formed path (0x40000), the only path that uses it.
            guestUserEmailString = ("") + (guestUserEmail);
        }
        // read guestUserEmailEmpty ? true : isEmailMalformed
        boolean guestUserEmailEmptyIsEmailMalformed = false;
        if ((dirtyFlags & 0x3600L) != 0) {
            guestUserEmailEmptyIsEmailMalformed = guestUserEmailEmpty ? true : isEmailMalformed;
        }
        // read guestUser.firstName.isEmpty()
        boolean guestUserFirstNameEmpty = false;
        if ((dirtyFlags & 0x4000000L) != 0 && guestUserFirstName != null) {
            guestUserFirstNameEmpty = guestUserFirstName.isEmpty();
        }
        // read isEmailMalformed ? "" : guestUserEmailString
        java.lang.String isEmailMalformedGuestUserEmailString = null;
        if ((dirtyFlags & 0x3600L) != 0) {
            isEmailMalformedGuestUserEmailString = isEmailMalformed ? "" : guestUserEmailString;
        }
        // read isNameMalformed ? true : guestUser.firstName.isEmpty() / guestUser.lastName.isEmpty()
        boolean isNameMalformedGuestUserFirstNameEmpty = false;
        boolean isNameMalformedGuestUserLastNameEmpty = false;
        if ((dirtyFlags & 0x3200L) != 0) {
            // Each name field is editable if the name is malformed or that part is empty: a
            // well-formed name with first "Ana" and last "" locks the first field and leaves the
            // last one editable.
            isNameMalformedGuestUserFirstNameEmpty = isNameMalformed ? true : guestUserFirstNameEmpty;
            isNameMalformedGuestUserLastNameEmpty = isNameMalformed ? true : guestUserLastNameEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x3001L) != 0) {
            // Writing phase: each view is written only when its input bits changed, using the
            // values computed above.
            TextViewBindingAdapter.setDrawableEnd(this.edittextFirstname, paymentViewModelIsInValidFirstNameViewEdittextFirstnameAndroidDrawableIcCrossRed);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.edittextFirstname, guestUserFirstName);
            this.edittextFirstname.setEnabled(isNameMalformedGuestUserFirstNameEmpty);
            TextViewBindingAdapter.setText(this.edittextLastname, guestUserLastName);
            this.edittextLastname.setEnabled(isNameMalformedGuestUserLastNameEmpty);
        }
        // Focus listeners and the view model of the included password labels follow the current
        // view model.
        if ((dirtyFlags & 0x3000L) != 0) {
            BindingUtilsCC.onFocusChange(this.edittextFirstname, paymentViewModelOnFirstNameFocusChangedAndroidViewViewOnFocusChangeListener);
            BindingUtilsCC.onFocusChange(this.edittextLastname, paymentViewModelOnLastNameFocusChangedAndroidViewViewOnFocusChangeListener);
            this.eliminatePasswordLayout.setPaymentViewModel(paymentViewModel);
            BindingUtilsCC.onFocusChange(this.etEmail, paymentViewModelOnGuestEmailFocusChangedAndroidViewViewOnFocusChangeListener);
        }
        // Only a full invalidate (0x2000) attaches the touch listeners and text watchers;
        // replacing the view model does not, because the callbacks read mPaymentViewModel when
        // they fire.
        if ((dirtyFlags & 0x2000L) != 0) {
            BindingUtilsCC.setTouchListener(this.edittextFirstname, true);
            TextViewBindingAdapter.setTextWatcher(this.edittextFirstname, null, mCallback8, null, null);
            BindingUtilsCC.setTouchListener(this.edittextLastname, true);
            TextViewBindingAdapter.setTextWatcher(this.edittextLastname, null, mCallback9, null, null);
            BindingUtilsCC.setTouchListener(this.etEmail, true);
            TextViewBindingAdapter.setTextWatcher(this.etEmail, null, mCallback10, null, null);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.edittextLastname, paymentViewModelIsInValidLastNameViewEdittextLastnameAndroidDrawableIcCrossRed);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.etEmail, paymentViewModelIsInValidGuestEmailViewEtEmailAndroidDrawableIcCrossRed);
        }
        if ((dirtyFlags & 0x3600L) != 0) {
            // Email text and enabled state are written together, since both come from the same
            // guestUser and isEmailMalformed values.
            this.etEmail.setText(isEmailMalformedGuestUserEmailString);
            this.etEmail.setEnabled(guestUserEmailEmptyIsEmailMalformed);
        }
        if ((dirtyFlags & 0x3120L) != 0) {
            // Error colouring takes the invalid flag and the message together, so it runs when
            // either changes.
            BindingUtilsCC.colorIfError(this.layoutEmail, paymentViewModelIsInValidGuestEmailGet, paymentViewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0x3081L) != 0) {
            BindingUtilsCC.colorIfError(this.layoutFirstname, paymentViewModelIsInValidFirstNameGet, paymentViewModelFirstNameErrorGet);
        }
        if ((dirtyFlags & 0x300aL) != 0) {
            BindingUtilsCC.colorIfError(this.layoutLastname, paymentViewModelIsInValidLastName1Get, paymentViewModelLastNameErrorGet);
        }
        // The included bindings run their own pending work last, after this binding has given the
        // password labels the current view model.
        executeBindingsOn(this.header);
        executeBindingsOn(this.eliminatePasswordLayout);
    }
    // Listener Stub Implementations

    public static class OnFocusChangeListenerImpl implements android.view.View.OnFocusChangeListener {
        private com.welderel.checkout.payment.viewmodel.PaymentViewModel value;

        /**
         * Returns null for a null view model, so the caller gets no listener to attach; otherwise
         * it returns this same cached instance.
         */
        public OnFocusChangeListenerImpl setValue(com.welderel.checkout.payment.viewmodel.PaymentViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onFocusChange(android.view.View view, boolean hasFocus) {
            // Forwards to the guest-email focus handler of the view model set last.
            this.value.onGuestEmailFocusChanged(view, hasFocus);
        }
    }

    public static class OnFocusChangeListenerImpl1 implements android.view.View.OnFocusChangeListener {
        private com.welderel.checkout.payment.viewmodel.PaymentViewModel value;

        /**
         * Same contract as OnFocusChangeListenerImpl.setValue, but for the last-name field.
         */
        public OnFocusChangeListenerImpl1 setValue(com.welderel.checkout.payment.viewmodel.PaymentViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onFocusChange(android.view.View view, boolean hasFocus) {
            // Forwards to the last-name focus handler.
            this.value.onLastNameFocusChanged(view, hasFocus);
        }
    }

    public static class OnFocusChangeListenerImpl2 implements android.view.View.OnFocusChangeListener {
        private com.welderel.checkout.payment.viewmodel.PaymentViewModel value;

        /**
         * Same contract again, for the first-name field.
         */
        public OnFocusChangeListenerImpl2 setValue(com.welderel.checkout.payment.viewmodel.PaymentViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onFocusChange(android.view.View view, boolean hasFocus) {
            // Forwards to the first-name focus handler.
            this.value.onFirstNameFocusChanged(view, hasFocus);
        }
    }
}
