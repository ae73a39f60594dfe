/*
 * Binds an order section to an OrderItemViewModel. The last-modified date fills the title text,
 * the order number is formatted into the order-number text, and the deliveries list and a
 * DeliveryItemsAdapter drive the RecyclerView. Dirty bits are 1 for the date field, 2 for the
 * order number, 4 for the deliveries list, 8 for a new view model and 16 for a full invalidation.
 * onFieldChange and setViewModel only set bits and request a rebind, and executeBindings clears
 * the bits under the lock and applies only the matching pieces.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.OrderItemViewModel;
import app.orders.DeliveryItemsAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.address.util.ViewUtilsKt;

public final class ProductListSectionBinding extends ProductListSectionBaseBinding {

    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // One key-to-index pair, added once when the class loads.
        sViewsWithIds.put(2131427957, 4);
    }

    public ProductListSectionBinding(@NonNull View root, @NonNull TextView emptyText, @NonNull TextView titleText, @Nullable DataBindingComponent bindingComponent, @NonNull RecyclerView recyclerView) {
        super(root, emptyText, titleText, bindingComponent, recyclerView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        String str;
        String lastModifiedDate;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderItemViewModel orderItemViewModel = this.viewModel;
        androidx.databinding.ObservableArrayList list = null;
        DeliveryItemsAdapter deliveryItemsAdapter = null;
        // Mask 31 covers all five bits. When none is set, every value stays null and nothing below
        // runs, because each apply step checks its own mask.
        if ((31 & flags) != 0) {
            // The adapter depends only on bits 8 and 16 (mask 24). It is read once from the view
            // model and never observed, so no field change replaces it.
            if ((flags & 24) != 0 && orderItemViewModel != null) {
                deliveryItemsAdapter = orderItemViewModel.getStateChanges();
            }
            if ((flags & 25) != 0) {
                ObservableField<String> observableField = null;
                if (orderItemViewModel != null) {
                    observableField = orderItemViewModel.getLastModifiedDate();
                }
                updateRegistration(0, observableField);
                if (observableField != null) {
                    lastModifiedDate = (String) observableField.get();
                } else {
                    lastModifiedDate = null;
                }
            } else {
                lastModifiedDate = null;
            }
            if ((flags & 26) != 0) {
                ObservableField<String> observableField2 = null;
                if (orderItemViewModel != null) {
                    observableField2 = orderItemViewModel.getOrderNumber();
                }
                updateRegistration(1, observableField2);
                // A null field gives a null order number, which is still passed to String.format
                // with the resource string, so the text is rebuilt rather than cleared.
                String orderNumber = observableField2 != null ? (String) observableField2.get() : null;
                str = String.format(this.orderNumberText.getResources().getString(2132084600), orderNumber);
            } else {
                str = null;
            }
            if ((flags & 28) != 0) {
                if (orderItemViewModel != null) {
                    // The cast requires getDeliveries to return an ObservableArrayList at run
                    // time. The list is registered in slot 2, so its changes raise bit 4.
                    list = (androidx.databinding.ObservableArrayList) orderItemViewModel.getDeliveries();
                }
                updateRegistration(2, list);
            }
        } else {
            list = null;
            str = null;
            lastModifiedDate = null;
        }
        // On a view-model change both mask 24 and mask 28 match, so the new adapter is installed
        // before the deliveries list is pushed to the RecyclerView.
        if ((flags & 24) != 0) {
            this.recyclerView.setAdapter(deliveryItemsAdapter);
        }
        if ((flags & 28) != 0) {
            ViewUtilsKt.updateAdapterItems(this.recyclerView, list);
        }
        if ((flags & 26) != 0) {
            TextViewBindingAdapter.setText(this.orderNumberText, str);
        }
        if ((flags & 25) != 0) {
            TextViewBindingAdapter.setText(this.titleText, lastModifiedDate);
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
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Receives the fieldId; only id 0 raises bit 2, the order-number bit.
     */
    public final boolean onProductsChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onTitleChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged(fieldId);
            case 1:
                return onProductsChanged(fieldId);
            case 2:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // 64 is the only accepted id; any other id returns false with no side effects.
        if (64 != variableId) {
            return false;
        }
        setViewModel((OrderItemViewModel) variable);
        return true;
    }

    @Override // databinding.ProductListSectionBaseBinding
    public final void setViewModel(@Nullable OrderItemViewModel orderItemViewModel) {
        this.viewModel = orderItemViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
}
