/*
 * Shows a recent-search heading. setViewModel stores a RecentHeadingItem and marks it dirty;
 * executeBindings then reads the item's heading ObservableField, watches it in observable slot 0
 * and writes its value into titleView. When the heading changes, onFieldChange sets a dirty bit,
 * so the next pass rewrites the text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import search.suggestion.RecentHeadingItem;

public final class ItemTitleBinding extends ViewDataBinding {

    public static final int NO_ID_PLACEHOLDER = 0;
    public RecentHeadingItem viewModel;
    public final TextView titleView;
    /**
     * Dirty bits: 1 means the heading observable changed, 2 means the view model was replaced and
     * 4 means invalidateAll; any nonzero value is a pending rebind.
     */
    public long mDirtyFlags;

    public ItemTitleBinding(View view) {
        // Maps two tagged views: index 0 is the root ConstraintLayout and index 1 is the title
        // TextView.
        this(view, mapBindings(null, view, 2, null, null));
    }

    private ItemTitleBinding(View view, Object[] bindings) {
        super((DataBindingComponent) null, view, 1);

        titleView = (TextView) bindings[1];
        // All bits stay set until invalidateAll, at the end of the constructor, overwrites the
        // value with 4.
        mDirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        titleView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String str;
        long flags;

        synchronized (this) {
            // Flags are read and cleared under the same lock the setters use, so a change that
            // arrives during this pass sets fresh bits and triggers another pass.
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RecentHeadingItem item = viewModel;
        str = null;

        if ((flags & 7L) != 0L) {
            ObservableField<String> tempObservable = null;

            if (item != null) {
                tempObservable = item.getHeading();
            }
            // Rebinding slot 0 moves the change listener to the current item's heading, or drops
            // it when the item or its heading is null, so the previous item's field stops marking
            // this binding dirty.
            updateRegistration(0, tempObservable);

            if (tempObservable != null) {
                str = (String) tempObservable.get();
            }
        }

        if ((flags & 7L) != 0L) {
            String heading = str;
            TextViewBindingAdapter.setText(titleView, heading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private boolean onChangeViewModelHeading(ObservableField<String> observable, int localIndex) {
        // The second parameter receives onFieldChange's changeId, and only change id 0 marks bit
        // 1.
        if (localIndex != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localIndex, Object targetObject, int changeId) {
        switch (localIndex) {
            case NO_ID_PLACEHOLDER:
                return onChangeViewModelHeading((ObservableField<String>) targetObject, changeId);
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableVal) {
        // 120 is the only variable id accepted; setViewModel passes the same id to
        // notifyPropertyChanged.
        if (120 == variableId) {
            setViewModel((RecentHeadingItem) variableVal);
            return true;

        }
        return false;
    }

    public final void setViewModel(RecentHeadingItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings pass match mask 7 and re-read the heading; the
            // view updates on that pass, not inside this call.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @androidx.annotation.NonNull
    public static ItemTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, com.solvelia.R.layout.item_recent_search_heading, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, com.solvelia.R.layout.item_recent_search_heading, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
