/*
 * Holds four views of a product details layout as final fields, each set once by the constructor:
 * the add-to-cart button, toolbar, details view and title text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solvelia.checkoutv2.presentation.component.SolveliaProductDetailsView;
import com.solvelia.customviews.CustomToolbar;

public abstract class ProductDetailsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton addToCartButton;
    @NonNull
    public final SolveliaProductDetailsView productDetailsView;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final TextView titleText;

    /**
     * Callers must pass the toolbar before the details view, because this parameter order differs
     * from the order in which the fields are declared.
     */
    public ProductDetailsBinding(DataBindingComponent bindingComponent, View root,
            MaterialButton addToCartButton,
            CustomToolbar toolbar,
            SolveliaProductDetailsView productDetailsView,
            TextView titleText
    ) {
        // Passes 0 as the count of observed fields, so this base registers none.
        super(bindingComponent, root, 0);
        this.addToCartButton = addToCartButton;
        this.toolbar = toolbar;
        this.productDetailsView = productDetailsView;
        this.titleText = titleText;
    }
}
