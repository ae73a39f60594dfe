/*
 * Ties the Buy It Again grid to its view model. Setting the model, or a change to its product
 * LiveData, sets dirty bits and asks for a rebind. executeBindings later reads and clears those
 * bits under the lock, registers the current LiveData in local slot 0 and refills the grid's
 * adapter from its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.viewmodel.ProductListAdapter;
import app.ixvafen.CalneFenViewModel;

import com.solvelia.R;
import com.solvelia.customviews.CustomToolbar;
import com.welderel.base.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper's binding of buy_it_again_fragment (case 52). Slot 0 is the root, slots 1 to 4 the views found by
 * id. Local field 0 is the view model's productLineItemsView: each new list of products goes into
 * the grid's adapter. Dirty bits: 0x1 productLineItemsView, 0x2 viewModel, 0x4 full rebind.
 */
public class FragmentCalneFenBindingImpl extends FragmentCalneFenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are their indexes in the array mapBindings returns; the
     * constructor's casts of indexes 1 to 4 depend on these numbers staying as they are.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.biaRecyclerView, 2);
        sViewsWithIds.put(R.id.emptyState, 3);
        sViewsWithIds.put(R.id.viewObj, 4);
    }

    /**
     * Starts with every bit set, so nothing counts as clean before the first pass; the
     * constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentCalneFenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCalneFenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the local field count reserves slot 0, the only slot, for the product
        // LiveData.
        super(bindingComponent, root, 1,
                (CustomToolbar) bindings[1],
                (RecyclerView) bindings[2],
                (View) bindings[3],
                (View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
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
        if (BR.viewModel == variableId) {
            setViewModel((CalneFenViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CalneFenViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The 0x2 bit makes the next pass swap the old model's LiveData registration for the new
        // one's; a null model unregisters slot 0 and leaves the grid as it was.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of slot 0 is handled; any other slot or field id returns
        // false, so no rebind follows.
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
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits and gets a pass of its own.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CalneFenViewModel viewModel = mViewModel;
        List<?> products = null;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<?> productsLive = viewModel != null ? viewModel.getProductLineItemsView() : null;
            updateLiveDataRegistration(0, productsLive);
            if (productsLive != null) {
                products = (List<?>) productsLive.getValue();
            }
        }
        // Example: a new list leaves dirtyFlags at 0x1, and 0x1 & 0x7 is nonzero, so the list is
        // copied in; a null value, or an adapter of another type, leaves the grid untouched.
        if ((dirtyFlags & 0x7L) != 0 && products != null
                && biaRecyclerView.getAdapter() instanceof ProductListAdapter) {
            // The list holds every product loaded so far, so the grid is rebuilt from it.
            ProductListAdapter adapter = (ProductListAdapter) biaRecyclerView.getAdapter();
            adapter.clearItems();
            adapter.updateItems(new ArrayList<Object>(products));
        }
    }
}
