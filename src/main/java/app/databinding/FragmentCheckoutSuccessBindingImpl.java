package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.BR;
import com.solvelia.R;
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragmentViewModel;

/** Binds only the view model (BR.checkoutSuccessVM); the fragment fills the gif and the list. */
public final class FragmentCheckoutSuccessBindingImpl extends FragmentCheckoutSuccessBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gifImage, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    private long mDirtyFlags = -1L;

    public FragmentCheckoutSuccessBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private FragmentCheckoutSuccessBindingImpl(View root, Object[] b) {
        super(null, root, (ImageView) b[1], (RecyclerView) b[2]);
        ((View) b[0]).setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.checkoutSuccessVM) {
            setBaseViewModel((CheckoutSuccessFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBaseViewModel(CheckoutSuccessFragmentViewModel viewModel) {
        mBaseViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkoutSuccessVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
