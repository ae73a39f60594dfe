/*
 * Shows or hides the list and the progress bar of an orders screen from two LiveData values of an
 * OrdersViewModel. Bit 0x1 tracks the empty-state value, 0x2 the progress value, 0x4 a new view
 * model and 0x8 the full refresh from invalidateAll. setVariable stores the model and sets 0x4.
 * executeBindings reads the values, registers both LiveData objects under local ids 0 and 1 so
 * their changes return through onFieldChange, and updates only the views whose masks are hit. The
 * list is visible exactly when the empty-state value is not true.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.orders.OrdersViewModel;
import app.address.util.ViewUtilsKt;
import com.solvelia.customviews.NetworkErrorView;

public final class LoadingStateBinding extends NetworkErrorBindingBase {
    // View ids mapped to their binding indexes.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits: 0x1 empty state, 0x2 progress, 0x4 view model and 0x8 full refresh.
     */
    public long mDirtyFlags;

    static {
        // Views with ids get indexes 3 to 8.
        sViewsWithIds.put(2131429295, 3);
        sViewsWithIds.put(2131428424, 4);
        sViewsWithIds.put(2131431022, 5);
        sViewsWithIds.put(2131428423, 6);
        sViewsWithIds.put(2131429836, 7);
        sViewsWithIds.put(2131428453, 8);
    }

    public LoadingStateBinding(@Nullable final DataBindingComponent dataBindingComponent, final View view, final NetworkErrorView errorView,
            final ConstraintLayout contentLayout, final RecyclerView listView, final ProgressBar progressBar, final TextView messageView) {
        // The views are passed through to the base class; executeBindings uses only listView and
        // progressBar.
        super(dataBindingComponent, view, errorView, contentLayout, listView, progressBar, messageView);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OrdersViewModel viewModel = this.viewModel;
        boolean listVisible = false;
        Boolean progressVisible = null;
        // 0xF is the union of all four bits, and nothing happens when none is set.
        if ((0xFL & mDirtyFlags) != 0x0L) {
            // 0xD is the empty-state bit 0x1, the view-model bit 0x4 and the refresh bit 0x8.
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                LiveData<Boolean> emptyStateVisible;
                if (viewModel != null) {
                    emptyStateVisible = (LiveData<Boolean>) viewModel.getEmptyStateVisible().getValue();
                } else {
                    emptyStateVisible = null;
                }
                // Registering under local id 0 routes later changes of this LiveData through
                // onChangeEmptyStateVisible to bit 0x1.
                this.updateLiveDataRegistration(0, emptyStateVisible);
                // safeUnbox turns null into false, so the list is shown when the value is false,
                // null or missing and hidden only when it is true. For example, a value of true
                // gives listVisible false.
                if (!ViewDataBinding.safeUnbox((emptyStateVisible != null) ? emptyStateVisible.getValue() : null)) {
                    listVisible = true;
                }
            }
            // 0xE is the progress bit 0x2 plus 0x4 and 0x8.
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                LiveData<Boolean> progressVisibility;
                if (viewModel != null) {
                    progressVisibility = (LiveData<Boolean>) viewModel.getProgressVisibility().getValue();
                } else {
                    progressVisibility = null;
                }
                this.updateLiveDataRegistration(1, progressVisibility);
                if (progressVisibility != null) {
                    // The Boolean stays boxed, so null reaches setVisibleOrInvisible unchanged
                    // when the value or its holder is missing.
                    progressVisible = progressVisibility.getValue();
                }
            }
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            ViewUtilsKt.setVisibleOrInvisible(this.listView, listVisible);
        }
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            ViewUtilsKt.setVisibleOrInvisible(this.progressBar, progressVisible);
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
            // 8 is the refresh bit present in both view masks, so the next pass updates both
            // views.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    public final boolean onChangeEmptyStateVisible(final int fieldId) {
        // fieldId 0 means the whole LiveData value changed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local id 0 is the empty-state LiveData and 1 is the progress LiveData; any other id is
        // ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        else {
            return this.onChangeEmptyStateVisible(fieldId);
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Only id 137 is accepted. The value is cast to OrdersViewModel, and bit 0x4 makes the
        // next pass reread both visibility values.
        if (137 != variableId) {
            return false;
        }
        this.viewModel = (OrdersViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(137);
        super.requestRebind();
        return true;
    }
}
