/*
 * Binds a RecyclerView to the adapter and item decoration supplied by a PdpYouMayLikeModel.
 * setModel marks bit 0x1 and invalidateAll marks bit 0x2, and executeBindings applies both values
 * when either bit is set. Changes inside the model are not observed, so new content needs another
 * setModel call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.address.util.ViewUtilsKt;

import com.solvelia.ui.productdescription.RecyclerItemDecoration;
import com.solvelia.ui.productdescription.adapter.YouMayLikeAdapter;
import com.solvelia.ui.productdescription.model.PdpYouMayLikeModel;

public final class YouMayLikeBinding2 extends YouMayLikeBindingBase {

    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView and title ids map to binding indices 2 and 3.
        sViewsWithIds.put(R.id.rv_you_may_like, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public YouMayLikeBinding2(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(dataBindingComponent, view, constraintLayout, recyclerView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        YouMayLikeAdapter youMayLikeAdapter;
        RecyclerItemDecoration recyclerItemDecoration;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PdpYouMayLikeModel pdpYouMayLikeModel = model;
        // Mask 3 covers a new model or a full invalidation. With a null model both values stay
        // null, so the RecyclerView's adapter is cleared rather than kept from the previous model.
        if ((j & 3) == 0 || pdpYouMayLikeModel == null) {
            youMayLikeAdapter = null;
            recyclerItemDecoration = null;
        } else {
            youMayLikeAdapter = pdpYouMayLikeModel.getYouMayLikeAdapter();
            recyclerItemDecoration = pdpYouMayLikeModel.getYouMayLikeItemDecoration();
        }
        if ((j & 3) != 0) {
            rvYouMayLike.setAdapter(youMayLikeAdapter);
            ViewUtilsKt.setItemDecoration(rvYouMayLike, recyclerItemDecoration);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing does no harm, because executeBindings tests bits 1 and 2
            // together with the same mask.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Nothing is registered for observation here, so the model is re-read only after setModel
        // or invalidateAll.
        return false;
    }

    @Override // app.databinding.YouMayLikeBindingBase
    public final void setModel(PdpYouMayLikeModel pdpYouMayLikeModel) {
        model = pdpYouMayLikeModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only id 219, the one setModel notifies, is accepted; a wrong value type fails the cast.
        if (219 != i) {
            return false;
        }
        setModel((PdpYouMayLikeModel) obj);
        return true;
    }
}
