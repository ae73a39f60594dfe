/*
 * Exposes four views of the product list layout as public final fields. Static entry points either
 * inflate layout_product_list_cc or attach to a view that is already inflated. Each overload
 * without a component argument calls DataBindingUtil.getDefaultComponent and then forwards to its
 * overload with a null component. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The concrete subclass finds the views and passes
 * them in; this class only stores them.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FAImageView;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class LayoutProductListCcBinding extends ViewDataBinding {

    @NonNull
    public final FAImageView imgCartListDropdown;
    @NonNull
    public final FARecyclerView rvCartList;
    @NonNull
    public final FATextView tvProductQuantity;
    @NonNull
    public final FATextView txtProductName;

    /**
     * The views are assigned once here and never again, because all four fields are final.
     * _localFieldCount comes from the subclass.
     */
    public LayoutProductListCcBinding(Object _bindingComponent, View _root, int _localFieldCount, FAImageView imgCartListDropdown, FARecyclerView rvCartList, FATextView tvProductQuantity, FATextView txtProductName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCartListDropdown = imgCartListDropdown;
        this.rvCartList = rvCartList;
        this.tvProductQuantity = tvProductQuantity;
        this.txtProductName = txtProductName;
    }
    /**
     * With attachToRoot true the new view is added to root. If root is null, nothing is attached
     * and the view is returned on its own.
     */
    public static LayoutProductListCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the component, so this joins the deprecated four-argument path.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static LayoutProductListCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id names this layout, whose concrete binding extends
        // this class.
        return (LayoutProductListCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_list_cc, root, attachToRoot, component);
    }
    public static LayoutProductListCcBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passes no parent, so the inflated view is not attached and its layout params are not
        // resolved against a container.
        return inflate(inflater, null);
    }
    @Deprecated
    public static LayoutProductListCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutProductListCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_list_cc, null, false, component);
    }
    public static LayoutProductListCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Unlike inflate, this creates no views; view should be the root of an inflated
        // layout_product_list_cc.
        return bind(view, null);
    }
    @Deprecated
    public static LayoutProductListCcBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to the existing view tree using the same layout id as inflate, so both paths give
        // the same binding type.
        return (LayoutProductListCcBinding)ViewDataBinding.bind(component, view, R.layout.layout_product_list_cc);
    }
}
