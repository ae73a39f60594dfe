/*
 * Keeps a form layout and a CreateCaseViewModel in step in both directions. executeBindings copies
 * view model text, validity flags, LiveData values and a country-based hint into the views, and
 * six text watchers copy typed text back into view model fields. Each observed ObservableField,
 * ObservableBoolean, ObservableInt or LiveData has a registration slot from 0 to 15, and a change
 * in slot n sets bit n of mDirtyFlags. setViewModel sets bit 16 and invalidateAll sets bit 17, and
 * each then asks for a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the views whose masks overlap them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvelia.customviews.ErrorView;
import com.solvelia.widget.breadcrumbs.BreadcrumbsLayout;

import app.R;
import app.address.util.ViewUtilsKt;
import app.bindingadapters.click.ViewUtils;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.helpcenter.createcase.CreateCaseViewModel;
import app.helpcenter.createcase.ResetSubmitStateCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.databinding.adapters.TextViewBindingAdapter;
/**
 * Implements the click listener interface so that mCallback1 can route clicks into
 * _internalCallbackOnClick. The view fields it reads and writes are handed to AddressFormBinding
 * by the private constructor.
 */
public final class CheckoutFormBinding extends AddressFormBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to slots 23–34 of the array that mapBindings fills, so the views with
     * those ids land in those slots. The constructor then casts the slots it needs out of that
     * array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Watches firstNameInput and writes its text into the view model's email text field.
     * executeBindings copies that same field back into firstNameInput, so the value makes a round
     * trip. With no view model, or a null field, the typed text is dropped.
     */
    public final InverseBindingListener onClickListener0 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way text: what is typed goes back into the view model field shown in the input.
            String text = TextViewBindingAdapter.getTextString(firstNameInput);
            CreateCaseViewModel viewModel = CheckoutFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getEmailText();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Pairs referenceInput with the view model's subject text field. executeBindings sets
     * referenceInput from that field whenever bit 12 or bits 16–17 are dirty.
     */
    public final InverseBindingListener onCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way text: what is typed goes back into the view model field shown in the input.
            String text = TextViewBindingAdapter.getTextString(referenceInput);
            CreateCaseViewModel viewModel = CheckoutFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getSubjectText();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Pairs extraInput with the order number text field, which executeBindings writes back into
     * extraInput when bit 4 or bits 16–17 are dirty.
     */
    public final InverseBindingListener onEditorActionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way text: what is typed goes back into the view model field shown in the input.
            String text = TextViewBindingAdapter.getTextString(extraInput);
            CreateCaseViewModel viewModel = CheckoutFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getOrderNumberText();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Pairs phoneInput with the view model's first name field. executeBindings fills phoneInput
     * from that field when bit 2 or bits 16–17 are dirty.
     */
    public final InverseBindingListener onItemSelectedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way text: what is typed goes back into the view model field shown in the input.
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            CreateCaseViewModel viewModel = CheckoutFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getFirstName();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Pairs lastNameInput with the last name field. Setting that field fires slot 6, which
     * re-reads it into lastNameInput on the next pass. TextViewBindingAdapter.setText skips text
     * that has not changed, which keeps this round trip from looping.
     */
    public final InverseBindingListener onFocusChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way text: what is typed goes back into the view model field shown in the input.
            String text = TextViewBindingAdapter.getTextString(lastNameInput);
            CreateCaseViewModel viewModel = CheckoutFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getLastName();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Pairs cityInput with the view model's message text field, which executeBindings writes back
     * into cityInput when bit 3 or bits 16–17 are dirty.
     */
    public final InverseBindingListener onTextChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way text: what is typed goes back into the view model field shown in the input.
            String text = TextViewBindingAdapter.getTextString(cityInput);
            CreateCaseViewModel viewModel = CheckoutFormBinding.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getMessageText();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    /**
     * Bits 0–15 mark registration slots, bit 16 marks a new view model and bit 17 marks a full
     * rebind. Higher bits are only set on the local copy inside executeBindings. The field starts
     * as -1, with every bit set, until the constructor's invalidateAll replaces it with bit 17
     * alone.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click callback with source id 1. The first full binding pass hands it to the error view as
     * its retry listener.
     */
    public final OnClickListener mCallback1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.breadcrumb, 23);
        sViewsWithIds.put(R.id.title_view, 24);
        sViewsWithIds.put(R.id.first_name_layout, 25);
        sViewsWithIds.put(R.id.last_name_layout, 26);
        sViewsWithIds.put(R.id.region_label, 27);
        sViewsWithIds.put(R.id.region_layout, 28);
        sViewsWithIds.put(R.id.city_label, 29);
        sViewsWithIds.put(R.id.city_layout, 30);
        sViewsWithIds.put(R.id.spinner_checkout, 31);
        sViewsWithIds.put(R.id.address_label, 32);
        sViewsWithIds.put(R.id.address_layout, 33);
        sViewsWithIds.put(R.id.category_label, 34);
    }

    /**
     * Builds the binding from an inflated root. mapBindings gathers the tree's views into a
     * 35-slot array, using sViewsWithIds for slots 23–34.
     */
    public CheckoutFormBinding(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 35, null, sViewsWithIds));
    }

    /**
     * Casts array slots into the base class's view fields, in the order of the base constructor's
     * parameters. Slot 0 is the root ScrollView; it only has its tag cleared and is not kept. If
     * the layout's slot numbering changes, these indexes must change with it.
     */
    private CheckoutFormBinding(View root, Object[] bindings) {
        super(null, root,
                (BreadcrumbsLayout) bindings[23],
                (TextInputEditText) bindings[18],
                (TextView) bindings[33],
                (Button) bindings[19],
                (Button) bindings[20],
                (TextView) bindings[3],
                (TextInputEditText) bindings[9],
                (TextInputLayout) bindings[8],
                (AppCompatSpinner) bindings[31],
                (TextView) bindings[10],
                (TextView) bindings[13],
                (TextInputEditText) bindings[12],
                (TextInputLayout) bindings[11],
                (ErrorView) bindings[21],
                (TextInputEditText) bindings[5],
                (TextInputLayout) bindings[4],
                (Group) bindings[22],
                (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[6],
                (TextView) bindings[26],
                (CardView) bindings[2],
                (TextView) bindings[25],
                (TextView) bindings[30],
                (TextView) bindings[17],
                (TextInputEditText) bindings[15],
                (TextInputLayout) bindings[14],
                (TextView) bindings[16],
                (TextView) bindings[29],
                (TextView) bindings[1],
                (ImageView) bindings[28]);
        // Clears each bound view's tag, which mapBindings read while filling the array.
        this.firstNameInput.setTag(null);
        this.saveButton.setTag(null);
        this.cancelButton.setTag(null);
        this.regionLabel.setTag(null);
        this.referenceInput.setTag(null);
        this.referenceLayout.setTag(null);
        this.helperLabel.setTag(null);
        this.extraLabel.setTag(null);
        this.extraInput.setTag(null);
        this.extraLayout.setTag(null);
        this.errorView.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneLayout.setTag(null);
        this.optionalGroup.setTag(null);
        this.lastNameInput.setTag(null);
        this.lastNameLayout.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.cardContainer.setTag(null);
        this.cityLabel.setTag(null);
        this.cityInput.setTag(null);
        this.cityLayout.setTag(null);
        this.hintLabel.setTag(null);
        this.titleView.setTag(null);
        // Attaches this binding to the root view so that the binding can be looked up from the
        // root later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets bit 17 so that the first executeBindings pass writes every view and installs the
        // text watchers and the error view setup.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        CreateCaseViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // The launch runs in viewModelScope, so it is cancelled when the view model is
            // cleared, not when this view goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new ResetSubmitStateCoroutine(viewModel).reset(continuation));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 131072L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is set, including bit 17 right after
        // construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (219 == variableId) {
            setViewModel((CreateCaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable CreateCaseViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField0(fieldId);
            case 1 :
                return onChangeField1(fieldId);
            case 2 :
                return onChangeField2(fieldId);
            case 3 :
                return onChangeField3(fieldId);
            case 4 :
                return onChangeField4(fieldId);
            case 5 :
                return onChangeField5(fieldId);
            case 6 :
                return onChangeField6(fieldId);
            case 7 :
                return onChangeField7(fieldId);
            case 8 :
                return onChangeField8(fieldId);
            case 9 :
                return onChangeField9(fieldId);
            case 10 :
                return onChangeField10(fieldId);
            case 11 :
                return onChangeField11(fieldId);
            case 12 :
                return onChangeField12(fieldId);
            case 13 :
                return onChangeField13(fieldId);
            case 14 :
                return onChangeField14(fieldId);
            case 15 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
    /**
     * Slot 0 is the attachments LiveData. Its change sets bit 0, so executeBindings re-reads it
     * into regionLabel under mask 0x30001.
     */
    public final boolean onChangeField0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the selected index. Bit 1 lies in the validation mask, so a new index re-runs the
     * save button check.
     */
    public final boolean onChangeField1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the first name field. Bit 2 refreshes phoneInput and also re-runs the validation
     * block.
     */
    public final boolean onChangeField2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the message text field. Bit 3 refreshes cityInput and the save button check.
     */
    public final boolean onChangeField3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the order number field. Bit 4 refreshes extraInput and the save button check.
     */
    public final boolean onChangeField4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the email text field. Bit 5 refreshes firstNameInput and cancelButton's enabled
     * state.
     */
    public final boolean onChangeField5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the last name field. Bit 6 refreshes lastNameInput and the save button check.
     */
    public final boolean onChangeField6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is phone validity. Bit 7 updates cityLabel and cityLayout.
     */
    public final boolean onChangeField7(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the category LiveData. Bit 8 rewrites titleView.
     */
    public final boolean onChangeField8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is the delivery LiveData. Bit 9 updates cardContainer.
     */
    public final boolean onChangeField9(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is document number validity. Bit 10 updates referenceLayout and helperLabel, and it
     * re-reads the document type.
     */
    public final boolean onChangeField10(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is last name validity. Bit 11 updates lastNameLayout.
     */
    public final boolean onChangeField11(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is the subject text field. Bit 12 refreshes referenceInput.
     */
    public final boolean onChangeField12(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is first name validity. Bit 13 updates phoneLayout.
     */
    public final boolean onChangeField13(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is email validity. Bit 14 updates extraLabel and extraLayout.
     */
    public final boolean onChangeField14(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreateCaseViewModel viewModel = this.viewModel;
        boolean stateValue;
        String documentType;
        boolean deliveryValue;
        boolean documentNumberValid;
        boolean notStateValue;
        String attachmentsText;
        int selectedIndex;
        String hintText;
        String emailText;
        boolean lastNameValid;
        ObservableField<String> viewModelFirstName;
        boolean firstNameValid;
        String firstName;
        ObservableField<String> viewModelMessageText;
        boolean emailValid;
        String messageText;
        ObservableField<String> viewModelOrderNumberText;
        boolean phoneValid;
        String orderNumberText;
        ObservableField<String> viewModelLastName;
        String categoryText;
        String lastName;
        ObservableField<String> viewModelSubjectText;
        String subjectText;
        boolean emailNotEmpty;
        // 0x3ffff covers bits 0–17. If none of them is set, every value below takes its default
        // and every later mask check fails.
        if ((dirtyFlags & 0x3ffffL) != 0L) {
            // 0x30000 is bits 16–17. The country name is read directly and is not observed, so
            // only a new view model or a full rebind recomputes the hint.
            long hintDirty = dirtyFlags & 0x30000L;
            if (hintDirty != 0L) {
                // the hint text depends on the country code
                boolean isCl = "cl".equals(viewModel != null ? viewModel.getCountryName() : null);
                if (hintDirty != 0L) {
                    dirtyFlags |= isCl ? 536870912L : 268435456L;
                }
                hintText = hintLabel.getResources().getString(isCl ? R.string.create_case_hint_rut : R.string.create_case_hint_email);
            } else {
                hintText = null;
            }
            // The document type is not observed either. It is re-read only when bit 10 or bits
            // 16–17 are set, and then passed to helperLabel.
            if ((dirtyFlags & 0x30400L) != 0L && viewModel != null) {
                documentType = viewModel.getDocumentType();
            } else {
                documentType = null;
            }
            if ((dirtyFlags & 0x30001L) != 0L) {
                androidx.lifecycle.LiveData attachmentsLiveData;
                if (viewModel != null) {
                    attachmentsLiveData = (androidx.lifecycle.LiveData) viewModel.getAttachmentsLazy().getValue();
                } else {
                    attachmentsLiveData = null;
                }
                // Re-registers slot 0 on the LiveData returned now, replacing any earlier one. A
                // null view model leaves the slot with nothing registered.
                updateLiveDataRegistration(0, attachmentsLiveData);
                if (attachmentsLiveData != null) {
                    attachmentsText = (String) attachmentsLiveData.getValue();
                } else {
                    attachmentsText = null;
                }
            } else {
                attachmentsText = null;
            }
            // 0x37cfe covers bits 1–7, 10–14 and 16–17. The save button depends on the selected
            // index, on every text field and on every validity flag, so any one of them re-runs
            // this block.
            long validationDirty = dirtyFlags & 0x37cfeL;
            if (validationDirty != 0L) {
                ObservableInt viewModelSelectedIndex;
                ObservableField<String> viewModelEmailText;
                ObservableBoolean viewModelPhoneValid;
                ObservableBoolean viewModelDocumentNumberValid;
                ObservableBoolean viewModelLastNameValid;
                ObservableBoolean viewModelFirstNameValid;
                ObservableBoolean viewModelEmailValid;
                if (viewModel != null) {
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                    viewModelEmailText = viewModel.getEmailText();
                    viewModelPhoneValid = viewModel.getPhoneValid();
                    viewModelDocumentNumberValid = viewModel.getDocumentNumberValid();
                    viewModelLastNameValid = viewModel.getLastNameValid();
                    viewModelFirstNameValid = viewModel.getFirstNameValid();
                    viewModelEmailValid = viewModel.getEmailValid();
                } else {
                    viewModelDocumentNumberValid = null;
                    viewModelLastNameValid = null;
                    viewModelFirstNameValid = null;
                    viewModelEmailValid = null;
                    viewModelPhoneValid = null;
                    viewModelSelectedIndex = null;
                    viewModelEmailText = null;
                }
                // Registers all seven slots together, so each observable keeps its registration
                // even when only one of them changed.
                updateRegistration(1, viewModelSelectedIndex);
                updateRegistration(5, viewModelEmailText);
                updateRegistration(7, viewModelPhoneValid);
                updateRegistration(10, viewModelDocumentNumberValid);
                updateRegistration(11, viewModelLastNameValid);
                updateRegistration(13, viewModelFirstNameValid);
                updateRegistration(14, viewModelEmailValid);
                if (viewModelSelectedIndex != null) {
                    selectedIndex = viewModelSelectedIndex.get();
                } else {
                    selectedIndex = 0;
                }
                if (viewModelEmailText != null) {
                    emailText = viewModelEmailText.get();
                } else {
                    emailText = null;
                }
                if (viewModelPhoneValid != null) {
                    phoneValid = viewModelPhoneValid.get();
                } else {
                    phoneValid = false;
                }
                if (validationDirty != 0L) {
                    // Each validity flag sets a marker bit on the local copy; for example,
                    // phoneValid true sets 0x80000, and that bit later gates the emptiness check
                    // of the message text.
                    if (phoneValid) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if (viewModelDocumentNumberValid != null) {
                    documentNumberValid = viewModelDocumentNumberValid.get();
                } else {
                    documentNumberValid = false;
                }
                if ((dirtyFlags & 0x37cfeL) != 0L) {
                    if (documentNumberValid) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if (viewModelLastNameValid != null) {
                    lastNameValid = viewModelLastNameValid.get();
                } else {
                    lastNameValid = false;
                }
                if ((dirtyFlags & 0x37cfeL) != 0L) {
                    if (lastNameValid) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if (viewModelFirstNameValid != null) {
                    firstNameValid = viewModelFirstNameValid.get();
                } else {
                    firstNameValid = false;
                }
                if ((dirtyFlags & 0x37cfeL) != 0L) {
                    if (firstNameValid) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if (viewModelEmailValid != null) {
                    emailValid = viewModelEmailValid.get();
                } else {
                    emailValid = false;
                }
                if ((dirtyFlags & 0x37cfeL) != 0L) {
                    if (emailValid) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // "" gives false and "a@b" gives true. The result drives both cancelButton and the
                // save button.
                emailNotEmpty = !(emailText != null ? emailText.isEmpty() : false);
            } else {
                documentNumberValid = false;
                lastNameValid = false;
                firstNameValid = false;
                emailValid = false;
                phoneValid = false;
                selectedIndex = 0;
                emailText = null;
                emailNotEmpty = false;
            }
            // Mask 0x30004 means bit 2 or bits 16–17; it re-reads the first name field and
            // re-registers slot 2.
            if ((dirtyFlags & 0x30004L) != 0L) {
                if (viewModel != null) {
                    viewModelFirstName = viewModel.getFirstName();
                } else {
                    viewModelFirstName = null;
                }
                updateRegistration(2, viewModelFirstName);
                if (viewModelFirstName != null) {
                    firstName = viewModelFirstName.get();
                } else {
                    firstName = null;
                }
            } else {
                firstName = null;
                viewModelFirstName = null;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                if (viewModel != null) {
                    viewModelMessageText = viewModel.getMessageText();
                } else {
                    viewModelMessageText = null;
                }
                updateRegistration(3, viewModelMessageText);
                if (viewModelMessageText != null) {
                    messageText = viewModelMessageText.get();
                } else {
                    messageText = null;
                }
            } else {
                messageText = null;
                viewModelMessageText = null;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                if (viewModel != null) {
                    viewModelOrderNumberText = viewModel.getOrderNumberText();
                } else {
                    viewModelOrderNumberText = null;
                }
                updateRegistration(4, viewModelOrderNumberText);
                if (viewModelOrderNumberText != null) {
                    orderNumberText = viewModelOrderNumberText.get();
                } else {
                    orderNumberText = null;
                }
            } else {
                viewModelOrderNumberText = null;
                orderNumberText = null;
            }
            if ((dirtyFlags & 0x30040L) != 0L) {
                if (viewModel != null) {
                    viewModelLastName = viewModel.getLastName();
                } else {
                    viewModelLastName = null;
                }
                updateRegistration(6, viewModelLastName);
                if (viewModelLastName != null) {
                    lastName = viewModelLastName.get();
                } else {
                    lastName = null;
                }
            } else {
                viewModelLastName = null;
                lastName = null;
            }
            if ((dirtyFlags & 0x30100L) != 0L) {
                androidx.lifecycle.LiveData categoryLiveData;
                if (viewModel != null) {
                    categoryLiveData = (androidx.lifecycle.LiveData) viewModel.getCategoryLazy().getValue();
                } else {
                    categoryLiveData = null;
                }
                updateLiveDataRegistration(8, categoryLiveData);
                if (categoryLiveData != null) {
                    categoryText = (String) categoryLiveData.getValue();
                } else {
                    categoryText = null;
                }
            } else {
                categoryText = null;
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                androidx.lifecycle.LiveData deliveryLiveData;
                if (viewModel != null) {
                    deliveryLiveData = (androidx.lifecycle.LiveData) viewModel.getDeliveryLazy().getValue();
                } else {
                    deliveryLiveData = null;
                }
                updateLiveDataRegistration(9, deliveryLiveData);
                // safeUnbox turns a missing LiveData or a null value into false.
                deliveryValue = ViewDataBinding.safeUnbox(deliveryLiveData != null ? (Boolean) deliveryLiveData.getValue() : null);
            } else {
                deliveryValue = false;
            }
            if ((dirtyFlags & 0x31000L) != 0L) {
                if (viewModel != null) {
                    viewModelSubjectText = viewModel.getSubjectText();
                } else {
                    viewModelSubjectText = null;
                }
                updateRegistration(12, viewModelSubjectText);
                if (viewModelSubjectText != null) {
                    subjectText = viewModelSubjectText.get();
                } else {
                    subjectText = null;
                }
            } else {
                subjectText = null;
                viewModelSubjectText = null;
            }
            if ((dirtyFlags & 0x38000L) != 0L) {
                androidx.lifecycle.LiveData stateLiveData;
                if (viewModel != null) {
                    stateLiveData = (androidx.lifecycle.LiveData) viewModel.getStateLazy().getValue();
                } else {
                    stateLiveData = null;
                }
                updateLiveDataRegistration(15, stateLiveData);
                // A null state counts as false, so notStateValue is then true.
                stateValue = ViewDataBinding.safeUnbox(stateLiveData != null ? (Boolean) stateLiveData.getValue() : null);
                notStateValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!stateValue));
            } else {
                stateValue = false;
                notStateValue = false;
            }
        } else {
            // No relevant bit is set, so every value takes its default and no view below is
            // written.
            documentType = null;
            attachmentsText = null;
            stateValue = false;
            deliveryValue = false;
            categoryText = null;
            notStateValue = false;
            emailText = null;
            lastNameValid = false;
            hintText = null;
            firstNameValid = false;
            emailValid = false;
            phoneValid = false;
            selectedIndex = 0;
            emailNotEmpty = false;
            viewModelFirstName = null;
            firstName = null;
            messageText = null;
            viewModelMessageText = null;
            viewModelOrderNumberText = null;
            orderNumberText = null;
            viewModelLastName = null;
            lastName = null;
            documentNumberValid = false;
            subjectText = null;
            viewModelSubjectText = null;
        }
        boolean firstNameNotEmpty;
        // Bit 0x2000000 was set above only when firstNameValid is true, so the first name's
        // emptiness is checked only for a valid field. The field is re-read and re-registered here
        // in case the mask 0x30004 block skipped it.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (viewModel != null) {
                viewModelFirstName = viewModel.getFirstName();
            }
            updateRegistration(2, viewModelFirstName);
            if (viewModelFirstName != null) {
                firstName = viewModelFirstName.get();
            }
            firstNameNotEmpty = !(firstName != null ? firstName.isEmpty() : false);
        } else {
            firstNameNotEmpty = false;
        }
        boolean messageNotEmpty;
        // Bit 0x80000 comes from phoneValid being true. It gates the message text shown in
        // cityInput, whose label and layout show that same flag.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (viewModel != null) {
                viewModelMessageText = viewModel.getMessageText();
            }
            updateRegistration(3, viewModelMessageText);
            if (viewModelMessageText != null) {
                messageText = viewModelMessageText.get();
            }
            messageNotEmpty = !(messageText != null ? messageText.isEmpty() : false);
        } else {
            messageNotEmpty = false;
        }
        boolean orderNumberNotEmpty;
        // Bit 0x800000 comes from emailValid being true. It gates the order number text in
        // extraInput, whose label and layout show emailValid.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (viewModel != null) {
                viewModelOrderNumberText = viewModel.getOrderNumberText();
            }
            updateRegistration(4, viewModelOrderNumberText);
            if (viewModelOrderNumberText != null) {
                orderNumberText = viewModelOrderNumberText.get();
            }
            orderNumberNotEmpty = !(orderNumberText != null ? orderNumberText.isEmpty() : false);
        } else {
            orderNumberNotEmpty = false;
        }
        boolean lastNameNotEmpty;
        // Bit 0x200000 comes from lastNameValid being true, and it gates the last name text.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (viewModel != null) {
                viewModelLastName = viewModel.getLastName();
            }
            updateRegistration(6, viewModelLastName);
            if (viewModelLastName != null) {
                lastName = viewModelLastName.get();
            }
            lastNameNotEmpty = !(lastName != null ? lastName.isEmpty() : false);
        } else {
            lastNameNotEmpty = false;
        }
        boolean subjectNotEmpty;
        // Bit 0x8000000 comes from documentNumberValid being true. It gates the subject text in
        // referenceInput, whose layout shows the same flag.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (viewModel != null) {
                viewModelSubjectText = viewModel.getSubjectText();
            }
            updateRegistration(12, viewModelSubjectText);
            if (viewModelSubjectText != null) {
                subjectText = viewModelSubjectText.get();
            }
            subjectNotEmpty = !(subjectText != null ? subjectText.isEmpty() : false);
        } else {
            subjectNotEmpty = false;
        }
        long validationFlags = dirtyFlags & 0x37cfeL;
        // Forces each non-empty result to false when its validity flag is false, so a filled but
        // invalid field keeps the save button off. For example, lastName "Doe" with lastNameValid
        // false gives lastNameNotEmpty false.
        if (validationFlags != 0L) {
            if (!phoneValid) {
                messageNotEmpty = false;
            }
            if (!lastNameValid) {
                lastNameNotEmpty = false;
            }
            if (!emailValid) {
                orderNumberNotEmpty = false;
            }
            if (!firstNameValid) {
                firstNameNotEmpty = false;
            }
            if (!documentNumberValid) {
                subjectNotEmpty = false;
            }
        } else {
            // Without a validation bit these values go unused, because the save button is only
            // updated under the same mask.
            subjectNotEmpty = false;
            messageNotEmpty = false;
            orderNumberNotEmpty = false;
            lastNameNotEmpty = false;
            firstNameNotEmpty = false;
        }
        if ((dirtyFlags & 0x30020L) != 0L) {
            // Bit 5 lies inside the validation mask, so emailNotEmpty is always freshly computed
            // when this block runs.
            TextViewBindingAdapter.setText(firstNameInput, emailText);
            cancelButton.setEnabled(emailNotEmpty);
        }
        // Runs on bit 17 alone. The watchers, the input setup and the error view's retry text and
        // listener are installed once per full rebind, not on each field change.
        if ((dirtyFlags & 0x20000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(firstNameInput, null, null, null, onClickListener0);
            ViewUtilsKt.configureInput(referenceInput);
            TextViewBindingAdapter.setTextWatcher(referenceInput, null, null, null, onCheckedListener);
            TextViewBindingAdapter.setTextWatcher(extraInput, null, null, null, onEditorActionListener);
            ErrorView errorView = this.errorView;
            ViewUtils.setErrorText(errorView, errorView.getResources().getString(R.string.error_retry));
            // The retry listener is mCallback1, so a retry click reaches _internalCallbackOnClick.
            ViewUtils.setRetryListener(this.errorView, mCallback1);
            ViewUtilsKt.configureInput(phoneInput);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, onItemSelectedListener);
            ViewUtilsKt.configureInput(lastNameInput);
            TextViewBindingAdapter.setTextWatcher(lastNameInput, null, null, null, onFocusChangeListener);
            TextViewBindingAdapter.setTextWatcher(cityInput, null, null, null, onTextChangeListener);
        }
        if ((dirtyFlags & 0x38000L) != 0L) {
            // stateValue and notStateValue are opposites, so saveButton and cancelButton get
            // opposite values, and optionalGroup gets the same value as saveButton.
            ViewUtilsKt.setVisible(this.saveButton, stateValue);
            ViewUtilsKt.setVisible(cancelButton, notStateValue);
            ViewUtilsKt.setVisible(optionalGroup, stateValue);
        }
        if (validationFlags != 0L) {
            View saveButton = this.saveButton;
            // enabled only when every field is filled in and valid and an item is selected
            boolean hasSelection = selectedIndex != android.widget.ListView.INVALID_POSITION;
            if (saveButton != null) {
                // Example: with all five fields filled and valid, index 2 and email "a", the
                // button is enabled. Emptying or invalidating any one of them, or an index of -1,
                // disables it.
                saveButton.setEnabled(firstNameNotEmpty && lastNameNotEmpty && messageNotEmpty && subjectNotEmpty
                        && orderNumberNotEmpty && hasSelection && emailNotEmpty);
            }
        }
        if ((dirtyFlags & 0x30001L) != 0L) {
            // The attachments LiveData text goes into regionLabel.
            TextViewBindingAdapter.setText(regionLabel, attachmentsText);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            TextViewBindingAdapter.setText(referenceInput, subjectText);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            // Document number validity is passed to referenceLayout with no error text, and to
            // helperLabel together with the document type.
            ViewUtilsKt.setValidationError(referenceLayout, documentNumberValid, null);
            ViewUtilsKt.setValidationText(helperLabel, documentNumberValid, documentType);
        }
        if ((dirtyFlags & 0x34000L) != 0L) {
            ViewUtilsKt.setValidState(extraLabel, emailValid);
            ViewUtilsKt.setValidationError(extraLayout, emailValid, null);
        }
        if ((dirtyFlags & 0x30010L) != 0L) {
            TextViewBindingAdapter.setText(extraInput, orderNumberText);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            TextViewBindingAdapter.setText(phoneInput, firstName);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            ViewUtilsKt.setValidationError(phoneLayout, firstNameValid, null);
        }
        if ((dirtyFlags & 0x30040L) != 0L) {
            TextViewBindingAdapter.setText(lastNameInput, lastName);
        }
        if ((dirtyFlags & 0x30800L) != 0L) {
            ViewUtilsKt.setValidationError(lastNameLayout, lastNameValid, null);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            // A false or missing delivery value is passed as false.
            ViewUtilsKt.setShown(cardContainer, deliveryValue);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            ViewUtilsKt.setValidState(cityLabel, phoneValid);
            ViewUtilsKt.setValidationError(cityLayout, phoneValid, null);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            TextViewBindingAdapter.setText(cityInput, messageText);
        }
        if ((dirtyFlags & 0x30000L) != 0L) {
            // Written only on bits 16–17, matching the only time the hint is recomputed.
            TextViewBindingAdapter.setText(hintLabel, hintText);
        }
        if ((dirtyFlags & 0x30100L) != 0L) {
            // The category LiveData text goes into titleView.
            TextViewBindingAdapter.setText(titleView, categoryText);
        }
    }

}
