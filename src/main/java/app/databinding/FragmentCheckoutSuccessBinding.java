package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.R;
import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutSuccessFragmentViewModel;

/** Binding of fragment_checkout_success: the loading gif, the order's number and the list of order sections. */
public abstract class FragmentCheckoutSuccessBinding extends ViewDataBinding {
    public final ImageView gifImage;
    public final RecyclerView recyclerView;
    public final TextView orderNumberText;
    protected CheckoutSuccessFragmentViewModel mBaseViewModel;

    protected FragmentCheckoutSuccessBinding(DataBindingComponent bindingComponent, View root, ImageView gifImage, RecyclerView recyclerView, TextView orderNumberText) {
        super(bindingComponent, root, 1);
        this.gifImage = gifImage;
        this.recyclerView = recyclerView;
        this.orderNumberText = orderNumberText;
    }

    public CheckoutSuccessFragmentViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    public abstract void setBaseViewModel(CheckoutSuccessFragmentViewModel viewModel);

    public static FragmentCheckoutSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentCheckoutSuccessBinding>inflateInternal(inflater, R.layout.fragment_checkout_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
