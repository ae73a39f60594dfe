/*
 * Binds the horizontal product card: the concrete binding for widget_product_view_horizontal
 * passes every view and the included row's binding to the constructor, and implements the three
 * abstract setters. The alias accessors add no state of their own. Each setter alias forwards to
 * its abstract setter, and each getter returns the stored variable or view field as it is, so
 * callers using either naming reach the same values. inflate and bind always use the default
 * DataBindingComponent and this one layout.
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
 * Horizontal product card (widget_product_view_horizontal): the views it binds, the included cart
 * button row and its three variables: the product, the countdown map of the card's promotions
 * (bound as viewModel) and the click listener. Two observable slots: the map and the included row.
 */
public abstract class ProductViewBindingBase2 extends ViewDataBinding {

    public final ColorRadioGroup colorGroup;
    public final ComposeView composeView;
    public final FavouritesButton favouritesButton;
    public final ImageView iconView;
    public final TextView discountText;
    public final ImageView imageView;
    public final PromotionTagsView promotionTags;
    public final TextView mxnText;
    public final TextView cmrText;
    public final TextView regularPpumText;
    public final TextView brandText;
    public final TextView brandFormatText;
    public final TextView nameText;
    public final TextView cmrPriceText;
    public final TextView discountedPriceText;
    public final TextView normalPriceText;
    public final TextView badgeText;
    /**
     * Assigned once in the constructor and final, so getRowBinding always returns the same row
     * binding for this card.
     */
    public final ProductViewBinding6 productBinding;

    /**
     * These three are returned unchanged by the getters below. Java leaves them null until
     * something assigns them, so on a fresh binding getProductModel, getPromotionMap and
     * getLineItemListener return null.
     */
    protected ProductViewDataModel product;
    protected ObservableMap<String, CountdownState> viewModel;
    protected ProductClickListener listener;

    public ProductViewBindingBase2(DataBindingComponent bindingComponent, View root,
            ColorRadioGroup colorGroup, ComposeView composeView, FavouritesButton favouritesButton,
            ImageView iconView, TextView discountText, ImageView imageView,
            PromotionTagsView promotionTags, TextView mxnText, TextView cmrText,
            TextView regularPpumText, TextView brandText, TextView brandFormatText, TextView nameText,
            TextView cmrPriceText, TextView discountedPriceText, TextView normalPriceText,
            TextView badgeText, ProductViewBinding6 productBinding) {
        // The 2 sizes the superclass's table of observable slots. Any slot id the subclass
        // registers must be 0 or 1, because a higher id falls outside that table.
        super(bindingComponent, root, 2);
        this.colorGroup = colorGroup;
        this.composeView = composeView;
        this.favouritesButton = favouritesButton;
        this.iconView = iconView;
        this.discountText = discountText;
        this.imageView = imageView;
        this.promotionTags = promotionTags;
        this.mxnText = mxnText;
        this.cmrText = cmrText;
        this.regularPpumText = regularPpumText;
        this.brandText = brandText;
        this.brandFormatText = brandFormatText;
        this.nameText = nameText;
        this.cmrPriceText = cmrPriceText;
        this.discountedPriceText = discountedPriceText;
        this.normalPriceText = normalPriceText;
        this.badgeText = badgeText;
        this.productBinding = productBinding;
    }

    /**
     * Implemented by the concrete binding for this layout. setProductModel forwards here, so that
     * implementation decides how the product is stored and rebound, and both names behave the
     * same.
     */
    public abstract void setProduct(ProductViewDataModel product);

    public abstract void setViewModel(ObservableMap<String, CountdownState> viewModel);

    public abstract void setListener(ProductClickListener listener);

    // ProductView reads the variables and views under the card's names: productModel,
    // promotionMap, lineItemListener, colorSelector, favouriteButton and rowBinding.

    public ProductViewDataModel getProductModel() {
        return product;
    }

    public void setProductModel(ProductViewDataModel productModel) {
        setProduct(productModel);
    }

    public ObservableMap<String, CountdownState> getPromotionMap() {
        return viewModel;
    }

    public void setPromotionMap(ObservableMap<String, CountdownState> promotionMap) {
        setViewModel(promotionMap);
    }

    public ProductClickListener getLineItemListener() {
        return listener;
    }

    public void setLineItemListener(ProductClickListener lineItemListener) {
        setListener(lineItemListener);
    }

    public ColorRadioGroup getColorSelector() {
        return colorGroup;
    }

    public FavouritesButton getFavouriteButton() {
        return favouritesButton;
    }

    public ProductViewBinding6 getRowBinding() {
        return productBinding;
    }

    @androidx.annotation.NonNull
    public static ProductViewBindingBase2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates widget_product_view_horizontal and asks data binding for the
        // binding mapped to that layout. root supplies the layout params of the card's root view,
        // and attachToRoot decides whether the card is added to root.
        return androidx.databinding.ViewDataBinding.<ProductViewBindingBase2>inflateInternal(inflater, com.solvelia.R.layout.widget_product_view_horizontal, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ProductViewBindingBase2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With no parent, the LayoutInflater cannot resolve the layout_ attributes of the card's
        // root element, so the caller sets layout params when it adds the returned root.
        return androidx.databinding.ViewDataBinding.<ProductViewBindingBase2>inflateInternal(inflater, com.solvelia.R.layout.widget_product_view_horizontal, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProductViewBindingBase2 bind(@androidx.annotation.NonNull android.view.View view) {
        // The view must be the root of an inflated widget_product_view_horizontal, and the cast
        // relies on the binding created for that layout extending this class.
        return (ProductViewBindingBase2) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.widget_product_view_horizontal);
    }

    // ProductView's name for the promotion tag text; the horizontal card's tag is its badge (JUDGEMENT)
    public TextView getTitleTextView() {
        return badgeText;
    }
}
