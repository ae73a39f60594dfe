/*
 * Binds an OrderItemViewModel to a list section. The model's command becomes the recycler adapter
 * and its delivery items are pushed into that list. Its order number fills subtitleText and its
 * last modified date is formatted into titleText. setItems and onFieldChange set bits in
 * dirtyFlags; executeBindings takes and clears the bits under the lock, re-registers each
 * observable it reads and updates only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderItemViewModel;
import app.orders.DeliveryItemsAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.address.util.ViewUtilsKt;

@SuppressWarnings("unchecked")
public final class ProductListBinding extends SectionListBinding {

    /**
     * Bit 1 is the order number, 2 the last modified date, 4 the delivery items list, 8 a new
     * items model and 16 a full rebind.
     */
    public long dirtyFlags;

    public static final SparseIntArray viewIndexMap;

    /**
     * Flags the last modified date observable in slot 1; only fieldId 0 counts as a change.
     */
    public final boolean onSecondFieldChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Flags the order number observable in slot 0; only fieldId 0 counts as a change.
     */
    public final boolean onFirstFieldChanged(int index) {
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
        ObservableField<String> subtitle;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        DeliveryItemsAdapter itemsAdapter = null;
        // Read once so the whole pass works on one model.
        final OrderItemViewModel items = this.items;
        String subTitle = null;
        String title = null;
        ObservableArrayList items1 = null;
        // 31 is any bit. Each inner mask pairs one observable bit with 8 and 16, so a change to
        // one observable touches only its own view. Example: the order number changes,
        // onFirstFieldChanged sets 1, and only mask 25 matches, so only subtitleText is rewritten.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 24) != 0) {
                // The adapter is replaced only for a new model or a full rebind, never when one of
                // the model's observables fires.
                itemsAdapter = (items != null) ? items.getCommand() : null;
            }
            if ((dirtyFlags & 25) != 0) {
                subtitle = (items != null) ? items.getOrderNumber() : null;
                // Re-registering moves the watch to the current model's field, or drops it when
                // the model or field is null.
                updateRegistration(0, subtitle);
                if (subtitle != null) {
                    subTitle = subtitle.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                subtitle = (items != null) ? items.getLastModifiedDate() : null;
                updateRegistration(1, subtitle);
                if (subtitle != null) {
                    title = subtitle.get();
                }
                // Runs even when title is null, so titleText always gets the formatted string when
                // this branch runs.
                title = String.format(titleText.getResources().getString(2132084600), title);
            }
            if ((dirtyFlags & 28) != 0) {
                items1 = (items != null) ? items.getDeliveryItems() : null;
                // Registering the list makes its changes come back through onFieldChange as slot
                // 2.
                updateRegistration(2, items1);
            }
        }
        if ((dirtyFlags & 24) != 0) {
            // For a new model or a full rebind, setAdapter runs before updateAdapterItems within
            // the same pass.
            this.recyclerView.setAdapter(itemsAdapter);
        }
        if ((dirtyFlags & 28) != 0) {
            ViewUtilsKt.updateAdapterItems(recyclerView, items1);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subTitle);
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
            // Only bit 16 is set; it matches every mask without marking any single observable.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    public ProductListBinding(View paramView, TextView paramTextView1, TextView paramTextView2, DataBindingComponent paramDataBindingComponent, RecyclerView recyclerView) {
        super(paramView, paramTextView1, paramTextView2, paramDataBindingComponent, recyclerView);
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object state, int indexOfField) {
        boolean onLocalFieldChange = false;
        switch (fieldId) {
            case 0:
                onLocalFieldChange = onFirstFieldChanged(indexOfField);
                break;
            case 1:
                onLocalFieldChange = onSecondFieldChanged(indexOfField);
                break;
            case 2:
                if (indexOfField == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4;
                    }
                    onLocalFieldChange = true;
                }
                break;
        }
        return onLocalFieldChange;
    }

    @Override
    public final boolean setVariable(int paramInt, Object paramObject) {
        boolean bool = true;
        // A value of another type throws ClassCastException from the cast; any other id returns
        // false.
        if (64 == paramInt) {
            setItems((OrderItemViewModel) paramObject);
        } else {
            bool = false;
        }
        return bool;
    }

    @Override
    public final void setItems(OrderItemViewModel items) {
        this.items = items;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }


    static {
        // One key mapped to slot 4.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131427957, 4);
    }
}
