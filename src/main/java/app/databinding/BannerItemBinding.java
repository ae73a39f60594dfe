/*
 * Binding for the item_checkoutsuccess_banner layout that carries a
 * BannerCheckoutSuccessItemViewModel. Its static factories either inflate the layout or wrap a
 * view already inflated from it, and each goes through the default DataBindingComponent. A
 * concrete subclass implements the model setter.
 */
package app.databinding;

import android.view.View;

import com.solvelia.checkoutv2.presentation.checkoutsuccess.BannerCheckoutSuccessItemViewModel;

import androidx.databinding.ViewDataBinding;

abstract public class BannerItemBinding extends ViewDataBinding {

    public abstract void setBannerViewModel(BannerCheckoutSuccessItemViewModel bannerViewModel);

    /**
     * localFieldCount is passed straight through and sizes the base class's table of observable
     * slots.
     */
    public BannerItemBinding(
        Object appComponent, View parent, int localFieldCount
            ) {
        super(appComponent, parent, localFieldCount);
    }

    public static final int BANNER_INDEX = 0;

    public BannerCheckoutSuccessItemViewModel bannerViewModel;

    /**
     * root and attachToRoot go to the inflater unchanged: with true, the new view is added to
     * root, and with a null root nothing is attached.
     */
    @androidx.annotation.NonNull
    public static BannerItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_checkoutsuccess_banner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the overload above with a null root and false, so the view comes back detached
     * from any parent.
     */
    @androidx.annotation.NonNull
    public static BannerItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_checkoutsuccess_banner, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from item_checkoutsuccess_banner, because the result is
     * cast to this type.
     */
    public static BannerItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return (BannerItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.item_checkoutsuccess_banner);
    }
}
