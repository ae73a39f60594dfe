/*
 * Exposes the image and text views of the shipping delivery option title layout as public final
 * fields. Static entry points either inflate layout_shipping_delivery_option_title_cc or attach to
 * a view that is already inflated. Each overload without a component calls
 * DataBindingUtil.getDefaultComponent and forwards to its overload with a null component. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads end in
 * ViewDataBinding.bind, both using the same layout id.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

public abstract class LayoutShippingDeliveryOptionTitleCcBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgVwDeliveryOption;
    @NonNull
    public final TextViewLatoRegular txtVwDeliveryOption;

    /**
     * Both views are final and assigned only here, from what the concrete subclass finds in the
     * layout.
     */
    public LayoutShippingDeliveryOptionTitleCcBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgVwDeliveryOption, TextViewLatoRegular txtVwDeliveryOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgVwDeliveryOption = imgVwDeliveryOption;
        this.txtVwDeliveryOption = txtVwDeliveryOption;
    }
    /**
     * If root is null, the inflated view is returned unattached whatever attachToRoot says.
     */
    public static LayoutShippingDeliveryOptionTitleCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static LayoutShippingDeliveryOptionTitleCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding for this layout id extends this class.
        return (LayoutShippingDeliveryOptionTitleCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_shipping_delivery_option_title_cc, root, attachToRoot, component);
    }
    public static LayoutShippingDeliveryOptionTitleCcBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // No parent is given, so the caller must attach the returned root itself.
        return inflate(inflater, null);
    }
    @Deprecated
    public static LayoutShippingDeliveryOptionTitleCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no container, so the root's layout params are not resolved against one.
        return (LayoutShippingDeliveryOptionTitleCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_shipping_delivery_option_title_cc, null, false, component);
    }
    public static LayoutShippingDeliveryOptionTitleCcBinding bind(@NonNull View view) {
        // The fetched default component is not passed on; the overload below gets null.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static LayoutShippingDeliveryOptionTitleCcBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view tree without inflating; view should be this layout's root.
        return (LayoutShippingDeliveryOptionTitleCcBinding)ViewDataBinding.bind(component, view, R.layout.layout_shipping_delivery_option_title_cc);
    }
}
