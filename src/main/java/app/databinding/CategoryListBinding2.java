/*
 * Binds a checkbox filter section: a subtitle taken from the filter state's title, filter items
 * shown in a recycler view, and a label that toggles the expanded state when clicked. Each of
 * three observables (expanded, filter items, title) has its own registration slot and dirty bit
 * (1, 2, 4), and setState and invalidateAll set bits 16 and 32. executeBindings takes a snapshot
 * of the flags, clears them, recomputes only the values whose mask is hit, and then applies those
 * values to the views. Clicking the label flips expanded, which comes back through onFieldChange
 * and rebinds the label text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.welderel.checkout.generated.callback.OnClickListener;
import app.bindingadapters.click.ViewUtils;
import app.filters.CheckboxFilterViewModel;
import app.address.util.ViewUtilsKt;

public final class CategoryListBinding2 extends ViewDataBinding implements OnClickListener.Listener {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView labelView;
    public long dirtyFlags;
    /**
     * Created once with callback id 1 and routed to _internalCallbackOnClick. It is attached to
     * the label only when bit 32 is dirty.
     */
    public final OnClickListener clickListener;
    public CheckboxFilterViewModel state;
    static {
        DEFAULT_VALUE = 0;
    }
    public CategoryListBinding2(View root) {
        // mapBindings fills four slots, which are cast below as the root layout (0), the subtitle
        // (1), the recycler view (2) and the label (3).
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }
    private CategoryListBinding2(View androidView, Object[] bindings) {
        // The three observable slots match the registrations in executeBindings: 0 is expanded, 1
        // is the filter items and 2 is the title.
        super(null, androidView, 3);
        this.recyclerView = (RecyclerView) bindings[2];
        this.subtitleView = (TextView) bindings[1];
        this.labelView = (TextView) bindings[3];
        this.dirtyFlags = -1;
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(androidView);
        this.clickListener = new OnClickListener(this, 1);
        // Replaces the initial -1 with bit 32 and schedules the first full bind, which also
        // attaches the click listener.
        invalidateAll();
    }
    @Override
    public final void _internalCallbackOnClick(int i, View androidView) {
        CheckboxFilterViewModel filterViewModel = this.state;
        if (filterViewModel != null) {
            ObservableBoolean expanded = filterViewModel.getExpanded();
            // Flipping the observable notifies this binding through slot 0 and marks bit 1, so the
            // label text is refreshed.
            expanded.set(!expanded.get());
            filterViewModel.getOnCheckboxShowAllClick().setShowAll(expanded.get());
        }
    }
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CheckboxFilterViewModel filterViewModel = this.state;
        boolean z2 = false;
        String str2 = null;
        androidx.databinding.ObservableArrayList filterItems = null;
        String labelText;
        // Mask 55 is the union of bits 1, 2, 4, 16 and 32, and when none of them is set nothing is
        // read from the state. For example, after setState alone the flags are 16, so all three
        // branches run but the click listener is not re-attached.
        if ((j & 55) != 0) {
            long expandedFlags = j & 49;
            if (expandedFlags != 0) {
                ObservableBoolean expanded = filterViewModel != null ? filterViewModel.getExpanded() : null;
                // Registering, even with a null observable, replaces any earlier registration in
                // slot 0, so changes from a previous state object stop marking this binding dirty.
                updateRegistration(0, expanded);
                boolean z;
                if (expanded != null) {
                    z = expanded.get();
                } else {
                    z = false;
                }
                if (expandedFlags != 0) {
                    j |= z ? 128 : 64;
                }
                // Chooses between two string resources by the expanded value, and a null state or
                // observable counts as collapsed.
                labelText = this.labelView.getResources().getString(z ? 2132083811 : 2132083810);
            } else {
                labelText = null;
            }
            if ((j & 50) != 0) {
                filterItems = filterViewModel != null ? filterViewModel.getFilterItems() : null;
                // Slot 1 follows list changes, which arrive through onListChanged and set bit 2. A
                // null state gives a null list, which counts as zero items.
                updateRegistration(1, filterItems);
                // the label is only shown for more than five items
                if ((filterItems != null ? filterItems.size() : 0) > 5) {
                    z2 = true;
                }
            } else {
                filterItems = null;
            }
            if ((j & 52) != 0) {
                ObservableField titleField = filterViewModel != null ? filterViewModel.getTitle() : null;
                updateRegistration(2, titleField);
                if (titleField != null) {
                    str2 = (String) titleField.get();
                }
            }
        } else {
            str2 = null;
            labelText = null;
        }
        if ((j & 50) != 0) {
            // The items and the label visibility are applied together under mask 50, since both
            // depend only on the list.
            ViewUtilsKt.addAdapterItems(this.recyclerView, filterItems);
            ViewUtilsKt.setViewVisibility(this.labelView, z2);
        }
        if ((j & 52) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, str2);
        }
        if ((j & 49) != 0) {
            TextViewBindingAdapter.setText(this.labelView, labelText);
        }
        // Only bit 32, set by invalidateAll, re-attaches the debounced listener, so a new state
        // object reuses the listener already in place.
        if ((j & 32) != 0) {
            ViewUtils.setDebouncedClickListener(this.labelView, this.clickListener);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies in every mask that executeBindings uses, so the next bind refreshes all
            // views.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }
    /**
     * Only field id 0 marks the list dirty; any other id returns false and causes no rebind.
     */
    public final boolean onListChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    public final boolean onExpandedChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 is in masks 49, 50 and 52, so a new state recomputes the label, the items and the
     * title.
     */
    public final void setState(CheckboxFilterViewModel state) {
        this.state = state;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        switch (i) {
            case 0:
                ObservableBoolean expanded = (ObservableBoolean) obj;
                return onExpandedChanged(fieldId);
            case 1:
                androidx.databinding.ObservableArrayList filterItems = (androidx.databinding.ObservableArrayList) obj;
                return onListChanged(fieldId);
            case 2:
                ObservableField titleField = (ObservableField) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (123 == i) {
            // Id 123 is reported as handled after a cast to LinearLayoutManager, and a value of
            // another type throws ClassCastException.
            LinearLayoutManager manager = (LinearLayoutManager) obj;
            return true;
        }
        if (46 != i) {
            return false;
        }
        setState((CheckboxFilterViewModel) obj);
        return true;
    }

    @androidx.annotation.NonNull
    public static CategoryListBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<CategoryListBinding2>inflateInternal(inflater, com.solvelia.R.layout.layout_checkbox_filter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CategoryListBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<CategoryListBinding2>inflateInternal(inflater, com.solvelia.R.layout.layout_checkbox_filter, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
