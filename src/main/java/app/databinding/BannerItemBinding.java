package app.databinding;

import android.view.View;

import com.solvelia.checkoutv2.presentation.checkoutsuccess.BannerCheckoutSuccessItemViewModel;

import androidx.databinding.ViewDataBinding;

abstract public class BannerItemBinding extends ViewDataBinding {

    public abstract void setBannerViewModel(BannerCheckoutSuccessItemViewModel bannerViewModel);

    public BannerItemBinding(
        Object appComponent, View parent, int localFieldCount
            ) {
        // Unlike the other bases here, the slot count comes from the subclass, and the component
        // is passed untyped as an Object.
        super(appComponent, parent, localFieldCount);
    }

    public static final int BANNER_INDEX = 0;

    public BannerCheckoutSuccessItemViewModel bannerViewModel;
}
