/*
 * Holds the views of the vertical product card, the nested binding of its pricing row, and the
 * three variables the card renders. Each variable has an abstract setter for the concrete binding
 * and a protected field that the getters read back. A second set of accessors offers the same
 * variables and views under other names: each alias setter calls the matching abstract setter, and
 * each alias getter reads the same field or view. The static factories inflate or bind
 * widget_product_view with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableMap;
import androidx.databinding.ViewDataBinding;

import app.productlist.ProductClickListener;
import com.solvelia.productselector.ColorRadioGroup;
import com.solvelia.widget.favorites.FavouritesButton;
import com.solvelia.widget.productview.ProductViewDataModel;
import com.solvelia.widget.promotionview.PromotionTagsView;

import productlist.CountdownState;

/**
 * Vertical product card (widget_product_view): the views it binds, the included pricing row and
 * its three variables: the product, the countdown map of the card's promotions and the click
 * listener. Two observable slots: the countdown map and the included row.
 */
public abstract class ProductViewBindingBase extends ViewDataBinding {

    public final ColorRadioGroup colorSelector;
    public final ComposeView composeView;
    public final FavouritesButton favouritesButton;
    public final ImageView cmrIconView;
    public final TextView discountBadge;
    public final ImageView productImage;
    public final PromotionTagsView promotionTags;
    public final ComposeView tooltipView;
    public final TextView titleTextView;
    public final TextView mxnPriceText;
    public final TextView outOfStockView;
    public final TextView cmrPpumText;
    public final TextView regularPpumText;
    public final TextView brandText;
    public final TextView subtitleText;
    public final TextView nameText;
    public final TextView cmrPriceText;
    public final TextView discountedPriceText;
    public final TextView normalPriceText;
    public final TextView promotedBadge;
    /**
     * A nested binding for the included row, not a plain view; the row's own views are reached
     * through it.
     */
    public final ProductViewBinding6 pricingBinding;

    protected ProductViewDataModel productData;
    /**
     * An ObservableMap, so once the concrete binding registers it in a slot, changes to its
     * entries can trigger a rebind of the card.
     */
    protected ObservableMap<String, CountdownState> dataListener;
    protected ProductClickListener productClickListener;

    public ProductViewBindingBase(DataBindingComponent bindingComponent, View root,
            ColorRadioGroup colorSelector, ComposeView composeView, FavouritesButton favouritesButton,
            ImageView cmrIconView, TextView discountBadge, ImageView productImage,
            PromotionTagsView promotionTags, ComposeView tooltipView, TextView titleTextView,
            TextView mxnPriceText, TextView outOfStockView, TextView cmrPpumText,
            TextView regularPpumText, TextView brandText, TextView subtitleText, TextView nameText,
            TextView cmrPriceText, TextView discountedPriceText, TextView normalPriceText,
            TextView promotedBadge, ProductViewBinding6 pricingBinding) {
        super(bindingComponent, root, 2);
        this.colorSelector = colorSelector;
        this.composeView = composeView;
        this.favouritesButton = favouritesButton;
        this.cmrIconView = cmrIconView;
        this.discountBadge = discountBadge;
        this.productImage = productImage;
        this.promotionTags = promotionTags;
        this.tooltipView = tooltipView;
        this.titleTextView = titleTextView;
        this.mxnPriceText = mxnPriceText;
        this.outOfStockView = outOfStockView;
        this.cmrPpumText = cmrPpumText;
        this.regularPpumText = regularPpumText;
        this.brandText = brandText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.cmrPriceText = cmrPriceText;
        this.discountedPriceText = discountedPriceText;
        this.normalPriceText = normalPriceText;
        this.promotedBadge = promotedBadge;
        this.pricingBinding = pricingBinding;
    }

    public abstract void setProductData(ProductViewDataModel productData);

    public abstract void setDataListener(ObservableMap<String, CountdownState> dataListener);

    public abstract void setProductClickListener(ProductClickListener productClickListener);

    // ProductView reads the variables and views under the card's names: productModel,
    // promotionMap, lineItemListener, favouriteButton and rowBinding.

    /** The card's BIA badge, looked up by id (null where the layout has none). */
    public View getBiaProductView() {
        // Searches the whole card hierarchy on every call and keeps no reference, so each call
        // pays a fresh lookup.
        return getRoot().findViewById(com.solvelia.R.id.bia_product_view);
    }

    public ProductViewDataModel getProductModel() {
        // Returns productData as stored; it holds a value only after the concrete setProductData
        // or code in this package writes the field.
        return productData;
    }

    public void setProductModel(ProductViewDataModel productModel) {
        // Goes through the abstract setter, so whatever the concrete setter does with a new value
        // also happens when this name is used; writing productData directly would bypass it.
        setProductData(productModel);
    }

    public ObservableMap<String, CountdownState> getPromotionMap() {
        // Same map object as dataListener; null until one has been stored.
        return dataListener;
    }

    public void setPromotionMap(ObservableMap<String, CountdownState> promotionMap) {
        // Delegates to setDataListener, so setting the map under either name has the same effect.
        setDataListener(promotionMap);
    }

    public ProductClickListener getLineItemListener() {
        // Reads productClickListener, the same field behind the listener's other name.
        return productClickListener;
    }

    public void setLineItemListener(ProductClickListener lineItemListener) {
        // Delegates to setProductClickListener, so the concrete binding's handling of the listener
        // is not skipped.
        setProductClickListener(lineItemListener);
    }

    public FavouritesButton getFavouriteButton() {
        // Same instance as the favouritesButton field, fixed at construction.
        return favouritesButton;
    }

    public ProductViewBinding6 getRowBinding() {
        // Same instance as pricingBinding, fixed at construction.
        return pricingBinding;
    }

    @androidx.annotation.NonNull
    public static ProductViewBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the card's root view.
        return androidx.databinding.ViewDataBinding.<ProductViewBindingBase>inflateInternal(inflater, com.solvelia.R.layout.widget_product_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ProductViewBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent: the card root's layout_ attributes are dropped, so the caller sets params
        // when adding it.
        return androidx.databinding.ViewDataBinding.<ProductViewBindingBase>inflateInternal(inflater, com.solvelia.R.layout.widget_product_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProductViewBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must be the root of a widget_product_view layout; the result is cast to this
        // class.
        return (ProductViewBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.widget_product_view);
    }
}
