/*
 * Describes the binding for a product title and subtitle sheet: a seller info view plus text views
 * for brand, code, color and name, driven by one CartProduct variable. A subclass implements the
 * abstract setCartProduct, and getCartProduct reads the product back from the protected field.
 * Instances come from inflate or bind, which reach ViewDataBinding with
 * view_pdp_sheet_title_and_subtitle_cc as the layout id. The overloads without a component get the
 * default component and pass null onward.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.cart.SellerInfoView;
import com.welderel.uidesignsystem.components.TextViewLatoBold;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

import core.mobile.cart.model.CartProduct;

public abstract class ViewPdpSheetTitleAndSubtitleCcBinding extends ViewDataBinding {

    @NonNull
    public final SellerInfoView sellerView;

    @NonNull
    public final TextViewLatoRegular textViewProductBrandName;

    @NonNull
    public final TextViewLatoRegular textViewProductCode;

    @NonNull
    public final TextViewLatoRegular textViewProductColor;

    @NonNull
    public final TextViewLatoBold textViewProductName;

    /**
     * Protected so a subclass can write it. Nothing in this class sets it, so it stays null until
     * a subclass does.
     */
    protected CartProduct mCartProduct;

    public ViewPdpSheetTitleAndSubtitleCcBinding(Object component, View view, int localFieldCount,
                                                    SellerInfoView sellerView, TextViewLatoRegular textViewProductBrandName, TextViewLatoRegular textViewProductCode, TextViewLatoRegular textViewProductColor, TextViewLatoBold textViewProductName) {
        super(component, view, localFieldCount);
        this.sellerView = sellerView;
        this.textViewProductBrandName = textViewProductBrandName;
        this.textViewProductCode = textViewProductCode;
        this.textViewProductColor = textViewProductColor;
        this.textViewProductName = textViewProductName;
    }

    @NonNull
    public static ViewPdpSheetTitleAndSubtitleCcBinding inflate(@NonNull LayoutInflater inflater,
                                                                ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * This class only declares the setter; implementations decide how the product reaches the
     * views.
     */
    public abstract void setCartProduct(CartProduct variable);

    public CartProduct getCartProduct() {
        // Returns the product a subclass last stored, or null if none was stored.
        return mCartProduct;
    }

    @Deprecated
    @NonNull
    public static ViewPdpSheetTitleAndSubtitleCcBinding inflate(@NonNull LayoutInflater inflater,
                                                                ViewGroup root, boolean attachToRoot, Object component) {
        // The cast expects the layout id to map to a subclass of this type. With attachToRoot
        // false, root only provides layout parameters.
        return (ViewPdpSheetTitleAndSubtitleCcBinding) ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.view_pdp_sheet_title_and_subtitle_cc, root, attachToRoot, component);
    }

    @NonNull
    public static ViewPdpSheetTitleAndSubtitleCcBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ViewPdpSheetTitleAndSubtitleCcBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates detached, so the caller must place getRoot() in a container.
        return (ViewPdpSheetTitleAndSubtitleCcBinding) ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.view_pdp_sheet_title_and_subtitle_cc, null, false, component);
    }

    public static ViewPdpSheetTitleAndSubtitleCcBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewPdpSheetTitleAndSubtitleCcBinding bind(@NonNull View view, Object component) {
        // Wraps views already inflated from this layout and passes the component argument through
        // to ViewDataBinding unchanged.
        return (ViewPdpSheetTitleAndSubtitleCcBinding) ViewDataBinding.bind(component, view, CheckoutResourceIds.layout.view_pdp_sheet_title_and_subtitle_cc);
    }
}
