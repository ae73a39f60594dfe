/*
 * Declares the shared shape of the product summary row binding: three view fields filled by the
 * constructor and a bindable model that subclasses render. Callers set the model with setModel,
 * the subclass stores it in mModel and flags a rebind, and getModel reads it back. The static
 * inflate and bind methods return the base type, so callers never name the subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvelia.R;
import com.solvelia.ui.productdescription.model.PdpProductSummaryModel;

/**
 * Binding of item_ty_pdp_product_summary: the product summary row of the product page. The view
 * holder fills composeView (delivery options) and tvPromotion itself; the model binds the name.
 * The mapper builds ItemTyPdpProductSummaryBinding for this layout.
 */
public abstract class ItemTyProductSummaryBinding extends ViewDataBinding {
    public final ComposeView composeView;
    public final TextView tvPromotion;
    public final TextView tvProductName;

    /**
     * Protected so that the subclass's setModel can write it and its executeBindings can read it;
     * null is allowed, and ItemTyPdpProductSummaryBinding then clears the bound texts.
     */
    @Bindable
    protected PdpProductSummaryModel mModel;

    /**
     * localFieldCount goes straight to ViewDataBinding; ItemTyPdpProductSummaryBinding passes 0,
     * so no observable is registered as a local field.
     */
    protected ItemTyProductSummaryBinding(DataBindingComponent component, View root, int localFieldCount,
            ComposeView composeView, TextView tvPromotion, TextView tvProductName) {
        super(component, root, localFieldCount);
        this.composeView = composeView;
        this.tvPromotion = tvPromotion;
        this.tvProductName = tvProductName;
    }

    /**
     * ItemTyPdpProductSummaryBinding stores the model and sets dirty bit 0x1 before requesting a
     * rebind, so the views change only on the next pass.
     */
    public abstract void setModel(@Nullable PdpProductSummaryModel model);

    @Nullable
    public PdpProductSummaryModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemTyProductSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTyProductSummaryBinding>inflateInternal(inflater, R.layout.item_ty_pdp_product_summary, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTyProductSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ItemTyProductSummaryBinding>inflateInternal(inflater, R.layout.item_ty_pdp_product_summary, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTyProductSummaryBinding bind(@NonNull View view) {
        // The cast holds only if the mapper's binding for item_ty_pdp_product_summary extends this
        // class.
        return (ItemTyProductSummaryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ty_pdp_product_summary);
    }
}
