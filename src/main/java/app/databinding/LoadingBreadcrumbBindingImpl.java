/*
 * Binding for a breadcrumb list screen that embeds the layout_empty_state layout as the stateView
 * sub-binding. It binds no data of its own, so its work is keeping that included binding in step.
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each forward to
 * stateView, and a change reported by the included binding sets bit 1 of mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.widget.breadcrumbs.BreadcrumbsLayout;
import com.solvelia.R;

public final class LoadingBreadcrumbBindingImpl extends BreadcrumbsListBinding {
    /**
     * Describes the include: 7 binding slots, with layout_empty_state placed under slot 0 and its
     * binding stored in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public LoadingBreadcrumbBindingImpl(DataBindingComponent dataBindingComponent, View view, BreadcrumbsLayout breadcrumbsLayout, TextView textView, GroupTextBinding groupTextBinding, RecyclerView recyclerView, ProgressBar progressBar, TextView textView2) {
        super(dataBindingComponent, view, breadcrumbsLayout, textView, groupTextBinding, recyclerView, progressBar, textView2);
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        String[] layoutNames = {"layout_empty_state"};
        includedLayouts.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.layout_empty_state});
        // The other views found by id take slots 2 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427706, 2);
        sViewsWithIds.put(2131430496, 3);
        sViewsWithIds.put(2131428270, 4);
        sViewsWithIds.put(2131429550, 5);
        sViewsWithIds.put(2131429842, 6);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work straight after clearing this one's bits, so one
        // call brings both up to date.
        ViewDataBinding.executeBindingsOn(this.stateView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included empty-state binding has dirty bits.
        if (!this.stateView.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Propagates the full rebind so the included layout is refreshed as well.
        this.stateView.invalidateAll();
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the included binding; only a whole-object notification, property id 0,
        // sets bit 1 and asks for a rebind.
        if (i != 0) {
            return false;
        }
        GroupTextBinding groupTextBinding = (GroupTextBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        this.stateView.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts any variable id and ignores the value.
        return true;
    }
}
