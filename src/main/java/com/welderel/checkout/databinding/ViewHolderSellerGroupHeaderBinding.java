/*
 * Exposes typed references to the views of the seller group header: the seller name row with its
 * icon, a select-all checkbox row, dividers, an arrow toggle, and an included warning layout held
 * as its own LayoutSellerItemWarningBinding. Instances come from inflate for a new tree or from
 * bind for an existing one. Each path goes through ViewDataBinding with
 * view_holder_seller_group_header as the layout id. Overloads without a component get the default
 * component and forward null to the deprecated overloads that do the work.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FACheckBox;
import com.welderel.uidesignsystem.components.TextViewLatoBold;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;
import com.welderel.uidesignsystem.components.TextViewLatoSemiBold;

public abstract class ViewHolderSellerGroupHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout cartSellerView;
    @NonNull
    public final ConstraintLayout checkboxVw;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final FACheckBox grpSelectCheckbox;
    @NonNull
    public final AppCompatImageView imgSellerName;
    @NonNull
    public final AppCompatImageView imgVwArrowToggle;
    /**
     * The included warning layout comes as a nested binding rather than a view, so its own views
     * are reached through this object.
     */
    @NonNull
    public final LayoutSellerItemWarningBinding layoutCartWarning;
    @NonNull
    public final ConstraintLayout sellerVwHeader;
    @NonNull
    public final TextViewLatoRegular tvSelectAll;
    @NonNull
    public final TextViewLatoBold tvSellerName;
    @NonNull
    public final TextViewLatoSemiBold tvVendidoPor;
    @NonNull
    public final View vwDivider;

    /**
     * Stores the twelve references as given. ViewHolderSellerGroupHeaderBindingImpl decides which
     * mapped slot feeds each parameter.
     */
    public ViewHolderSellerGroupHeaderBinding(Object component, View view, int localFieldCount,
            ConstraintLayout cartSellerView, ConstraintLayout checkboxVw, View dividerLine,
            FACheckBox grpSelectCheckbox, AppCompatImageView imgSellerName,
            AppCompatImageView imgVwArrowToggle, LayoutSellerItemWarningBinding layoutCartWarning,
            ConstraintLayout sellerVwHeader, TextViewLatoRegular tvSelectAll,
            TextViewLatoBold tvSellerName, TextViewLatoSemiBold tvVendidoPor, View vwDivider) {
        super(component, view, localFieldCount);
        this.cartSellerView = cartSellerView;
        this.checkboxVw = checkboxVw;
        this.dividerLine = dividerLine;
        this.grpSelectCheckbox = grpSelectCheckbox;
        this.imgSellerName = imgSellerName;
        this.imgVwArrowToggle = imgVwArrowToggle;
        this.layoutCartWarning = layoutCartWarning;
        this.sellerVwHeader = sellerVwHeader;
        this.tvSelectAll = tvSelectAll;
        this.tvSellerName = tvSellerName;
        this.tvVendidoPor = tvVendidoPor;
        this.vwDivider = vwDivider;
    }

    @NonNull
    public static ViewHolderSellerGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ViewHolderSellerGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view later.
        return (ViewHolderSellerGroupHeaderBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.view_holder_seller_group_header, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHolderSellerGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ViewHolderSellerGroupHeaderBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Passes no parent, so the layout's root gets no parent layout parameters at inflation and
        // is returned detached.
        return (ViewHolderSellerGroupHeaderBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.view_holder_seller_group_header, null, false, component);
    }

    public static ViewHolderSellerGroupHeaderBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewHolderSellerGroupHeaderBinding bind(@NonNull View view, Object component) {
        // ViewDataBinding uses the layout id to build the matching binding for the view, and the
        // cast expects that binding to be this type.
        return (ViewHolderSellerGroupHeaderBinding)ViewDataBinding.bind(component, view, CheckoutResourceIds.layout.view_holder_seller_group_header);
    }
}
