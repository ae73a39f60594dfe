/*
 * Abstract binding for a cart cell layout, exposing the cell's direct views plus nested bindings
 * for its included sub-layouts. Two nullable CartProduct variables, cartProduct and
 * connectProduct, sit in protected fields that only the subclass's abstract setters write; the
 * getters just read them back. The static factories mirror those of the other item bindings,
 * inflating or binding the item_new_cart_cell_cc layout, with the non-deprecated overloads passing
 * a null binding component.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;

import core.mobile.cart.model.CartProduct;

public abstract class ItemNewCartCellCcBinding extends ViewDataBinding {
@NonNull
public final Barrier cartWarningBarrier;
@NonNull
public final ConstraintLayout constraintLayout;
@NonNull
public final ImageView itemOptions;
/**
 * Included layouts are exposed as their own bindings, so their views are reached through these
 * objects rather than as fields here.
 */
@NonNull
public final LayoutCartPromotionsSelectionCcBinding layoutAddPromotion;
/**
 * Services and warranty reuse the same nested binding type, each held in its own field.
 */
@NonNull
public final NewLayoutWarrantyAndServiceSelectionCcBinding layoutCartServices;
@NonNull
public final NewLayoutWarrantyAndServiceSelectionCcBinding layoutCartWarranty;
@NonNull
public final LayoutNoviosProductTextCcBinding layoutNovios;
@NonNull
public final LayoutAvailabilityOptionsBinding lytAvailabilityOptions;
@NonNull
public final ConstraintLayout newCartItemLayout;
@NonNull
public final NewLayoutConnectProductDetailsCcBinding newLayoutConnectProductDetails;
@NonNull
public final NewLayoutAddToCartProductDetailsCcBinding newLayoutProductDetails;
@NonNull
public final LayoutSimilarProductsShippingLocationCcBinding outOfStockLayout;
@NonNull
public final Barrier productDetailsBarrier;
@NonNull
public final Barrier promotionLayoutBarrier;
@NonNull
public final View vwTopDivider;
/**
 * Null until setCartProduct is called on the concrete subclass.
 */
@Nullable
protected CartProduct mCartProduct;
/**
 * Kept apart from mCartProduct; both are CartProduct, so callers must set each through its own
 * setter.
 */
@Nullable
protected CartProduct mConnectProduct;
/**
 * The subclass must pass the views and nested bindings in exactly this parameter order; two
 * Barriers, two ConstraintLayouts and two identical nested binding types sit side by side, so a
 * swap would still compile.
 */
public ItemNewCartCellCcBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier cartWarningBarrier, ConstraintLayout constraintLayout, ImageView itemOptions, LayoutCartPromotionsSelectionCcBinding layoutAddPromotion, NewLayoutWarrantyAndServiceSelectionCcBinding layoutCartServices, NewLayoutWarrantyAndServiceSelectionCcBinding layoutCartWarranty, LayoutNoviosProductTextCcBinding layoutNovios, LayoutAvailabilityOptionsBinding lytAvailabilityOptions, ConstraintLayout newCartItemLayout, NewLayoutConnectProductDetailsCcBinding newLayoutConnectProductDetails, NewLayoutAddToCartProductDetailsCcBinding newLayoutProductDetails, LayoutSimilarProductsShippingLocationCcBinding outOfStockLayout, Barrier productDetailsBarrier, Barrier promotionLayoutBarrier, View vwTopDivider) {
        super(_bindingComponent, _root, _localFieldCount);
    this.cartWarningBarrier = cartWarningBarrier;
    this.constraintLayout = constraintLayout;
    this.itemOptions = itemOptions;
    this.layoutAddPromotion = layoutAddPromotion;
    this.layoutCartServices = layoutCartServices;
    this.layoutCartWarranty = layoutCartWarranty;
    this.layoutNovios = layoutNovios;
    this.lytAvailabilityOptions = lytAvailabilityOptions;
    this.newCartItemLayout = newCartItemLayout;
    this.newLayoutConnectProductDetails = newLayoutConnectProductDetails;
    this.newLayoutProductDetails = newLayoutProductDetails;
    this.outOfStockLayout = outOfStockLayout;
    this.productDetailsBarrier = productDetailsBarrier;
    this.promotionLayoutBarrier = promotionLayoutBarrier;
    this.vwTopDivider = vwTopDivider;
}
    /**
     * Abstract: whether storing a new product triggers a rebind depends on the subclass.
     */
    public abstract void setCartProduct(@Nullable CartProduct cartProduct);
    @Nullable
    public CartProduct getCartProduct() {
        return mCartProduct;
    }
    public abstract void setConnectProduct(@Nullable CartProduct connectProduct);
    @Nullable
    public CartProduct getConnectProduct() {
        return mConnectProduct;
    }
    @NonNull
    public static ItemNewCartCellCcBinding inflate(@NonNull LayoutInflater inflater) {
        // The null literal resolves to the Object binding-component overload, so the cell is
        // inflated with no parent and not attached.
        return inflate(inflater, null);
    }
    @NonNull
    public static ItemNewCartCellCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ItemNewCartCellCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the root's layout parameters from the XML are not applied until the
        // view is added somewhere.
        return inflateInternal(inflater, CheckoutResourceIds.layout.item_new_cart_cell_cc, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemNewCartCellCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, CheckoutResourceIds.layout.item_new_cart_cell_cc, parent, attachToParent, bindingComponent);
    }

    public static ItemNewCartCellCcBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static ItemNewCartCellCcBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind uses the layout id to choose the generated binding; the cast
        // assumes it is this class.
        return (ItemNewCartCellCcBinding)bind(bindingComponent, view, CheckoutResourceIds.layout.item_new_cart_cell_cc);
    }
}
