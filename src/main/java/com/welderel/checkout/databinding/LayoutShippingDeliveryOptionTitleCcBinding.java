package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.H_2;
import androidx.databinding.h_2;

import com.welderel.checkout.R_2;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

/**
 * Typed access to the icon and text of layout_shipping_delivery_option_title_cc. Both fields are
 * final and set once.
 */
public abstract class LayoutShippingDeliveryOptionTitleCcBinding extends H_2 {

    @NonNull
    public final AppCompatImageView imgVwDeliveryOption;
    @NonNull
    public final TextViewLatoRegular txtVwDeliveryOption;

    public LayoutShippingDeliveryOptionTitleCcBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgVwDeliveryOption, TextViewLatoRegular txtVwDeliveryOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgVwDeliveryOption = imgVwDeliveryOption;
        this.txtVwDeliveryOption = txtVwDeliveryOption;
    }
    /**
     * Delegates to the four-argument form with a null component.
     */
    public static LayoutShippingDeliveryOptionTitleCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl defaultMapper = h_2.a;
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static LayoutShippingDeliveryOptionTitleCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutShippingDeliveryOptionTitleCcBinding)H_2.inflateInternal(inflater, R_2.layout.layout_shipping_delivery_option_title_cc, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching. The caller must add the root.
     */
    public static LayoutShippingDeliveryOptionTitleCcBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl defaultMapper = h_2.a;
        return inflate(inflater, null);
    }
    @Deprecated
    public static LayoutShippingDeliveryOptionTitleCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutShippingDeliveryOptionTitleCcBinding)H_2.inflateInternal(inflater, R_2.layout.layout_shipping_delivery_option_title_cc, null, false, component);
    }
    /**
     * The result is cast to this type, so the view should be the root of this layout.
     */
    public static LayoutShippingDeliveryOptionTitleCcBinding bind(@NonNull View view) {
        DataBinderMapperImpl defaultMapper = h_2.a;
        return bind(view, null);
    }
    @Deprecated
    public static LayoutShippingDeliveryOptionTitleCcBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutShippingDeliveryOptionTitleCcBinding)H_2.bind(component, view, R_2.layout.layout_shipping_delivery_option_title_cc);
    }
}
