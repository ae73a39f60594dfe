/*
 * Binds a dialog layout in which primaryText shows a String from the view model's LiveData and a
 * click on the endLogo image dismisses the dialog through the view model's navigator. setVariable
 * with id 51 stores the view model and marks bit 0x2. A LiveData change marks 0x1 and
 * invalidateAll marks 0x4. executeBindings reads and clears these bits and updates only what they
 * cover. Clicks go through mCallback74 to _internalCallbackOnClick, which checks the view model,
 * the navigator and the navigator's added state before dismissing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import com.welderel.checkout.generated.callback.OnClickListener;
import com.solvelia.core.base.BaseViewModel3;
import app.base.viewmodel.NavigatorDialog;
import app.base.viewmodel.ObservableViewModelBase;
import utils.BindingUtilsKt;

public final class DismissableBinding extends NavigatorDialogBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131428898, 3);
        sViewsWithIds.put(2131430792, 4);
    }
    public final OnClickListener mCallback74;

    public DismissableBinding(View root) {
        // Five slots are filled: 0 is the root ConstraintLayout, 1 endLogo, 2 primaryText, and 3
        // and 4 the id-only views listed in sViewsWithIds.
        this(root, mapBindings(null, root,
            5, null, sViewsWithIds));
    }
    private DismissableBinding(View root, Object[] bindings) {
        super(null, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ImageView) this.endLogo).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryText.setTag(null);
        setRootTag(root);
        mCallback74 = new OnClickListener(this, 1);
        // Replaces the all-ones initializer value with 0x4, so the first pass installs the click
        // listener and sets the text.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            // The cast makes a non-null value of another type throw ClassCastException before any
            // flag is set.
            this.mViewModel = (ObservableViewModelBase) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(51);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                MutableLiveData viewModelLiveData = (MutableLiveData) object;
                // Only field id 0 on the LiveData slot marks 0x1; other ids report no change.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelLiveDataGetValue = null;
        LiveData viewModelLiveData = null;
        ObservableViewModelBase viewModel = (ObservableViewModelBase) mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.liveData
                        viewModelLiveData = viewModel.liveData;
                    }
                    // Observes a LiveData in slot 0 rather than an Observable, and registers null
                    // when there is no view model.
                    updateLiveDataRegistration(0, viewModelLiveData);


                    // The value is cast to String, so the LiveData must hold a String or null;
                    // null leaves the text null.
                    if (viewModelLiveData != null) {
                        // read viewModel.liveData.getValue()
                        viewModelLiveDataGetValue = (String) viewModelLiveData.getValue();
                    }
            }
        }
        // Only a full invalidation installs the click listener on endLogo; a view model or
        // LiveData change alone leaves it as is.
        if ((dirtyFlags & 0x4L) != 0) {

            ((ImageView) this.endLogo).setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingUtilsKt.onChangeText(this.primaryText, viewModelLiveDataGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        BaseViewModel3 viewModel = (ObservableViewModelBase) mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Each guard ends the click silently: no view model, no navigator, or a navigator whose
        // isAdded is false means nothing is dismissed.
        if (viewModelJavaLangObjectNull) {


            // viewModel.navigator
            NavigatorDialog viewModelNavigator = (NavigatorDialog) viewModel.getNavigator();
            // viewModel.navigator != null
            boolean viewModelNavigatorJavaLangObjectNull = false;


            viewModelNavigatorJavaLangObjectNull = (viewModelNavigator) != (null);
            if (viewModelNavigatorJavaLangObjectNull) {


                // viewModel.navigator.isAdded()
                boolean viewModelNavigatorIsAdded = false;


                viewModelNavigatorIsAdded = (viewModelNavigator.isAdded());
                if (viewModelNavigatorIsAdded) {


                    viewModelNavigator.dismissAllowingStateLoss();
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
