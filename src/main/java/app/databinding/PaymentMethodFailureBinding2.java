/*
 * A bottom sheet binding for a failed payment method that holds its views but binds no data. A
 * single dirty bit drives the framework's rebind cycle, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solvelia.checkoutv2.presentation.paymentmethodfail.PaymentMethodFailureBottomSheetVM;

public final class PaymentMethodFailureBinding2 extends ActionRowBinding {
    public static final SparseIntArray idMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Maps layout view ids to binding indices 1 to 5.
        idMap.put(2131428909, 1);
        idMap.put(2131428945, 2);
        idMap.put(2131430659, 3);
        idMap.put(2131430657, 4);
        idMap.put(2131427731, 5);
    }

    public PaymentMethodFailureBinding2(final DataBindingComponent dataBindingComponent, final View view, final Button button, final ImageView imageView, final TextView textView, final TextView textView2) {
        super(dataBindingComponent, view, button, imageView, textView, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single bit that hasPendingBindings checks.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // 147 is the view model's variable id. The value is cast, which throws for another type,
        // but it is not stored and no rebind is requested; true reports it as accepted.
        if (n == 147) {
            final PaymentMethodFailureBottomSheetVM viewModel = (PaymentMethodFailureBottomSheetVM)o;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
