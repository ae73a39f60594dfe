/*
 * Binding for a layout holding a LoopingViewPager and a TabLayout, with no data expressions. The
 * two views arrive through the constructor and go to the base class. executeBindings only clears
 * the dirty bits set by invalidateAll, and no variables or observables are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;
import com.solvelia.core.customviews.LoopingViewPager;

public final class TabPagerBinding extends LoopingPagerBindingBase {
    // View ids mapped to their binding indexes.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Views with ids get indexes 1 and 2.
        sViewsWithIds.put(2131429413, 1);
        sViewsWithIds.put(2131429416, 2);
    }

    public TabPagerBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final LoopingViewPager loopingViewPager, final TabLayout tabLayout) {
        super(dataBindingComponent, view, loopingViewPager, tabLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only pending state and lasts until the next executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Any id is accepted and the value is discarded.
        return true;
    }
}
