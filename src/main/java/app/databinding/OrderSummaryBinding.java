/*
 * Binding for an order-summary layout with no variables or observables: it only holds the views
 * passed to its constructor, and the dirty flag just tracks whether executeBindings has run since
 * the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class OrderSummaryBinding extends ProductHeaderBinding  {

    /**
     * Gives each of 18 view ids its own slot, 1 to 18, with no slot repeated.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131429322, 1);
        VIEW_ID_MAP.put(2131429120, 2);
        VIEW_ID_MAP.put(2131431084, 3);
        VIEW_ID_MAP.put(2131429404, 4);
        VIEW_ID_MAP.put(2131429403, 5);
        VIEW_ID_MAP.put(2131431085, 6);
        VIEW_ID_MAP.put(2131431069, 7);
        VIEW_ID_MAP.put(2131431068, 8);
        VIEW_ID_MAP.put(2131431086, 9);
        VIEW_ID_MAP.put(2131429145, 10);
        VIEW_ID_MAP.put(2131429144, 11);
        VIEW_ID_MAP.put(2131429121, 12);
        VIEW_ID_MAP.put(2131431087, 13);
        VIEW_ID_MAP.put(2131428400, 14);
        VIEW_ID_MAP.put(2131428399, 15);
        VIEW_ID_MAP.put(2131431088, 16);
        VIEW_ID_MAP.put(2131430230, 17);
        VIEW_ID_MAP.put(2131430229, 18);
    }

    public long mDirtyFlags;

    /**
     * Ten views are passed to the base constructor in the order they arrive, so callers must
     * supply them in that order.
     */
    public OrderSummaryBinding(DataBindingComponent bindingComponent, View root, TextView devBundle , View previousAmountDivider , TextView previousAmountText , View previousItemHeader , TextView previousItemTitle , View storeDivider , TextView storeName , View storeLabelRow , TextView unitPriceLabel , View unitPriceLabelDivider) {
        super(bindingComponent, root
                , devBundle
                , previousAmountDivider
                , previousAmountText
                , previousItemHeader
                , previousItemTitle
                , storeDivider
                , storeName
                , storeLabelRow
                , unitPriceLabel
                , unitPriceLabelDivider);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it is set by a full invalidation and cleared by
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered for observation, so every field change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is updated; the pass only marks the binding as no longer pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
