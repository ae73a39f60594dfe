/*
 * Binds a grouped product list item to its GroupProductItemViewModel. The root ConstraintLayout's
 * group visibility follows the model's showMoreEnabled ObservableBoolean, and clicks on the text
 * view go to onViewMoreClicked. Dirty bits record what changed: 1 for the observed boolean, 2 for
 * a new view model and 4 for a full invalidation. setViewModel, setVariable and onFieldChange only
 * raise bits and request a rebind. executeBindings then takes and clears the bits under the lock
 * and touches only the views whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.generated.callback.OnClickListener;
import app.address.util.ViewUtilsKt;

import com.solvelia.search.productlist.groupedplpfragment.GroupProductItemViewModel;

public final class GroupProductItemBindingImpl extends GroupProductItemBinding implements OnClickListener.Listener {

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4, so the first pass runs
     * as a full rebind.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    public final OnClickListener mCallback2;

    public GroupProductItemBindingImpl(@NonNull View root) {
        // The 1 reserves one observed-field slot, used at index 0 for showMoreEnabled.
        super(null, root, 1);
        // Collects the two tagged views of the inflated tree into an array, with index 0 for the
        // root and 1 for the text view. Clearing their tags afterwards leaves only the root tag
        // that setRootTag sets.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 2, null, null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The handler below ignores the source id 1 and checks only for a view model.
        this.mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override // listeners.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View view) {
        GroupProductItemViewModel groupProductItemViewModel = this.mViewModel;
        // A click before a view model is set, or after it is set to null, does nothing.
        if (groupProductItemViewModel != null) {
            groupProductItemViewModel.onViewMoreClicked();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GroupProductItemViewModel groupProductItemViewModel = this.mViewModel;
        boolean showMore = false;
        ObservableBoolean showMoreEnabled = null;
        // Mask 7 covers all three bits, so the visibility is recomputed on any change. With no
        // view model, updateRegistration gets null, which drops any earlier listener, and showMore
        // stays false.
        if ((7 & dirtyFlags) != 0) {
            if (groupProductItemViewModel != null) {
                showMoreEnabled = groupProductItemViewModel.getShowMoreEnabled();
            }
            updateRegistration(0, showMoreEnabled);
            if (showMoreEnabled != null) {
                showMore = showMoreEnabled.get();
            }
        }
        if ((7 & dirtyFlags) != 0) {
            ViewUtilsKt.setGroupVisibility(this.mboundView0, showMore);
        }
        // The listener is attached only on a full invalidation because it never depends on the
        // model, so a later setViewModel (bit 2) leaves it in place.
        if ((dirtyFlags & 4) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // app.databinding.GroupProductItemBinding
    public final void setViewModel(@Nullable GroupProductItemViewModel groupProductItemViewModel) {
        this.mViewModel = groupProductItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only field id 0 of the observed boolean raises bit 1; any other id is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 95 is the only variable id this binding accepts; any other id returns false without
        // touching state.
        if (95 != variableId) {
            return false;
        }
        setViewModel((GroupProductItemViewModel) variable);
        return true;
    }
}
