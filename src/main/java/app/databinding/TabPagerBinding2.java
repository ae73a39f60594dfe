/*
 * Concrete pager-and-tabs binding that keeps no data. setVariable accepts id 62 by casting it to
 * BannerSection without storing it, and executeBindings only clears the dirty mask, so the pager
 * and tabs are never changed by binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.home.model.BannerSection;

import com.google.android.material.tabs.TabLayout;
import com.solvelia.core.customviews.LoopingViewPager;

public final class TabPagerBinding2 extends LoopingPagerTabsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428860, 1);
        sViewsWithIds.put(2131430334, 2);
        sViewsWithIds.put(2131431167, 3);
    }
    /**
     * Has no initializer, so it starts at 0 and only invalidateAll makes a binding pending.
     */
    public long dirtyFlags;

    public TabPagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, LoopingViewPager pager, TabLayout tabs) {
        super(bindingComponent, root, pager, tabs);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            // A value that is not a BannerSection throws ClassCastException here; a null passes,
            // and either way the value is dropped.
            BannerSection item = (BannerSection) variable;
        }
        else {
            // Any id other than 62 returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
