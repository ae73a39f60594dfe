/*
 * Declares the views of a carousel cell together with a cartProduct variable and static factories
 * that inflate or bind the item_new_sfl_cell_carousel_cc layout. Two of the fields are included
 * sub-bindings for the price and add-to-cart block and for the title and subtitle. The product is
 * written only through the abstract setter, which a concrete subclass implements, and read back
 * through getCartProduct.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FATextView;

import core.mobile.cart.model.CartProduct;

public abstract class ItemNewSflCellCarouselCcBinding extends ViewDataBinding {

    /**
     * An included sub-binding, so the views of the price and add-to-cart block are reached through
     * it rather than through fields of this class.
     */
    @NonNull
    public final LayoutCartPriceAndAddToCartCcBinding addToCartAndCartPrice;

    @NonNull
    public final ConstraintLayout carouselParent;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatImageView imageFrame;

    @NonNull
    public final ImageView imgCross;

    @NonNull
    public final AppCompatImageView imgWarning;

    /**
     * Also an included sub-binding; its title and subtitle views live inside it.
     */
    @NonNull
    public final LayoutCartItemTitleSubtitleCcBinding layoutTitleAndSubtitle;

    @NonNull
    public final ConstraintLayout noDisponibleWarning;

    @NonNull
    public final FATextView tvWarning;

    /**
     * Holds whatever the concrete setCartProduct last stored, and stays null until that setter
     * runs.
     */
    protected CartProduct mCartProduct;

    /**
     * Stores the views and included bindings that the subclass passes after mapping;
     * localFieldCount passes through unchanged.
     */
    public ItemNewSflCellCarouselCcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welderel.checkout.databinding.LayoutCartPriceAndAddToCartCcBinding addToCartAndCartPrice
        , androidx.constraintlayout.widget.ConstraintLayout carouselParent
        , android.widget.LinearLayout container
        , androidx.appcompat.widget.AppCompatImageView imageFrame
        , android.widget.ImageView imgCross
        , androidx.appcompat.widget.AppCompatImageView imgWarning
        , com.welderel.checkout.databinding.LayoutCartItemTitleSubtitleCcBinding layoutTitleAndSubtitle
        , androidx.constraintlayout.widget.ConstraintLayout noDisponibleWarning
        , FATextView tvWarning
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCartAndCartPrice = addToCartAndCartPrice;
        this.carouselParent = carouselParent;
        this.container = container;
        this.imageFrame = imageFrame;
        this.imgCross = imgCross;
        this.imgWarning = imgWarning;
        this.layoutTitleAndSubtitle = layoutTitleAndSubtitle;
        this.noDisponibleWarning = noDisponibleWarning;
        this.tvWarning = tvWarning;
    }

    /**
     * Implemented by the concrete binding; getCartProduct returns only what that implementation
     * puts in mCartProduct.
     */
    public abstract void setCartProduct(@Nullable CartProduct cartProduct);

    /**
     * Returns the stored reference itself, which is null before any product has been set.
     */
    @Nullable
    public CartProduct getCartProduct() {
        return mCartProduct;
    }

    /**
     * Inflates with no parent, so no layout params are applied and the cell is attached nowhere.
     */
    @NonNull
    public static ItemNewSflCellCarouselCcBinding inflate(@NonNull LayoutInflater inflater) {
        // touches the data binding setup before inflating
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Takes an explicit binding component and passes it straight to inflateInternal with this
     * cell's layout id.
     */
    @Deprecated
    @NonNull
    public static ItemNewSflCellCarouselCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemNewSflCellCarouselCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.item_new_sfl_cell_carousel_cc, null, false, bindingComponent);
    }

    /**
     * root supplies layout params for the cell, and attachToRoot decides whether the cell is also
     * added to root.
     */
    @NonNull
    public static ItemNewSflCellCarouselCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ItemNewSflCellCarouselCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemNewSflCellCarouselCcBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.item_new_sfl_cell_carousel_cc, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an existing view inflated from this layout instead of inflating a new one.
     */
    public static ItemNewSflCellCarouselCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ItemNewSflCellCarouselCcBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemNewSflCellCarouselCcBinding)ViewDataBinding.bind(bindingComponent, view, CheckoutResourceIds.layout.item_new_sfl_cell_carousel_cc);
    }

}
