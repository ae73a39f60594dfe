/*
 * Abstract data-binding holder for the product description screen: an image, a title, a content
 * layout, a list, a progress bar, a shipping promotional component and two ComposeViews, plus a
 * ProductDescriptionViewModel slot. The getters hand out the same view instances as the public
 * fields, under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.ui.productdescription.ProductDescriptionViewModel;
import com.solvelia.ui.dalnero.ShippingPromotionalComponent;

public abstract class ProductDescriptionBinding extends ViewDataBinding {
    public final ComposeView descriptionComposeView;
    public final ImageView imageView;
    public final ConstraintLayout contentLayout;
    public final ComposeView shippingComposeView;
    public ProductDescriptionViewModel viewModel;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final ShippingPromotionalComponent dalneRoView;
    public final TextView titleText;

    public ProductDescriptionBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView2, ComposeView composeView, TextView textView, ConstraintLayout constraintLayout, RecyclerView recyclerView2, ProgressBar progressBar2, ShippingPromotionalComponent shippingPromotionalComponent, ComposeView composeView2) {
        // Passes 4 as the count of observable local fields. Argument order differs from field
        // order: the first ComposeView becomes descriptionComposeView and the last becomes
        // shippingComposeView, and the icon getters below depend on that pairing.
        super(dataBindingComponent, view, 4);
        this.imageView = imageView2;
        this.descriptionComposeView = composeView;
        this.titleText = textView;
        this.contentLayout = constraintLayout;
        this.recyclerView = recyclerView2;
        this.progressBar = progressBar2;
        this.dalneRoView = shippingPromotionalComponent;
        this.shippingComposeView = composeView2;
    }

    /** The compose view that ProductDescriptionActivity draws the cart icon in (and anchors toasts to). */
    public ComposeView getCartIconView() {
        // This is the same instance as descriptionComposeView; there is no separate view for the
        // cart icon.
        return descriptionComposeView;
    }

    /** The compose view that ProductDescriptionActivity draws the search icon in. */
    public ComposeView getSearchIconView() {
        // Returns shippingComposeView, so the search icon shares that view.
        return shippingComposeView;
    }

    public ShippingPromotionalComponent getDalneRoComponent() {
        return dalneRoView;
    }
}
