/*
 * Shows the status text of an OrderStatusText model in one text view and keeps it current.
 * setModel sets dirty bit 2, a change of the model's status-text observable arrives through
 * onFieldChange as bit 1, and invalidateAll sets bit 4; executeBindings rereads the text when any
 * of the three bits is set. That observable is registered in slot 0, the single slot the
 * constructor reserves.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callbacks4.OrderStatusText;

public final class PaymentTitleBinding extends ViewDataBinding {
    public static final int noVariableId = 0;
    public final TextView titleView;
    public OrderStatusText model;
    public long dirtyFlags;

    public PaymentTitleBinding(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super(dataBindingComponent, view, 1);
        this.titleView = textView;
    }

    @Override
    public final void executeBindings() {
        long flags;
        ObservableField observableField;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing under the lock lets a change that arrives during binding schedule another
            // pass.
            this.dirtyFlags = 0;
        }
        OrderStatusText fundTransferResult = this.model;
        String title = null;
        if ((flags & 7) != 0) {
            if (fundTransferResult != null) {
                observableField = fundTransferResult.getStatusText();
            } else {
                observableField = null;
            }
            // Registering on every pass moves the listener to a new model's observable; with no
            // model slot 0 is cleared and the title set to null.
            updateRegistration(0, observableField);
            if (observableField != null) {
                title = (String) observableField.get();
            }
        }
        if ((flags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes the mask 7 in executeBindings, so it forces a full rebind.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ObservableField title = (ObservableField) obj;
        // Only field id 0 marks the text dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (219 != variableId) {
            return false;
        }
        // A non-null object of another type throws ClassCastException in this cast.
        setModel((OrderStatusText) obj);
        return true;
    }

    public final void setModel(OrderStatusText fundTransferResult) {
        this.model = fundTransferResult;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
}
