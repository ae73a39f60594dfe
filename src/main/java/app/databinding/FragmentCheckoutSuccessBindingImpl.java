package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.BR;
import com.solvelia.R;
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragmentViewModel;

/** Binds the view model (BR.checkoutSuccessVM) and its order number; the fragment fills the gif and the list. */
public final class FragmentCheckoutSuccessBindingImpl extends FragmentCheckoutSuccessBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gifImage, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.orderNumberText, 3);
    }
    private long mDirtyFlags = -1L;

    public FragmentCheckoutSuccessBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private FragmentCheckoutSuccessBindingImpl(View root, Object[] b) {
        super(null, root, (ImageView) b[1], (RecyclerView) b[2], (TextView) b[3]);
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
        // Field 0 is the view model's order number, set once the success bundle is read.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ObservableField<String> orderNumber = mBaseViewModel != null ? mBaseViewModel.getOrderNumber() : null;
        updateRegistration(0, orderNumber);
        TextViewBindingAdapter.setText(orderNumberText, orderNumber != null ? orderNumber.get() : null);
    }
}
