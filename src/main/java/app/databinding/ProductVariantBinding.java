/*
 * Holds the sixteen views of the item_product_list_grid tile and the SearchResultPresenter they
 * display. The concrete binding passes the views to the constructor and implements setViewModel;
 * getViewModel returns the protected viewModel field. The static inflate overloads build a tile
 * from item_product_list_grid with the default binding component, and bind attaches to a view
 * already inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.productcarousel.SearchResultPresenter;
import com.solvelia.R;
import com.solvelia.widget.favorites.FavouritesButton;

/** Product tile of the carousels and lists (item_product_list_grid); ProductCardBinding2 binds it. */
public abstract class ProductVariantBinding extends ViewDataBinding {

    public final ImageButton actionButton;
    public final ConstraintLayout controlsLayout;
    public final FavouritesButton favouritesButton;
    public final ImageView availabilityIcon;
    public final TextView tagText;
    public final ImageButton decreaseButton;
    public final ImageButton increaseButton;
    public final ImageView productImage;
    public final ComposeView productComposeView;
    public final TextView tvMxnSticker;
    public final TextView quantityText;
    public final TextView subtitleText;
    public final TextView availabilityText;
    public final TextView statusText;
    public final TextView titleText;
    public final TextView markerText;

    /**
     * Protected, so only subclasses and this package write it; getViewModel returns null until one
     * of them does.
     */
    protected SearchResultPresenter viewModel;

    protected ProductVariantBinding(DataBindingComponent bindingComponent, View root,
            ImageButton actionButton, ConstraintLayout controlsLayout, FavouritesButton favouritesButton,
            ImageView availabilityIcon, TextView tagText, ImageButton decreaseButton,
            ImageButton increaseButton, ImageView productImage, ComposeView productComposeView,
            TextView tvMxnSticker, TextView quantityText, TextView subtitleText,
            TextView availabilityText, TextView statusText, TextView titleText, TextView markerText) {
        // Eighteen local observable slots, ids 0 to 17, are reserved for registrations made by the
        // implementing binding.
        super(bindingComponent, root, 18);
        this.actionButton = actionButton;
        this.controlsLayout = controlsLayout;
        this.favouritesButton = favouritesButton;
        this.availabilityIcon = availabilityIcon;
        this.tagText = tagText;
        this.decreaseButton = decreaseButton;
        this.increaseButton = increaseButton;
        this.productImage = productImage;
        this.productComposeView = productComposeView;
        this.tvMxnSticker = tvMxnSticker;
        this.quantityText = quantityText;
        this.subtitleText = subtitleText;
        this.availabilityText = availabilityText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.markerText = markerText;
    }

    public abstract void setViewModel(@Nullable SearchResultPresenter viewModel);

    @Nullable
    public SearchResultPresenter getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ProductVariantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params for the tile's root view.
        return ViewDataBinding.<ProductVariantBinding>inflateInternal(inflater, R.layout.item_product_list_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProductVariantBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the tile root's layout_ attributes are dropped, so the caller sets params
        // when adding it.
        return ViewDataBinding.<ProductVariantBinding>inflateInternal(inflater, R.layout.item_product_list_grid, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProductVariantBinding bind(@NonNull View view) {
        // The view must be the root of an item_product_list_grid layout; the returned binding is
        // cast to this class.
        return (ProductVariantBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_product_list_grid);
    }
}
