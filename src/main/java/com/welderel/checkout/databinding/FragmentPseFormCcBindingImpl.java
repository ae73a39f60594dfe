/*
 * Binds a PSE form view model to a scrolling form layout: the selected document's name, the
 * continue button's enabled state, the selected bank's institution name and the typed document id.
 * Setting the view model, or a change in one of its four observed LiveData fields, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then reads and clears those bits under the
 * lock, re-reads and re-registers only the affected LiveData, and pushes the values into the
 * views. A text watcher on the document field writes typed text back into documentId, which makes
 * that field two-way. Bit 0x20 marks a full refresh and is the only bit that attaches the watcher.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;


public class FragmentPseFormCcBindingImpl extends FragmentPseFormCcBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views without binding expressions to their slots in the bindings
     * array (5 to 10); slots 0 to 4 hold the root and the views that carry expressions, whose tags
     * the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.text_description, 6);
        sViewsWithIds.put(R.id.bank_label, 7);
        sViewsWithIds.put(R.id.layout_bank, 8);
        sViewsWithIds.put(R.id.layout_document, 9);
        sViewsWithIds.put(R.id.open_documents_list, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPseFormCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, one slot for each index 0 to 10 that the
        // constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPseFormCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching slots 0 to 3 in onFieldChange; each
        // cast must match the view type at that slot in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[7]
            , (com.welderel.uidesignsystem.components.FAButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.welderel.uidesignsystem.components.FAEditText) bindings[1]
            , (com.welderel.uidesignsystem.components.FAEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.welderel.base.views.base.BaseUnderLineTextView) bindings[10]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[6]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[5]
            );
        this.buttonContinue.setTag(null);
        this.documentLabel.setTag(null);
        this.edittextBank.setTag(null);
        this.edittextDocument.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first executeBindings fills every view and
        // attaches the document text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone matches every mask in executeBindings (0x31,
                // 0x32, 0x34, 0x38 and 0x20), so all views refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; executeBindings sets the flags back to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.pseFormViewModel belongs to this layout; any other id returns false and leaves
        // the binding untouched.
        if (BR.pseFormViewModel == variableId) {
            setPseFormViewModel((com.welderel.checkout.payment.viewmodel.PseFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPseFormViewModel(com.welderel.checkout.payment.viewmodel.PseFormViewModel PseFormViewModel) {
        mPseFormViewModel = PseFormViewModel;
        synchronized(this) {
            // 0x10 is part of all four group masks (0x31, 0x32, 0x34, 0x38), so a new view model
            // refreshes every bound value but does not reattach the watcher, which needs 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pseFormViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // selectedDocument, 1 isButtonActive, 2 selectedBank, 3 documentId; returning true marks
        // the binding dirty, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePseFormViewModelSelectedDocument((androidx.lifecycle.LiveData<com.welderel.checkout.payment.viewstate.Document>) object, fieldId);
            case 1 :
                return onChangePseFormViewModelIsButtonActive((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePseFormViewModelSelectedBank((androidx.lifecycle.LiveData<com.welderel.checkout.payment.models.Bank>) object, fieldId);
            case 3 :
                return onChangePseFormViewModelDocumentId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePseFormViewModelSelectedDocument(androidx.lifecycle.LiveData<com.welderel.checkout.payment.viewstate.Document> PseFormViewModelSelectedDocument, int fieldId) {
        // Each handler sets its bit only when fieldId is BR._all; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePseFormViewModelIsButtonActive(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> PseFormViewModelIsButtonActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePseFormViewModelSelectedBank(androidx.lifecycle.LiveData<com.welderel.checkout.payment.models.Bank> PseFormViewModelSelectedBank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePseFormViewModelDocumentId(androidx.lifecycle.LiveData<java.lang.String> PseFormViewModelDocumentId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives while the
        // views update sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pseFormViewModelSelectedDocumentName = null;
        java.lang.Boolean pseFormViewModelIsButtonActiveGetValue = null;
        java.lang.String pseFormViewModelSelectedBankFinancialInstitutionName = null;
        com.welderel.checkout.payment.viewstate.Document pseFormViewModelSelectedDocumentGetValue = null;
        java.lang.String pseFormViewModelSelectedDocumentNameJavaLangStringResourcesGetStringDocumentShimapseApp149715994 = null;
        com.welderel.checkout.payment.models.Bank pseFormViewModelSelectedBankGetValue = null;
        java.lang.String pseFormViewModelDocumentId = null;
        androidx.lifecycle.LiveData<com.welderel.checkout.payment.viewstate.Document> pseFormViewModelSelectedDocument = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> pseFormViewModelIsButtonActive = null;
        com.welderel.checkout.payment.viewmodel.PseFormViewModel pseFormViewModel = mPseFormViewModel;
        androidx.lifecycle.LiveData<com.welderel.checkout.payment.models.Bank> pseFormViewModelSelectedBank = null;
        androidx.lifecycle.LiveData<java.lang.String> pseFormViewModelDocumentId1 = null;

        // 0x3f covers all six flags; with none set, nothing is read and no view changes.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: flags 0x1 (document changed) match 0x31 but not 0x32, 0x34 or 0x38, so only
            // the document label and hint refresh; flags 0x10 match all four groups.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (pseFormViewModel != null) {
                        // read PseFormViewModel.selectedDocument
                        pseFormViewModelSelectedDocument = pseFormViewModel.getSelectedDocument();
                    }
                // Registration runs even when the LiveData is null, so a view model without
                // selectedDocument drops the observer left from an earlier view model in slot 0.
                updateLiveDataRegistration(0, pseFormViewModelSelectedDocument);


                if (pseFormViewModelSelectedDocument != null) {
                    // read PseFormViewModel.selectedDocument.getValue()
                    pseFormViewModelSelectedDocumentGetValue = pseFormViewModelSelectedDocument.getValue();
                }


                // With no view model, no LiveData or no selected document, the name stays null and
                // that null goes both to the label and into the formatted hint.
                if (pseFormViewModelSelectedDocumentGetValue != null) {
                    // read PseFormViewModel.selectedDocument.getValue().getName()
                    pseFormViewModelSelectedDocumentName = pseFormViewModelSelectedDocumentGetValue.getName();
                }

                    // read @java.lang.String/Resources.getString(@string/document_number_hint_dynamic,) ..
                pseFormViewModelSelectedDocumentNameJavaLangStringResourcesGetStringDocumentShimapseApp149715994 = String.format(edittextDocument.getResources().getString(R.string.document_number_hint_dynamic), pseFormViewModelSelectedDocumentName);
            }
            // Button state depends only on flag 1 and the view model bit, so a bank or document
            // change leaves the button alone.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (pseFormViewModel != null) {
                        // read PseFormViewModel.isButtonActive
                        pseFormViewModelIsButtonActive = pseFormViewModel.isButtonActive();
                    }
                updateLiveDataRegistration(1, pseFormViewModelIsButtonActive);


                if (pseFormViewModelIsButtonActive != null) {
                    // read PseFormViewModel.isButtonActive.getValue()
                    pseFormViewModelIsButtonActiveGetValue = pseFormViewModelIsButtonActive.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (pseFormViewModel != null) {
                        // read PseFormViewModel.selectedBank
                        pseFormViewModelSelectedBank = pseFormViewModel.getSelectedBank();
                    }
                // Slot 2 must match the case in onFieldChange that sets 0x4; a mismatch would
                // refresh the wrong view group.
                updateLiveDataRegistration(2, pseFormViewModelSelectedBank);


                if (pseFormViewModelSelectedBank != null) {
                    // read PseFormViewModel.selectedBank.getValue()
                    pseFormViewModelSelectedBankGetValue = pseFormViewModelSelectedBank.getValue();
                }


                if (pseFormViewModelSelectedBankGetValue != null) {
                    // read PseFormViewModel.selectedBank.getValue().getFinancialInstitutionName()
                    pseFormViewModelSelectedBankFinancialInstitutionName = pseFormViewModelSelectedBankGetValue.getFinancialInstitutionName();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (pseFormViewModel != null) {
                        // read PseFormViewModel.documentId
                        pseFormViewModelDocumentId1 = pseFormViewModel.getDocumentId();
                    }
                // Slot 3 is documentId, which the inverse listener also writes, so each keystroke
                // comes back here as flag 0x8.
                updateLiveDataRegistration(3, pseFormViewModelDocumentId1);


                if (pseFormViewModelDocumentId1 != null) {
                    // read PseFormViewModel.documentId.getValue()
                    pseFormViewModelDocumentId = pseFormViewModelDocumentId1.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // safeUnbox turns a null Boolean into false, so the button stays disabled until
            // isButtonActive holds true.
            this.buttonContinue.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(pseFormViewModelIsButtonActiveGetValue));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Label and hint are computed in the same 0x31 group, so they always show the same
            // document name.
            TextViewBindingAdapter.setText(this.documentLabel, pseFormViewModelSelectedDocumentName);
            this.edittextDocument.setHint(pseFormViewModelSelectedDocumentNameJavaLangStringResourcesGetStringDocumentShimapseApp149715994);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.edittextBank, pseFormViewModelSelectedBankFinancialInstitutionName);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what is shown, so writing back
            // the value the watcher just stored does not move the cursor or loop.
            TextViewBindingAdapter.setText(this.edittextDocument, pseFormViewModelDocumentId);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the full-refresh bit attaches the watcher, so it is set once on the first pass;
            // only afterTextChanged is given, and that is the inverse listener below.
            TextViewBindingAdapter.setTextWatcher(this.edittextDocument, null, null, null, edittextDocumentandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener edittextDocumentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PseFormViewModel.documentId.getValue().toString()
            //         is PseFormViewModel.documentId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edittextDocument);
            // pseFormViewModel != null
            boolean pseFormViewModelJavaLangObjectNull = false;
            // pseFormViewModel.documentId != null
            boolean pseFormViewModelDocumentIdJavaLangObjectNull = false;
            // pseFormViewModel
            com.welderel.checkout.payment.viewmodel.PseFormViewModel pseFormViewModel = mPseFormViewModel;
            // pseFormViewModel.documentId
            androidx.lifecycle.MutableLiveData<java.lang.String> pseFormViewModelDocumentId = null;


            // The view model is read when the text changes; without a view model or a documentId
            // LiveData, typed text is dropped.
            pseFormViewModelJavaLangObjectNull = (pseFormViewModel) != (null);
            if (pseFormViewModelJavaLangObjectNull) {


                pseFormViewModelDocumentId = pseFormViewModel.getDocumentId();

                pseFormViewModelDocumentIdJavaLangObjectNull = (pseFormViewModelDocumentId) != (null);
                if (pseFormViewModelDocumentIdJavaLangObjectNull) {




                    // Storing the text fires the documentId observer, which sets flag 0x8 and
                    // rebinds the same text through the equality check above.
                    pseFormViewModelDocumentId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pseFormViewModel.selectedDocument
        flag 1 (0x2L): pseFormViewModel.isButtonActive
        flag 2 (0x4L): pseFormViewModel.selectedBank
        flag 3 (0x8L): pseFormViewModel.documentId
        flag 4 (0x10L): pseFormViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
