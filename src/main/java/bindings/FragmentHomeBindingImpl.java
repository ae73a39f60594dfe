/*
 * Binds the home tab and drives its included header as a child binding. mapBindings creates the
 * header binding from the includes table and fills four slots, and the constructor hands them to
 * FragmentHomeBinding, which registers the header as contained. Invalidation, pending checks, the
 * lifecycle owner and each binding pass are forwarded to the header.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.BR;
import com.solvelia.R;
import com.solvelia.customviews.ErrorView;

/**
 * The mapper's binding of fragment_dashboard. Slot 0 is the root, which holds the included
 * header (home_header) in slot 1; slots 2 and 3 are the list and the error view found by id.
 * Local field 0 is the included header. Dirty bits: 0x1 header, 0x2 vm, 0x4 full rebind. The
 * home view model (variable vm) is kept for the screen; no view reads it.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The header's include name, slot and layout sit at index 0 of three parallel arrays;
        // adding an include means extending all three together.
        sIncludes.setIncludes(0, new String[] {"home_header"},
                new int[] {1}, new int[] {R.layout.home_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.homeRecyclerView, 2);
        sViewsWithIds.put(R.id.errorView, 3);
    }

    private long mDirtyFlags = -1L;

    @Nullable
    private Object mVm;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (HomeHeaderBinding) bindings[1],
                (RecyclerView) bindings[2],
                (ErrorView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone marks a full rebind. The header keeps its own flags, so it is invalidated
            // directly rather than through a bit here.
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, so a caller waiting on this binding
        // also waits for the header.
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. Setting vm raises bit 0x2 and schedules a pass.
        if (BR.vm == variableId) {
            mVm = variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included header uses the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of the header (BR._all) on local field 0 raises bit 0x1. Any
        // other field id or local field is reported as unhandled.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The header is bound in the same pass, after this binding's own flags are cleared.
        executeBindingsOn(header);
    }
}
