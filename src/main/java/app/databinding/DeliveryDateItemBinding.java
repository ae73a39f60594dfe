/*
 * Declares the typed view fields and the view-model setter for a delivery-date item, plus static
 * factories that inflate or bind the item's layout through the default binding component. How the
 * view model's observables reach the three text views is decided by DeliveryDateItemBindingImpl,
 * which implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.checkoutv2.presentation.deliverywindow.viewmodel.DeliveryDateItemViewModel;

public abstract class DeliveryDateItemBinding extends ViewDataBinding {


    public static final int NO_ID = 0;

    public DeliveryDateItemViewModel viewModel;

    @NonNull

    public final TextView priceView;

    @NonNull

    public final TextView dateView;

    @NonNull

    public final TextView dayView;

    public DeliveryDateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull TextView priceView, @NonNull TextView dateView, @NonNull TextView dayView) {
        // Four observable slots are reserved, one for each observable field the implementation
        // registers, indices 0 to 3.
        super(bindingComponent, root, 4);

        this.priceView = priceView;


        this.dateView = dateView;


        this.dayView = dayView;

    }


    public abstract void setViewModel(@Nullable DeliveryDateItemViewModel viewModel);

    @androidx.annotation.NonNull
    public static DeliveryDateItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: with true the inflated view is added to root,
        // with false root only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<DeliveryDateItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_delivery_window_date, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DeliveryDateItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return androidx.databinding.ViewDataBinding.<DeliveryDateItemBinding>inflateInternal(inflater, com.solvelia.R.layout.item_delivery_window_date, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DeliveryDateItemBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must be the root of the delivery-date item layout; the result is cast to this
        // binding type.
        return (DeliveryDateItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.item_delivery_window_date);
    }
}
