/*
 * Binds a ButtonFilterViewModel to a title view and a recycler list. The model's title observable
 * fills titleView, and its filterItems list is passed to addAdapterItems. setItem and
 * onFieldChange set bits and request a rebind; executeBindings takes and clears the bits under the
 * lock, re-registers the two observables it reads and updates only the views whose masks match.
 * The static inflate methods build the binding from the layout_button_filter layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filters.ButtonFilterViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.address.util.ViewUtilsKt;

@SuppressWarnings("unchecked")
public final class RecyclerTitleBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The model read at the start of each executeBindings pass; set through setItem.
     */
    public ButtonFilterViewModel item;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    /**
     * Bit 1 is the title observable (slot 0), 2 the filterItems list (slot 1), 8 a new item and 16
     * a full rebind.
     */
    public long dirtyFlags;

    public RecyclerTitleBinding(View view) {
        // Three slots: 0 the root layout, 1 the title, 2 the recycler.
        this(view, mapBindings(null, view, 3, null, null));
    }

    private RecyclerTitleBinding(View view, Object[] objects) {
        // Two local observable slots, registration ids 0 and 1.
        super(null, view, 2);
        recyclerView = (RecyclerView) objects[2];
        titleView = (TextView) objects[1];

        // Every bit stays set until invalidateAll below replaces the value with 16.
        dirtyFlags = -1;
        recyclerView.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        titleView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    /**
     * Marks the title slot and returns true only for fieldId 0.
     */
    public final boolean onItemChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ObservableField<String> title;
        ObservableArrayList itemsFilters;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemTitle = null;
        // Read once so both branches work on the same model.
        final ButtonFilterViewModel item = this.item;
        // 27 is bits 1, 2, 8 and 16; with none of them set, both locals stay null and no view is
        // written.
        if ((dirtyFlags & 27) != 0) {
            if ((dirtyFlags & 25) != 0) {
                title = item != null ? item.title : null;
                // Moves the watch to the current title observable, or drops it when the item or
                // title is null.
                updateRegistration(0, title);
                if (title != null) {
                    itemTitle = title.get();
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 26) != 0) {
                itemsFilters = item != null ? item.filterItems : null;
                // Registering the list makes its changes come back through onFieldChange as slot
                // 1. Example: an element is added, onFieldChange(1, list, 0) sets 2, and only mask
                // 26 matches, so addAdapterItems runs again and titleView is left as it is.
                updateRegistration(1, itemsFilters);
            } else {
                itemsFilters = null;
            }
        } else {
            title = null;
            itemsFilters = null;
        }

        if ((dirtyFlags & 26) != 0) {
            ViewUtilsKt.addAdapterItems(recyclerView, itemsFilters);
        }
        if ((dirtyFlags & 25) != 0) {
            // A null item or title passes null to setText.
            TextViewBindingAdapter.setText(titleView, itemTitle);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 matches both masks, so the title and the list are both refreshed.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onLocalFieldChange = false;
        // Slot 0 goes through onItemChanged and slot 1 sets bit 2 inline; any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                onLocalFieldChange = onItemChanged(fieldId);
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    onLocalFieldChange = true;
                }
                break;
        }
        return onLocalFieldChange;

    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 123 is accepted only for a LinearLayoutManager or null. 23 stores the item. Any other id
        // returns false.
        if (123 == variableId) {
            LinearLayoutManager llm = (LinearLayoutManager) variable;
        } else if (23 == variableId) {
            setItem((ButtonFilterViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public final void setItem(ButtonFilterViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 8 is part of both masks, so a new item refreshes both the title and the list.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @androidx.annotation.NonNull
    public static RecyclerTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated layout to root only when attachToRoot is true, using the default
        // binding component.
        return androidx.databinding.ViewDataBinding.<RecyclerTitleBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_button_filter, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RecyclerTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view comes back unattached.
        return androidx.databinding.ViewDataBinding.<RecyclerTitleBinding>inflateInternal(inflater, com.solvelia.R.layout.layout_button_filter, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
