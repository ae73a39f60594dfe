package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.R;
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragmentViewModel;

/** Binding of fragment_checkout_success: the loading gif and the list of order sections. */
public abstract class FragmentCheckoutSuccessBinding extends ViewDataBinding {
    public final ImageView gifImage;
    public final RecyclerView recyclerView;
    protected CheckoutSuccessFragmentViewModel mBaseViewModel;

    protected FragmentCheckoutSuccessBinding(DataBindingComponent bindingComponent, View root, ImageView gifImage, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.gifImage = gifImage;
        this.recyclerView = recyclerView;
    }

    public CheckoutSuccessFragmentViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    public abstract void setBaseViewModel(CheckoutSuccessFragmentViewModel viewModel);

    public static FragmentCheckoutSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCheckoutSuccessBinding>inflateInternal(inflater, R.layout.fragment_checkout_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
