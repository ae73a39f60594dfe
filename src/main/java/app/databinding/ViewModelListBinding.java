/*
 * Feeds the filter items of a SwitchFilterViewModel into a RecyclerView. setViewModel and changes
 * to the model's ObservableArrayList set bits in mDirtyFlags and request a rebind; executeBindings
 * then re-registers for the current list and hands it to ViewUtilsKt.addAdapterItems. Instances
 * come from the inflate overloads or from bind on an existing view of the switch filter layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.address.util.ViewUtilsKt;
import app.filters.SwitchFilterViewModel;

public final class ViewModelListBinding extends androidx.databinding.ViewDataBinding {

    public static final int bindingId = 0;

    @Nullable
    public SwitchFilterViewModel viewModel;

    /**
     * Bits: 1 list content changed, 2 view model set, 8 full invalidate.
     */
    public long mDirtyFlags;

    @NonNull
    public final RecyclerView recyclerView;

    public ViewModelListBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull
            RecyclerView recyclerView) {
        // One slot, slot 0, used for the filter items list registration.
        super(dataBindingComponent, view, 1);
        this.recyclerView = recyclerView;
    }

    public final void setViewModel(@Nullable SwitchFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings re-read filterItems from the new model.
            this.mDirtyFlags |= 2L;
        }
        // 206 is the same id setVariable checks, so observers of this binding hear about the model
        // change.
        this.notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                androidx.databinding.ObservableArrayList filterItemsField = (androidx.databinding.ObservableArrayList) observable;
                // Field id 0 is the whole-list notification; other ids are ignored.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long mFlags;
        synchronized (this) {
            mFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        androidx.databinding.ObservableArrayList filterItems = null;
        SwitchFilterViewModel viewModel = this.viewModel;
        // 11 = 1 + 2 + 8: a list change, a new model or a full invalidate; for example a list
        // change gives 11 & 1 = 1 and re-passes the list.
        if ((mFlags & 11L) != 0L) {
            if (viewModel != null) {
                filterItems = viewModel.filterItems;
            }

            // Registering slot 0 with the current list moves the observer from any previous
            // model's list; with no model the list stays null.
            this.updateRegistration(0, filterItems);
        }

        if ((mFlags & 11L) != 0L) {
            // The list is passed even when null, so addAdapterItems decides what an absent model
            // means for the adapter.
            ViewUtilsKt.addAdapterItems(this.recyclerView, filterItems);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of mask 11, so a full invalidate re-reads and re-binds the list.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 206 is the view model variable, 123 the layout manager, which is accepted but not bound
        if (206 == variableId) {
            // Delegates so the dirty bit, notification and rebind happen in one place.
            this.setViewModel((SwitchFilterViewModel) value);
        } else if (123 == variableId) {
            LinearLayoutManager layoutManagerx = (LinearLayoutManager) value;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

  @androidx.annotation.NonNull
  public static ViewModelListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<ViewModelListBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_switch_filter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ViewModelListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<ViewModelListBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_switch_filter, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated switch filter layout view instead of inflating a new one.
   */
  public static ViewModelListBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (ViewModelListBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.layout_switch_filter);
  }
}
