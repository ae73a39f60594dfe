/*
 * Binds a form view model to the bottom sheet layout, so that three LiveData values from the model
 * set the enabled state of the continue button and the texts of the document label and the bank
 * field. Each observed source owns a dirty bit: selected document 0x1, button state 0x2 and
 * selected bank 0x4. The model variable owns 0x8, and 0x10 means a full refresh. Change callbacks
 * and setPseFormViewModel set bits and ask for a rebind. executeBindings then takes and clears the
 * bits under the lock, re-reads and re-observes only the sources whose bits are set, and writes
 * only the matching views.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.checkout.payment.viewmodel.PseFormViewModel;


public class PseBottomsheetCcBindingImpl extends PseBottomsheetCcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the view's slot in the array built by mapBindings. Slots 0 to 3 hold the
        // root and the three views whose tags are cleared in the constructor, so the views found
        // by id start at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_bar, 4);
        sViewsWithIds.put(R.id.view_pse_form_container, 5);
        sViewsWithIds.put(R.id.imageViewPaymentIcon, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.text_description, 8);
        sViewsWithIds.put(R.id.bank_label, 9);
        sViewsWithIds.put(R.id.layout_bank, 10);
        sViewsWithIds.put(R.id.edittext_document, 11);
        sViewsWithIds.put(R.id.open_documents_list, 12);
        sViewsWithIds.put(R.id.guideline2, 13);
        sViewsWithIds.put(R.id.guideline3, 14);
    }

    public PseBottomsheetCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slots 0 through 14 cover the root, the three bound views and the
        // eleven views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PseBottomsheetCcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, matching ids 0 to 2 in onFieldChange and
        // updateLiveDataRegistration. The casts must follow the base constructor's parameter
        // order, not the slot order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (com.welderel.uidesignsystem.components.FAButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.welderel.uidesignsystem.components.FAEditText) bindings[1]
            , (com.welderel.base.views.base.BaseCustomEditText) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.welderel.base.views.base.BaseUnderLineTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[8]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // The views were found through their layout tags, and those tags are cleared here so they
        // don't stay on the views after mapping.
        this.buttonContinue.setTag(null);
        this.documentLabel.setTag(null);
        this.edittextBank.setTag(null);
        this.pseBottomSheet.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass writes every view even before a
        // model is set. With no model the button is disabled and both texts get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10 is in every mask executeBindings tests (0x19,
                // 0x1a, 0x1c), so a full refresh already covers any bits it overwrites.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a change notification until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. The result is true only
        // when a dirty bit was set, which tells the caller to schedule a rebind. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePseFormViewModelSelectedDocument((androidx.lifecycle.LiveData<com.welderel.checkout.payment.viewstate.Document>) object, fieldId);
            case 1 :
                return onChangePseFormViewModelIsButtonActive((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePseFormViewModelSelectedBank((androidx.lifecycle.LiveData<com.welderel.checkout.payment.models.Bank>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePseFormViewModelSelectedDocument(androidx.lifecycle.LiveData<com.welderel.checkout.payment.viewstate.Document> PseFormViewModelSelectedDocument, int fieldId) {
        // Only the whole-object notification marks the document dirty; any other field id returns
        // false and changes nothing.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the form model id is accepted; any other id returns false and leaves state
        // unchanged. A value of another type makes the cast throw ClassCastException.
        if (BR.pseFormViewModel == variableId) {
            setPseFormViewModel((PseFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPseFormViewModel(@Nullable PseFormViewModel PseFormViewModel) {
        // Bit 0x8 is in all three read masks, so a new model, or null, makes every source be
        // re-read and its observer moved to the new model's LiveData.
        this.mPseFormViewModel = PseFormViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.pseFormViewModel);
        // notifyPropertyChanged tells outside observers of this binding; requestRebind then
        // schedules executeBindings for the new model.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // written sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welderel.checkout.payment.viewstate.Document androidxLifecycleLiveDataPseFormViewModelSelectedDocumentGetValue = null;
        java.lang.Boolean androidxLifecycleLiveDataPseFormViewModelIsButtonActiveGetValue = null;
        androidx.lifecycle.LiveData<com.welderel.checkout.payment.viewstate.Document> pseFormViewModelSelectedDocument = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> pseFormViewModelIsButtonActive = null;
        boolean androidxLifecycleLiveDataPseFormViewModelIsButtonActiveGetValueJavaLangBoolean = false;
        com.welderel.checkout.payment.models.Bank androidxLifecycleLiveDataPseFormViewModelSelectedBankGetValue = null;
        androidx.lifecycle.LiveData<com.welderel.checkout.payment.models.Bank> pseFormViewModelSelectedBank = null;
        java.lang.String pseFormViewModelSelectedBankGetValueComWelderelCheckoutPaymentModelsBankBankName = null;
        java.lang.String pseFormViewModelSelectedDocumentGetValueComWelderelCheckoutPaymentViewstateDocumentDocumentName = null;

        // Read once into a local so all three groups use the same model even if the setter runs
        // during this pass.
        PseFormViewModel pseFormViewModel = mPseFormViewModel;

        // 0x1f is the union of all five input bits. Each view-write mask below lies inside it, so
        // with no bits set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the document bit 0x1 plus the model bit 0x8 plus the full refresh bit 0x10.
            // For example, dirtyFlags 0x2, a button change only, skips this group and leaves the
            // document label untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                if (pseFormViewModel != null) {
                    // read pseFormViewModel.selectedDocument
                    pseFormViewModelSelectedDocument = pseFormViewModel.getSelectedDocument();
                }
                // Called even with null, so that a missing model or LiveData drops the observer on
                // slot 0. A different LiveData takes the place of the one observed before.
                updateLiveDataRegistration(0, pseFormViewModelSelectedDocument);

                if (pseFormViewModelSelectedDocument != null) {
                    // read pseFormViewModel.selectedDocument.getValue()
                    androidxLifecycleLiveDataPseFormViewModelSelectedDocumentGetValue = pseFormViewModelSelectedDocument.getValue();
                }


                // A missing document value leaves the name null, and the label is given null.
                if (androidxLifecycleLiveDataPseFormViewModelSelectedDocumentGetValue != null) {
                    // read pseFormViewModel.selectedDocument.getValue().name
                    pseFormViewModelSelectedDocumentGetValueComWelderelCheckoutPaymentViewstateDocumentDocumentName = androidxLifecycleLiveDataPseFormViewModelSelectedDocumentGetValue.getName();
                }
            }
            // 0x1a is the button bit 0x2 plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (pseFormViewModel != null) {
                    // read pseFormViewModel.isButtonActive
                    pseFormViewModelIsButtonActive = pseFormViewModel.isButtonActive();
                }
                updateLiveDataRegistration(1, pseFormViewModelIsButtonActive);


                if (pseFormViewModelIsButtonActive != null) {
                    // read pseFormViewModel.isButtonActive.getValue()
                    androidxLifecycleLiveDataPseFormViewModelIsButtonActiveGetValue = pseFormViewModelIsButtonActive.getValue();
                }


                // read safeUnbox(pseFormViewModel.isButtonActive.getValue())
                androidxLifecycleLiveDataPseFormViewModelIsButtonActiveGetValueJavaLangBoolean = ViewDataBinding.safeUnbox(androidxLifecycleLiveDataPseFormViewModelIsButtonActiveGetValue);
                // safeUnbox above turns a null Boolean into false, so a missing model, LiveData or
                // value leaves the continue button disabled.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (androidxLifecycleLiveDataPseFormViewModelIsButtonActiveGetValueJavaLangBoolean) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
            // 0x1c is the bank bit 0x4 plus 0x8 plus 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (pseFormViewModel != null) {
                    // read pseFormViewModel.selectedBank
                    pseFormViewModelSelectedBank = pseFormViewModel.getSelectedBank();
                }
                updateLiveDataRegistration(2, pseFormViewModelSelectedBank);


                if (pseFormViewModelSelectedBank != null) {
                    // read pseFormViewModel.selectedBank.getValue()
                    androidxLifecycleLiveDataPseFormViewModelSelectedBankGetValue = pseFormViewModelSelectedBank.getValue();
                }


                // The bank field shows financialInstitutionName; a null bank value leaves it null.
                if (androidxLifecycleLiveDataPseFormViewModelSelectedBankGetValue != null) {
                    // read pseFormViewModel.selectedBank.getValue().financialInstitutionName
                    pseFormViewModelSelectedBankGetValueComWelderelCheckoutPaymentModelsBankBankName = androidxLifecycleLiveDataPseFormViewModelSelectedBankGetValue.getFinancialInstitutionName();
                }
            }
        }
        // Each view write uses the same mask as its read group, so a view is written only when its
        // inputs were read in this pass. Otherwise the default locals would blank a view whose
        // source did not change.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.buttonContinue.setEnabled(androidxLifecycleLiveDataPseFormViewModelIsButtonActiveGetValueJavaLangBoolean);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.documentLabel, pseFormViewModelSelectedDocumentGetValueComWelderelCheckoutPaymentViewstateDocumentDocumentName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.edittextBank, pseFormViewModelSelectedBankGetValueComWelderelCheckoutPaymentModelsBankBankName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pseFormViewModel.selectedDocument
        flag 1 (0x2L): pseFormViewModel.isButtonActive
        flag 2 (0x4L): pseFormViewModel.selectedBank
        flag 3 (0x8L): pseFormViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
