/*
 * Holds the six views of one row in the order quantity popup and the CartPopupItemViewModel bound
 * to them, and inflates that row from item_order_quantity_window. Creation goes through
 * inflateInternal with the default component. The view model then arrives through the abstract
 * setViewModel, whose implementation lives in the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvelia.R;
import com.solvelia.checkoutv2.presentation.cartpopupdialog.CartPopupItemViewModel;

/**
 * Views of one cart popup row (layout item_order_quantity_window): product image and name, the
 * available and requested counts, the stock text and the layout holding the stock message.
 * One variable, viewModel (BR id 28).
 */
public abstract class CartPopupItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView productImageView;
    @NonNull
    public final TextView disponibleView;
    @NonNull
    public final TextView solicitadaView;
    @NonNull
    public final TextView stockView;
    @NonNull
    public final TextView productNameView;
    @NonNull
    public final ConstraintLayout stockMessageLayout;

    /**
     * Null until the subclass's setter stores it; no getter is declared in this class.
     */
    @Nullable
    protected CartPopupItemViewModel viewModel;

    /**
     * Unlike the other bindings, this constructor takes the binding component last, but it still
     * passes it to super first.
     */
    protected CartPopupItemBinding(View root, ImageView productImageView, TextView disponibleView,
            TextView solicitadaView, TextView stockView, TextView productNameView,
            ConstraintLayout stockMessageLayout, DataBindingComponent bindingComponent) {
        // Five observable slots: isDeliverable, productName, disponible, solicitada, productImage.
        super(bindingComponent, root, 5);
        this.productImageView = productImageView;
        this.disponibleView = disponibleView;
        this.solicitadaView = solicitadaView;
        this.stockView = stockView;
        this.productNameView = productNameView;
        this.stockMessageLayout = stockMessageLayout;
    }

    public abstract void setViewModel(@Nullable CartPopupItemViewModel viewModel);

    /**
     * Uses the same layout and default component as the parentless form; the parent only lends
     * layout parameters unless attachToRoot is true.
     */
    @NonNull
    public static CartPopupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<CartPopupItemBinding>inflateInternal(inflater, R.layout.item_order_quantity_window, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CartPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<CartPopupItemBinding>inflateInternal(inflater, R.layout.item_order_quantity_window, null, false, DataBindingUtil.getDefaultComponent());
    }
}
