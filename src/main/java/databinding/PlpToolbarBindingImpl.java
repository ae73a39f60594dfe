/*
 * Fills the five toolbar views from the mapped slots and keeps a dirty mask that records only
 * whether a pass is still due. setVariable accepts nothing and onFieldChange ignores everything,
 * so the mask changes only through invalidateAll and executeBindings. As a result, one pass always
 * leaves the binding settled.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.R;
import com.solvelia.designsystem.components.SolveliaBrandLogo;
import com.solvelia.designsystem.components.SolveliaSearchInput;
import com.welderel.uidesignsystem.components.LinkView;

/**
 * The mapper's binding of fragment_category_plp_toolbar: slot 0 is the root, slots 1 to 5 the
 * views found by id. No variables and no observables, so a pass only clears the pending bits.
 */
public class PlpToolbarBindingImpl extends PlpToolbarBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These indices must match the casts in the private constructor. The array size of 6
        // covers them plus the root at index 0.
        sViewsWithIds.put(R.id.brandLogo, 1);
        sViewsWithIds.put(R.id.searchInput, 2);
        sViewsWithIds.put(R.id.cartIcon, 3);
        sViewsWithIds.put(R.id.addressLink, 4);
        sViewsWithIds.put(R.id.bannerView, 5);
    }

    /**
     * Every bit reads as dirty until the constructor's invalidateAll lowers the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public PlpToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private PlpToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (SolveliaBrandLogo) bindings[1],
                (SolveliaSearchInput) bindings[2],
                (ComposeView) bindings[3],
                (LinkView) bindings[4],
                (ComposeView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Clears the root's layout tag and tags the root with this binding, so later lookups of
        // the root return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // When this toolbar is contained in the category list binding, the request is forwarded to
        // that binding, which runs this pass through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable, so no field change can ever make the toolbar
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
