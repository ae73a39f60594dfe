/*
 * Binds a category list screen's view model to its RecyclerView; the only bound value is the
 * adapter that the model supplies. setVariable and invalidateAll each set a dirty bit and request
 * a rebind. executeBindings, run later by the framework, installs the adapter when either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.customviews.CustomToolbar;
import com.solvelia.ui.categories.subcategory.CategoryListFragViewModel;
import com.solvelia.ui.categories.subcategory.adapter.ParentAdapter;
import com.solvelia.R;

public final class CategoryListFragBinding2 extends CategoryListFragBinding
{
    public static final SparseIntArray idMap;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation.
     */
    public long dirtyFlags;
    
    static {
        idMap = new SparseIntArray();
        CategoryListFragBinding2.idMap.put(R.id.rootView, 2);
        CategoryListFragBinding2.idMap.put(R.id.toolbar, 3);
    }
    
    public CategoryListFragBinding2(final View view, final DataBindingComponent dataBindingComponent, final RecyclerView recyclerView, final CustomToolbar customToolbar) {
        super(view, dataBindingComponent, recyclerView, customToolbar);
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        // 44 is the view model's variable id; other ids are reported as not handled.
        if (44 != n) {
            return false;
        }
        this.viewModel = (CategoryListFragViewModel)o;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(44);
        super.requestRebind();
        return true;
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock keeps changes flagged during binding for the
            // next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CategoryListFragViewModel viewModel = this.viewModel;
        // 0x3 covers both bits. For example, after invalidateAll dirtyFlags is 2, and 2 & 3 = 2,
        // so the adapter is set again.
        final long n = dirtyFlags & 0x3L;
        // With no view model the adapter is null, and setting null clears whatever list the
        // RecyclerView showed.
        final ParentAdapter adapter = n != 0L && viewModel != null ? viewModel.getAdapter() : null;
        if (n != 0L) {
            this.recyclerView.setAdapter(adapter);
        }
    }
}
