package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binds no variables. The dirty flag only records that a pass is pending after invalidateAll.
 */
public final class ProgressSummaryBinding extends DalneRoBinding  {

    /**
     * Each id gets its own slot from 1 to 13. Giving two ids the same slot would give them the
     * same view.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131427955, 1);
        VIEW_ID_MAP.put(2131428536, 2);
        VIEW_ID_MAP.put(2131430678, 3);
        VIEW_ID_MAP.put(2131428187, 4);
        VIEW_ID_MAP.put(2131430679, 5);
        VIEW_ID_MAP.put(2131428904, 6);
        VIEW_ID_MAP.put(2131427962, 7);
        VIEW_ID_MAP.put(2131427865, 8);
        VIEW_ID_MAP.put(2131430597, 9);
        VIEW_ID_MAP.put(2131428938, 10);
        VIEW_ID_MAP.put(2131430687, 11);
        VIEW_ID_MAP.put(2131428894, 12);
        VIEW_ID_MAP.put(2131430598, 13);
    }

    /**
     * 0x1 is the only flag. invalidateAll sets it and executeBindings clears it.
     */
    public long mDirtyFlags;

    public ProgressSummaryBinding(DataBindingComponent bindingComponent, View root, LinearProgressIndicator productProgress , ConstraintLayout productProgressLayout , ConstraintLayout promo , ComposeView compose , ImageView secondTagItemStorePickupChipImage , ImageView voucherApplied , ImageView addToCart , TextView shortDescriptionItemTitleText , TextView shortDescriptionItemSubtitleText , TextView shortDescriptionItemPriceText , TextView previousOrdersText , TextView tagItemStorePickupChipText) {
        super(bindingComponent, root
                , productProgress
                , productProgressLayout
                , promo
                , compose
                , secondTagItemStorePickupChipImage
                , voucherApplied
                , addToCart
                , shortDescriptionItemTitleText
                , shortDescriptionItemSubtitleText
                , shortDescriptionItemPriceText
                , previousOrdersText
                , tagItemStorePickupChipText);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This check takes the same lock that invalidateAll and executeBindings write under, so it
        // sees a flag set on another thread.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind here. Clearing the flag keeps hasPendingBindings false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
