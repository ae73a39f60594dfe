package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.H_2;
import androidx.databinding.h_2;

import com.welderel.checkout.R_2;
import com.welderel.uidesignsystem.components.FAImageView;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;

/**
 * Typed access to the four views of layout_product_list_cc. Each field is final and set once, in
 * the constructor.
 */
public abstract class LayoutProductListCcBinding extends H_2 {

    @NonNull
    public final FAImageView imgCartListDropdown;
    @NonNull
    public final FARecyclerView rvCartList;
    @NonNull
    public final FATextView tvProductQuantity;
    @NonNull
    public final FATextView txtProductName;

    /**
     * _localFieldCount goes straight to the parent. The Impl subclass passes 0 because it observes
     * no fields.
     */
    public LayoutProductListCcBinding(Object _bindingComponent, View _root, int _localFieldCount, FAImageView imgCartListDropdown, FARecyclerView rvCartList, FATextView tvProductQuantity, FATextView txtProductName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCartListDropdown = imgCartListDropdown;
        this.rvCartList = rvCartList;
        this.tvProductQuantity = tvProductQuantity;
        this.txtProductName = txtProductName;
    }
    /**
     * Delegates to the four-argument form with a null component.
     */
    public static LayoutProductListCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl defaultMapper = h_2.a;
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static LayoutProductListCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutProductListCcBinding)H_2.inflateInternal(inflater, R_2.layout.layout_product_list_cc, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching. The caller must add the root to a parent.
     */
    public static LayoutProductListCcBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl defaultMapper = h_2.a;
        return inflate(inflater, null);
    }
    @Deprecated
    public static LayoutProductListCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutProductListCcBinding)H_2.inflateInternal(inflater, R_2.layout.layout_product_list_cc, null, false, component);
    }
    /**
     * Delegates with a null component. The result is cast to this type, so the view should be the
     * root of layout_product_list_cc.
     */
    public static LayoutProductListCcBinding bind(@NonNull View view) {
        DataBinderMapperImpl defaultMapper = h_2.a;
        return bind(view, null);
    }
    @Deprecated
    public static LayoutProductListCcBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutProductListCcBinding)H_2.bind(component, view, R_2.layout.layout_product_list_cc);
    }
}
