/*
 * Connects the session registration success screen to its view model. The title text view shows
 * the string held in the view model's title observable, and the included details layout is bound
 * as a nested binding. Setting the view model, or changing its title, sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then snapshots and clears the bits, re-registers the
 * title observable, writes the text and finally runs the nested binding. Local field 0 is the
 * title observable and local field 1 is the nested binding, so onFieldChange dispatches on those
 * two ids.
 */
package com.welderel.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;


public class SessionRegistrationSuccessFragmentCcBindingImpl extends SessionRegistrationSuccessFragmentCcBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(9);
        // The include sits directly under the root in slot 0, and its binding goes to slot 2.
        sIncludes.setIncludes(0, new String[] {"sodimac_update_data_sucess_cc"}, new int[] {2}, new int[] {R.layout.sodimac_update_data_sucess_cc});
        // Slot 1, the title view, has no id entry. It is found through its tag, as the view whose
        // text is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCross, 3);
        sViewsWithIds.put(R.id.imageView13, 4);
        sViewsWithIds.put(R.id.text_account_created, 5);
        sViewsWithIds.put(R.id.txt_sent_account_confrimation, 6);
        sViewsWithIds.put(R.id.txt_redirect_main, 7);
        sViewsWithIds.put(R.id.btn_navigate_to_home, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SessionRegistrationSuccessFragmentCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SessionRegistrationSuccessFragmentCcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: the title observable and the nested binding.
        super(bindingComponent, root, 2
            , (com.welderel.uidesignsystem.components.FAButton) bindings[8]
            , (com.welderel.uidesignsystem.components.TintableImageView) bindings[4]
            , (ImageView) bindings[3]
            , (com.welderel.checkout.databinding.SodimacUpdateDataSucessCcBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.welderel.uidesignsystem.components.FATextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the nested binding so its rebind requests are routed through this binding.
        setContainedBinding(this.sodimacSuccessUpdateDataCc);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the full-invalidation bit. Because it is part of mask 0xd in
                // executeBindings, the title is re-read after every invalidateAll.
                mDirtyFlags = 0x8L;
        }
        sodimacSuccessUpdateDataCc.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sodimacSuccessUpdateDataCc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the registrationsuccessviewmodel id is accepted. For any other id nothing is stored
        // and false is returned.
        if (BR.registrationsuccessviewmodel == variableId) {
            setRegistrationsuccessviewmodel((com.welderel.checkout.cart.softlogin.success.SessionRegistrationSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegistrationsuccessviewmodel(com.welderel.checkout.cart.softlogin.success.SessionRegistrationSuccessViewModel Registrationsuccessviewmodel) {
        // null is accepted. The next executeBindings then drops the title listener and clears the
        // text.
        this.mRegistrationsuccessviewmodel = Registrationsuccessviewmodel;
        synchronized(this) {
            // Flag 2 marks the view model itself as replaced.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.registrationsuccessviewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sodimacSuccessUpdateDataCc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because local field 0 is registered only with the title
                // observable, in executeBindings.
                return onChangeRegistrationsuccessviewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSodimacSuccessUpdateDataCc((com.welderel.checkout.databinding.SodimacUpdateDataSucessCcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegistrationsuccessviewmodelTitle(androidx.databinding.ObservableField<java.lang.String> Registrationsuccessviewmodel_title, int fieldId) {
        // ObservableField.set reports changes with BR._all, so a new title value lands here and
        // sets flag 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSodimacSuccessUpdateDataCc(com.welderel.checkout.databinding.SodimacUpdateDataSucessCcBinding SodimacSuccessUpdateDataCc, int fieldId) {
        // Flag 1 lies outside mask 0xd, so a change in the nested binding alone does not re-read
        // the title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welderel.checkout.cart.softlogin.success.SessionRegistrationSuccessViewModel registrationsuccessviewmodel = mRegistrationsuccessviewmodel;
        androidx.databinding.ObservableField<java.lang.String> registrationsuccessviewmodelTitle = null;
        java.lang.String registrationsuccessviewmodelTitleGet = null;

        // 0xd is flags 0, 2 and 3 (0x1 + 0x4 + 0x8). After only a new view model, 0x4 & 0xd is
        // non-zero, so the title is read. After only a nested change, 0x2 & 0xd is 0, so the text
        // is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (registrationsuccessviewmodel != null) {
                    // read registrationsuccessviewmodel.title
                    registrationsuccessviewmodelTitle = registrationsuccessviewmodel.getTitle();
                }
                // Called even with null. It moves the listener on local field 0 to the current
                // title observable, or drops it when there is none.
                updateRegistration(0, registrationsuccessviewmodelTitle);

                if (registrationsuccessviewmodelTitle != null) {
                    // read registrationsuccessviewmodel.title.get()
                    registrationsuccessviewmodelTitleGet = registrationsuccessviewmodelTitle.get();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The string is null when the view model or its title is missing, and the adapter then
            // clears the text.
            TextViewBindingAdapter.setText(this.txtTitle, registrationsuccessviewmodelTitleGet);
        }
        // Runs last on every pass, so the included layout's pending bindings are applied whenever
        // this binding executes.
        executeBindingsOn(sodimacSuccessUpdateDataCc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registrationsuccessviewmodel.title
        flag 1 (0x2L): sodimacSuccessUpdateDataCc
        flag 2 (0x4L): registrationsuccessviewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
