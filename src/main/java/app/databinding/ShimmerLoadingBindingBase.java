/*
 * Holds the address card's eight views for the concrete binding, which passes them to the
 * constructor. The fields are final, so a binding keeps the views of one inflated layout. The 0
 * passed to the superclass reserves no observable slots, which matches a card with no variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The checkout address card (checkoutv2_address_view): address and phone rows with their edit/add
 * links and a shimmer for each while loading. Views in field-name order, as ShimmerLoadingBinding2
 * passes them; no variables.
 */
public abstract class ShimmerLoadingBindingBase extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerViewContainerAddress;
    public final ShimmerFrameLayout shimmerViewContainerPhone;
    public final TextView tvAddressEdit;
    public final TextView tvDeliveryAddress;
    public final TextView tvPhone;
    public final TextView tvPhoneAdd;
    public final TextView tvPhoneEdit;
    public final TextView tvPhoneEmpty;

    protected ShimmerLoadingBindingBase(DataBindingComponent component, View root,
            ShimmerFrameLayout shimmerViewContainerAddress, ShimmerFrameLayout shimmerViewContainerPhone,
            TextView tvAddressEdit, TextView tvDeliveryAddress, TextView tvPhone, TextView tvPhoneAdd,
            TextView tvPhoneEdit, TextView tvPhoneEmpty) {
        super(component, root, 0);
        this.shimmerViewContainerAddress = shimmerViewContainerAddress;
        this.shimmerViewContainerPhone = shimmerViewContainerPhone;
        this.tvAddressEdit = tvAddressEdit;
        this.tvDeliveryAddress = tvDeliveryAddress;
        this.tvPhone = tvPhone;
        this.tvPhoneAdd = tvPhoneAdd;
        this.tvPhoneEdit = tvPhoneEdit;
        this.tvPhoneEmpty = tvPhoneEmpty;
    }

    /**
     * Inflates checkoutv2_address_view with the default DataBindingComponent and returns the
     * binding mapped to that layout. root supplies the layout params of the card's root view, and
     * the card is added to root only when attachToRoot is true.
     */
    public static ShimmerLoadingBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ShimmerLoadingBindingBase>inflateInternal(inflater, com.solvelia.R.layout.checkoutv2_address_view,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
