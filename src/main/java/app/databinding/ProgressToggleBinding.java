/*
 * Binds an order list footer, made of a label and a progress bar, to one Boolean variable. Bit 1
 * means the value changed and bit 2 means a full invalidation, and executeBindings clears them
 * under the lock before touching the views. The label is shown only when the value is not true,
 * and the progress bar is set not visible on a full invalidation. No observable fields are
 * registered, so changes arrive only through setChecked or setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.address.util.ViewUtilsKt;

public final class ProgressToggleBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;
    public Boolean mChecked;
    public long mDirtyFlags;
    public final TextView label;
    public final ProgressBar progress;

    public ProgressToggleBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull TextView label, @NonNull ProgressBar progress) {
        // The 0 means no observed-field slots, which is why onFieldChange always returns false.
        super(dataBindingComponent, view, 0);
        this.label = label;
        this.progress = progress;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        boolean notChecked;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean mChecked = this.mChecked;
        if ((3 & dirtyFlags) != 0) {
            // safeUnbox turns a null Boolean into false, so null or false gives notChecked true
            // and shows the label, while true hides it.
            notChecked = !ViewDataBinding.safeUnbox(mChecked);
        } else {
            notChecked = false;
        }
        // Mask 3 covers both bits, so the label is updated after setChecked and after
        // invalidateAll alike.
        if ((3 & dirtyFlags) != 0) {
            ViewUtilsKt.setVisible(this.label, notChecked);
        }
        // Only bit 2 reaches this step, so later setChecked calls never change the progress bar.
        if ((dirtyFlags & 2) != 0) {
            ViewUtilsKt.setVisible(this.progress, false);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Stores the value, raises bit 1 and notifies id 125 before requesting a rebind; the views
     * change on the next executeBindings, not here.
     */
    public final void setChecked(@Nullable Boolean actionable) {
        this.mChecked = actionable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 125 is accepted, and the cast throws ClassCastException for a value that is not
        // a Boolean.
        if (125 != variableId) {
            return false;
        }
        setChecked((Boolean) variable);
        return true;
    }

    @androidx.annotation.NonNull
    public static ProgressToggleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ProgressToggleBinding>inflateInternal(inflater, com.solvelia.R.layout.item_order_list_footer, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ProgressToggleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<ProgressToggleBinding>inflateInternal(inflater, com.solvelia.R.layout.item_order_list_footer, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
