/*
 * Binds a telephone-input layout to a TelephoneEditTextViewModel: the number text, an end
 * drawable, the enabled state, a focus listener, an error text and a bottom-line background all
 * follow observable fields of the model. Each observable is registered under a local id from 0 to
 * 4, and a change to it sets one dirty bit (0x1 to 0x10). Setting the model sets 0x20, and a full
 * invalidate sets 0x40. executeBindings takes the bits, rereads only the fields whose masks match,
 * and then pushes the values to the views. Edits flow back through one text watcher that calls the
 * model's onTelephoneChanged and writes the text into telephoneNumber.
 */
package com.welderel.checkout.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welderel.checkout.BR;
import com.welderel.checkout.R;
import com.welderel.checkout.base.utils.BindingUtilsCC;
import com.welderel.checkout.base.views.TelephoneEditTextViewModel;
import com.welderel.checkout.generated.callback.OnTextChanged;

public class ViewTelephoneEditTextCcBindingImpl extends ViewTelephoneEditTextCcBinding implements OnTextChanged.Listener {

    /**
     * Null include and id tables mean the four views are found only through their binding tags,
     * with no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView mboundView3;
    // listener
    private final TextViewBindingAdapter.OnTextChanged mCallback13;
    // value fields
    private OnFocusChangeListenerImpl mViewModelOnFocusChangedAndroidViewViewOnFocusChangeListener;

    public ViewTelephoneEditTextCcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a four-slot array from the tagged views under the roots, indexed by
        // tag number, which the private constructor then unpacks.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds)
        );
    }
    private ViewTelephoneEditTextCcBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 5 is the number of observable slots this binding can register, matching localFieldId
        // 0 to 4 in onFieldChange. Slots 1, 0 and 2 become the typed view fields of the base
        // class, and slot 3 is kept here for the error text.
        super(bindingComponent, roots[0], 5
            , (AppCompatEditText) bindings[1]
            , (AppCompatTextView) bindings[0]
            , (View) bindings[2]
            );
        // Clearing the tags removes the binding markers from the views once they have been mapped.
        this.edtTxtTelephone.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtVwCallingCode.setTag(null);
        this.vwBottomLine.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback13 = new OnTextChanged(this, 1);
        // This replaces the all-ones starting value of mDirtyFlags with 0x40 and schedules the
        // first bind.
        invalidateAll();
    }

    // Inverse binding: writes the edited text back into viewModel.telephoneNumber
    private InverseBindingListener edtTxtTelephoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read first, so the value written back is exactly what the user
            // sees.
            String telephoneEditTextViewModelTelephoneNumberGet = TextViewBindingAdapter.getTextString(edtTxtTelephone);
            // viewModel
            TelephoneEditTextViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            // viewModel.telephoneNumber
            ObservableField<String> viewModelTelephoneNumber = null;
            // With no model, or a model whose telephoneNumber is null, the edit is not stored
            // anywhere.
            if (viewModelJavaLangObjectNull) {
                // viewModel.telephoneNumber
                viewModelTelephoneNumber = viewModel.getTelephoneNumber();

                // viewModel.telephoneNumber != null
                boolean viewModelTelephoneNumberJavaLangObjectNull = (viewModelTelephoneNumber) != (null);
                if (viewModelTelephoneNumberJavaLangObjectNull) {
                    // This set notifies field 4, which sets 0x10 and schedules a rebind that calls
                    // setText again. TextViewBindingAdapter.setText leaves the view alone when the
                    // text is unchanged, so the cursor is not reset.
                    viewModelTelephoneNumber.set(telephoneEditTextViewModelTelephoneNumberGet);
                }
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x40 is part of every mask in executeBindings, so this
                // one bit alone makes every view update.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the bits of a full invalidate, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TelephoneEditTextViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout does not declare the given
            // variable id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TelephoneEditTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every field mask (0x61 to 0x70) and in 0x60. A new model therefore
            // rereads all five fields, moves their registrations and rebuilds the focus listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the id passed as the first argument to updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsInValidTelephone((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsMalformedPhoneNumber((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEditTextBottomLineBg((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelErrorMessage((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTelephoneNumber((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsInValidTelephone(ObservableBoolean ViewModelIsInValidTelephone, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit and returns true. Any other field id
        // returns false and leaves the dirty flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMalformedPhoneNumber(ObservableBoolean ViewModelIsMalformedPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditTextBottomLineBg(ObservableInt ViewModelEditTextBottomLineBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(ObservableField<String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTelephoneNumber(ObservableField<String> ViewModelTelephoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsInValidTelephone = null;
        ObservableInt viewModelEditTextBottomLineBg = null;
        String viewModelTelephoneNumberGet = null;
        int viewModelEditTextBottomLineBgGet = 0;
        boolean viewModelIsInValidTelephoneGet = false;
        String viewModelErrorMessageGet = null;
        boolean viewModelIsMalformedPhoneNumberGet = false;
        ObservableBoolean viewModelIsMalformedPhoneNumber = null;
        ObservableField<String> viewModelErrorMessage = null;
        OnFocusChangeListenerImpl viewModelOnFocusChangedAndroidViewViewOnFocusChangeListener = null;
        ObservableField<String> viewModelTelephoneNumber = null;
        Drawable viewModelIsInValidTelephoneDrawable = null;
        TelephoneEditTextViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits. A spare bit alone would skip every read, but the views are
        // still updated below with the default values.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1, meaning a full rebind, a new model, or a change to
            // isInValidTelephone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInValidTelephone
                        viewModelIsInValidTelephone = viewModel.isInValidTelephone();
                    }

                // Registering null drops the listener on slot 0. Registering a different object
                // moves it there, so only the current model's field is watched.
                updateRegistration(0, viewModelIsInValidTelephone);


                if (viewModelIsInValidTelephone != null) {
                    // read viewModel.isInValidTelephone.get()
                    viewModelIsInValidTelephoneGet = viewModelIsInValidTelephone.get();
                }

                // if (viewModel.isInValidTelephone.get()) {...}
                if((dirtyFlags & 0x61L) != 0) {
                    // Bits 0x100 and 0x80 go only into the local copy and record which branch was
                    // taken. mDirtyFlags is not touched.
                    if (viewModelIsInValidTelephoneGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // the red cross is shown only while the number is invalid
                if (viewModelIsInValidTelephoneGet) {
                        // When the number is valid the drawable stays null, so setDrawableEnd
                        // below removes the cross. The drawable is loaded again on every pass that
                        // matches this mask.
                        viewModelIsInValidTelephoneDrawable = AppCompatResources.getDrawable(edtTxtTelephone.getContext(), R.drawable.ic_cross_red);
                }
            }
            // 0x62 selects a full rebind, a new model, or a change to isMalformedPhoneNumber.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMalformedPhoneNumber
                        viewModelIsMalformedPhoneNumber = viewModel.isMalformedPhoneNumber();
                    }

                updateRegistration(1, viewModelIsMalformedPhoneNumber);


                if (viewModelIsMalformedPhoneNumber != null) {
                    // read viewModel.isMalformedPhoneNumber.get()
                    viewModelIsMalformedPhoneNumberGet = viewModelIsMalformedPhoneNumber.get();
                }
            }
            // 0x64 selects a full rebind, a new model, or a change to editTextBottomLineBg. The
            // value stays 0 when the model or the field is null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editTextBottomLineBg
                        viewModelEditTextBottomLineBg = viewModel.getEditTextBottomLineBg();
                    }

                updateRegistration(2, viewModelEditTextBottomLineBg);


                if (viewModelEditTextBottomLineBg != null) {
                    // read viewModel.editTextBottomLineBg.get()
                    viewModelEditTextBottomLineBgGet = viewModelEditTextBottomLineBg.get();
                }
            }
            // 0x68 selects a full rebind, a new model, or a change to errorMessage.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }

                updateRegistration(3, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.get()
                    viewModelErrorMessageGet = viewModelErrorMessage.get();
                }
            }
            // 0x70 is 0x40 | 0x20 | 0x10. After a user edit, the inverse write sets 0x10, 0x10 &
            // 0x70 is not zero, and the text is applied again.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.telephoneNumber
                        viewModelTelephoneNumber = viewModel.getTelephoneNumber();
                    }

                updateRegistration(4, viewModelTelephoneNumber);


                if (viewModelTelephoneNumber != null) {
                    // read viewModel.telephoneNumber.get()
                    viewModelTelephoneNumberGet = viewModelTelephoneNumber.get();
                }
            }
            // 0x60 covers only a full rebind or a model change, because the listener depends on
            // the model reference and on none of its fields.
            if ((dirtyFlags & 0x60L) != 0) {



                // One cached listener object is reused and pointed at the current model. With a
                // null model this line is skipped and the local stays null.
                if (viewModel != null) {
                    // read viewModel::onFocusChanged
                    viewModelOnFocusChangedAndroidViewViewOnFocusChangeListener = (((mViewModelOnFocusChangedAndroidViewViewOnFocusChangeListener == null) ? (mViewModelOnFocusChangedAndroidViewViewOnFocusChangeListener = new OnFocusChangeListenerImpl()) : mViewModelOnFocusChangedAndroidViewViewOnFocusChangeListener).setValue(viewModel));
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.edtTxtTelephone, viewModelIsInValidTelephoneDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.edtTxtTelephone.setEnabled(viewModelIsMalformedPhoneNumberGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.edtTxtTelephone, viewModelTelephoneNumberGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // When there is no model, a null listener is passed here.
            BindingUtilsCC.onFocusChange(this.edtTxtTelephone, viewModelOnFocusChangedAndroidViewViewOnFocusChangeListener);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // This runs only on 0x40, so swapping models does not reinstall the watcher. Both
                // callbacks read mViewModel when the text changes, so they follow the current
                // model anyway.
                TextViewBindingAdapter.setTextWatcher(this.edtTxtTelephone, null, this.mCallback13, null, edtTxtTelephoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The error text is cleared to null when there is no model or no message.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BindingUtilsCC.setBackgroundDrawable(this.vwBottomLine, viewModelEditTextBottomLineBgGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence text, int start, int before, int count) {
        // localize variables for thread safety
        // viewModel
        TelephoneEditTextViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local variable, so a concurrent setViewModel cannot make
        // it null between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onTelephoneChanged(text);
        }
    }
    // Listener Stub Implementations
    public static class OnFocusChangeListenerImpl implements View.OnFocusChangeListener{
        private TelephoneEditTextViewModel value;
        /**
         * setValue returns the listener itself, or null when given a null model, so callers can
         * install or clear it in one expression.
         */
        public OnFocusChangeListenerImpl setValue(TelephoneEditTextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // value is never null here as long as this listener was only installed after setValue
            // returned it for a non-null model.
            this.value.onFocusChanged(view, hasFocus); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
