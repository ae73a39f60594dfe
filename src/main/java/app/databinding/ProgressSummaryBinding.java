/*
 * Binding for a progress-summary layout with no bound variables or observables. It keeps the
 * fifteen views handed to its constructor, and its single dirty bit records only whether
 * executeBindings has run since invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solvelia.R;

public final class ProgressSummaryBinding extends DalneRoBinding  {

    /**
     * Each id gets its own slot from 1 to 14. Giving two ids the same slot would give them the
     * same view.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // The keys here are R.id constants resolved from the app's R class rather than numeric
        // literals.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.clPromoLayout, 1);
        VIEW_ID_MAP.put(R.id.ivCart, 2);
        VIEW_ID_MAP.put(R.id.ivInfo, 3);
        VIEW_ID_MAP.put(R.id.clStatusLayout, 4);
        VIEW_ID_MAP.put(R.id.tvCartPrice, 5);
        VIEW_ID_MAP.put(R.id.tvCartPriceCmr, 6);
        VIEW_ID_MAP.put(R.id.ivBrandingIcons, 7);
        VIEW_ID_MAP.put(R.id.ivInfoIcon, 8);
        VIEW_ID_MAP.put(R.id.tvInfoText, 9);
        VIEW_ID_MAP.put(R.id.clProgressContainer, 10);
        VIEW_ID_MAP.put(R.id.ivExpand, 11);
        VIEW_ID_MAP.put(R.id.barProgress, 12);
        VIEW_ID_MAP.put(R.id.tvDescriptionLine1, 13);
        VIEW_ID_MAP.put(R.id.tvDescriptionLine2, 14);
    }

    public long mDirtyFlags;

    /**
     * clRoot plus the fourteen views matching the VIEW_ID_MAP entries are forwarded to the base
     * constructor unchanged and in the same order.
     */
    public ProgressSummaryBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout clRoot, ConstraintLayout clPromoLayout, ImageView ivCart, ImageView ivInfo, ConstraintLayout clStatusLayout, TextView tvCartPrice, TextView tvCartPriceCmr, ImageView ivBrandingIcons, ImageView ivInfoIcon, TextView tvInfoText, ConstraintLayout clProgressContainer, ImageView ivExpand, LinearProgressIndicator barProgress, TextView tvDescriptionLine1, TextView tvDescriptionLine2) {
        super(bindingComponent, root, clRoot, clPromoLayout, ivCart, ivInfo, clStatusLayout, tvCartPrice, tvCartPriceCmr,
                ivBrandingIcons, ivInfoIcon, tvInfoText, clProgressContainer, ivExpand, barProgress, tvDescriptionLine1, tvDescriptionLine2);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 makes hasPendingBindings true until the next executeBindings.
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
        // No observable is ever registered, so field changes never require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view property is set here.
            mDirtyFlags = 0;
        }
    }
}
