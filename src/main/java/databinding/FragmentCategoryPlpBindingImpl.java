/*
 * Turns the mapped views of fragment_category_plp into a binding whose only work is keeping the
 * included toolbar binding in step with it. The static tables tell mapBindings where the include
 * sits and which ids fill the remaining slots. The constructor then casts each slot, clears the
 * layout tags and schedules a first pass. invalidateAll, the view model setter and toolbar field
 * changes set bits in mDirtyFlags under the object's lock, and executeBindings clears them and
 * then runs any pending toolbar pass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.belronex.ProductListViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.solvelia.R;
import com.solvelia.customviews.ErrorView;
import com.solvelia.ui.catplp.widgets.carousal.BelroNexCarousalView;
import com.solvelia.ui.catplp.widgets.filter.BelroNexFilterView;
import com.solvelia.ui.catplp.widgets.selected.BelroNexSelectedView;
import com.solvelia.ui.catplp.widgets.sidesection.BelroNexSideSectionView;

import com.welderel.base.BR;

/**
 * The mapper's binding of fragment_category_plp. Slot 0 is the root, slot 1 the app bar (tagged
 * binding_1) that holds the included toolbar in slot 2; slots 3 to 8 are the views found by id.
 * Local field 0 is the included toolbar. Dirty bits: 0x1 toolbar, 0x2 catPlpViewModel, 0x4 full
 * rebind. The view model is only kept for the screen; no view reads it.
 */
public class FragmentCategoryPlpBindingImpl extends FragmentCategoryPlpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count must match the 9 passed to mapBindings. The include is registered on
        // index 1, the app bar that contains it, and its binding is placed at index 2, so changing
        // the layout's nesting means changing both indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"fragment_category_plp_toolbar"},
                new int[] {2}, new int[] {R.layout.fragment_category_plp_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.carousalView, 3);
        sViewsWithIds.put(R.id.filterView, 4);
        sViewsWithIds.put(R.id.sideSection, 5);
        sViewsWithIds.put(R.id.selectedView, 6);
        sViewsWithIds.put(R.id.rvProducts, 7);
        sViewsWithIds.put(R.id.errorView, 8);
    }

    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll narrows the
     * value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentCategoryPlpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCategoryPlpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppBarLayout) bindings[1],
                (PlpToolbarBinding) bindings[2],
                (BelroNexCarousalView) bindings[3],
                (BelroNexFilterView) bindings[4],
                (BelroNexSideSectionView) bindings[5],
                (BelroNexSelectedView) bindings[6],
                (RecyclerView) bindings[7],
                (ErrorView) bindings[8]);
        // Clears the tags that mapBindings relied on, the app bar's binding_1 and the root's
        // layout tag. setRootTag then tags the root with this binding, so a later lookup of the
        // root returns this instance.
        appBar.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so it replaces any earlier bits with the
            // full-rebind bit alone. The toolbar is invalidated as well, because its state lives
            // in its own binding.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending toolbar pass counts as pending here too, so an outer executePendingBindings
        // also covers the toolbar.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id returns false, which tells a caller that is setting variables
        // generically that this binding ignored the value.
        if (BR.catPlpViewModel == variableId) {
            setCatPlpViewModel((ProductListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCatPlpViewModel(@Nullable ProductListViewModel catPlpViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded by synchronized.
        this.mCatPlpViewModel = catPlpViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same owner, so both bindings observe under one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Records only a whole-object change on local field 0. Any other slot or field id returns
        // false and schedules nothing.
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
            // Clears every bit before the toolbar pass runs, so a change that arrives during the
            // pass marks the binding dirty again instead of being lost.
            mDirtyFlags = 0L;
        }
        // Runs the toolbar's pass only if that binding reports pending bindings.
        executeBindingsOn(toolbar);
    }
}
