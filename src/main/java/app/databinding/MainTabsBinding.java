/*
 * Concrete FragmentOrdersBinding that passes its nine child views to the parent constructor and
 * binds no data. Variables are accepted and dropped, and field changes are ignored. The single
 * dirty bit set by invalidateAll is cleared by executeBindings without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solvelia.designsystem.components.SolveliaBrandLogo;

public final class MainTabsBinding extends FragmentOrdersBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    // DataBinderMapperImpl reads the same table under the generated name.
    public static final SparseIntArray sViewsWithIds = VIEW_IDS;
    public long dirtyFlags;

    static {
        // Nineteen view ids, each mapped to its own index from 1 through 19.
        VIEW_IDS.put(2131427606, 1);
        VIEW_IDS.put(2131427980, 2);
        VIEW_IDS.put(2131427978, 3);
        VIEW_IDS.put(2131428825, 4);
        VIEW_IDS.put(2131428472, 5);
        VIEW_IDS.put(2131428201, 6);
        VIEW_IDS.put(2131428533, 7);
        VIEW_IDS.put(2131430334, 8);
        VIEW_IDS.put(2131431137, 9);
        VIEW_IDS.put(2131429389, 10);
        VIEW_IDS.put(2131429393, 11);
        VIEW_IDS.put(2131428619, 12);
        VIEW_IDS.put(2131428620, 13);
        VIEW_IDS.put(2131428621, 14);
        VIEW_IDS.put(2131428738, 15);
        VIEW_IDS.put(2131430424, 16);
        VIEW_IDS.put(2131430425, 17);
        VIEW_IDS.put(2131428158, 18);
        VIEW_IDS.put(2131429930, 19);
    }

    /**
     * The views arrive already resolved; this class neither looks them up nor keeps its own
     * references.
     */
    public MainTabsBinding(DataBindingComponent bindingComponent, View root, AppCompatButton button, ComposeView composeView, FrameLayout frameLayout, SolveliaBrandLogo brandLogo, Group group, ConstraintLayout constraintLayout, AppCompatButton button2, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, button, composeView, frameLayout, brandLogo, group, constraintLayout, button2, tabLayout, viewPager);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id, so setting an unknown variable is not reported.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so no change is taken.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings reports true until executeBindings resets
            // it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Clears the flag without writing to any view.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
