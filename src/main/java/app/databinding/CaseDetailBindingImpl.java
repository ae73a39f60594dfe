/*
 * Finds the ten views of fragment_case_detail by id, hands them to CaseDetailBinding, and runs the
 * standard dirty-flag cycle with nothing to bind. invalidateAll sets a flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether a pass is still owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.helpcenter.casedetail.CaseDetailsViewModel;
import com.solvelia.BR;
import com.solvelia.R;

/**
 * Binding of fragment_case_detail. CaseDetailFragment fills the views from its collectors; the item
 * variable is held for the screen and bound into no view, so a rebind only clears the dirty flag.
 */
public class CaseDetailBindingImpl extends CaseDetailBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at 1
     * and mapBindings needs 11 entries.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.caseStatusLoading, 1);
        sViewsWithIds.put(R.id.itemTitleValue, 2);
        sViewsWithIds.put(R.id.btnMakeReview, 3);
        sViewsWithIds.put(R.id.tvCreated, 4);
        sViewsWithIds.put(R.id.tvReviewTitle, 5);
        sViewsWithIds.put(R.id.tvInReview, 6);
        sViewsWithIds.put(R.id.tvManagementTitle, 7);
        sViewsWithIds.put(R.id.tvInManagement, 8);
        sViewsWithIds.put(R.id.tvClosedTitle, 9);
        sViewsWithIds.put(R.id.tvClosed, 10);
    }

    /**
     * Starts with all bits set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1;

    public CaseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private CaseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds; moving a view to another slot there
        // without changing its cast here fails with a ClassCastException.
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // The root's lookup tag was cleared just before; setRootTag then stores this binding on
        // root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted; any other id returns false, which tells the caller the
        // variable does not exist in this layout.
        if (BR.item == variableId) {
            setItem((CaseDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable CaseDetailsViewModel item) {
        // No flag is set and no rebind is requested, since executeBindings has nothing to redraw
        // from the item.
        this.mItem = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were reserved, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
