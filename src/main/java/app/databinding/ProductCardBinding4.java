/*
 * Holds the twenty-two views of the item_product_card row and the ProductItemViewModel shown in
 * it. The constructor keeps each view the concrete binding passes in, setViewModel is abstract so
 * that binding decides how the model's fields reach the views, and getViewModel returns what the
 * public viewModel field holds. The static inflate overloads create the row from item_product_card
 * through DataBindingUtil, and bind attaches to an existing view, so callers get the binding
 * without naming the concrete class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.catalog.viewmodel.ProductItemViewModel;
import com.solvelia.productselector.ColorRadioGroup;
import com.solvelia.widget.favorites.FavouritesButton;
import com.solvelia.widget.promotionview.PromotionTagsView;

/**
 * The product card row (layout item_product_card) bound to a ProductItemViewModel: image,
 * favourites button, offer and promotion tags, brand, name, packaging, prices, the quantity
 * stepper and the colour swatches. The subclass (NavigationActions) binds the model's fields.
 */
public abstract class ProductCardBinding4 extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayoutFavLayout;
    @NonNull
    public final ConstraintLayout linearLayoutProductHeader1;
    @NonNull
    public final ColorRadioGroup colorRadioGroup;
    @NonNull
    public final ConstraintLayout linearLayoutProductHeader3;
    @NonNull
    public final TextView textBadge;
    @NonNull
    public final FavouritesButton textFavouritesButton;
    @NonNull
    public final ImageView textLotsButton;
    @NonNull
    public final TextView textOfferTag;
    @NonNull
    public final ImageView textProductIcon;
    @NonNull
    public final ImageButton textQuantityDecrement;
    @NonNull
    public final ImageButton textQuantityIncrement;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textBrand;
    @NonNull
    public final TextView textFruit;
    @NonNull
    public final PromotionTagsView textPromotionTags;
    @NonNull
    public final TextView textProductLayout;
    @NonNull
    public final TextView textProductName;
    @NonNull
    public final TextView textProductPackaging;
    @NonNull
    public final TextView textProductPrice;
    @NonNull
    public final TextView textProductQuantity;
    @NonNull
    public final TextView textProductTotal;
    @NonNull
    public final TextView textQuantity;

    /** The bound model; the subclass's setViewModel stores it here. */
    @Nullable
    public ProductItemViewModel viewModel;

    protected ProductCardBinding4(DataBindingComponent _bindingComponent, View _root,
            LinearLayout linearLayoutFavLayout, ConstraintLayout linearLayoutProductHeader1,
            ColorRadioGroup colorRadioGroup, ConstraintLayout linearLayoutProductHeader3,
            TextView textBadge, FavouritesButton textFavouritesButton, ImageView textLotsButton,
            TextView textOfferTag, ImageView textProductIcon, ImageButton textQuantityDecrement,
            ImageButton textQuantityIncrement, ProgressBar progressBar, TextView textBrand,
            TextView textFruit, PromotionTagsView textPromotionTags, TextView textProductLayout,
            TextView textProductName, TextView textProductPackaging, TextView textProductPrice,
            TextView textProductQuantity, TextView textProductTotal, TextView textQuantity) {
        // 23 local observable slots: the subclass registers one per observed model field.
        super(_bindingComponent, _root, 23);
        this.linearLayoutFavLayout = linearLayoutFavLayout;
        this.linearLayoutProductHeader1 = linearLayoutProductHeader1;
        this.colorRadioGroup = colorRadioGroup;
        this.linearLayoutProductHeader3 = linearLayoutProductHeader3;
        this.textBadge = textBadge;
        this.textFavouritesButton = textFavouritesButton;
        this.textLotsButton = textLotsButton;
        this.textOfferTag = textOfferTag;
        this.textProductIcon = textProductIcon;
        this.textQuantityDecrement = textQuantityDecrement;
        this.textQuantityIncrement = textQuantityIncrement;
        this.progressBar = progressBar;
        this.textBrand = textBrand;
        this.textFruit = textFruit;
        this.textPromotionTags = textPromotionTags;
        this.textProductLayout = textProductLayout;
        this.textProductName = textProductName;
        this.textProductPackaging = textProductPackaging;
        this.textProductPrice = textProductPrice;
        this.textProductQuantity = textProductQuantity;
        this.textProductTotal = textProductTotal;
        this.textQuantity = textQuantity;
    }

    public abstract void setViewModel(@Nullable ProductItemViewModel viewModel);

    @Nullable
    public ProductItemViewModel getViewModel() {
        // Reads the public field directly, so a value assigned to viewModel without setViewModel
        // is returned here too, even though no views were rebound for it.
        return viewModel;
    }

    @NonNull
    public static ProductCardBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns a generic binding; the result is cast to
        // ProductCardBinding4 on return, which holds as long as item_product_card is the layout
        // that produces this class.
        return DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_product_card, root,
                attachToRoot);
    }

    @NonNull
    public static ProductCardBinding4 inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attach; with no parent the
        // root's layout_ attributes are dropped, so the caller supplies layout params when it adds
        // the view.
        return DataBindingUtil.inflate(inflater, com.solvelia.R.layout.item_product_card, null,
                false);
    }

    public static ProductCardBinding4 bind(@NonNull View view) {
        // Unlike the inflate overloads, the layout is read from the view's binding tag rather than
        // fixed to item_product_card; the result is cast to ProductCardBinding4, so a view
        // inflated from another binding layout fails the cast.
        return DataBindingUtil.bind(view);
    }
}
