/*
 * Holds typed references to each id-bearing view of the grey home toolbar layout: navigation
 * icons, a title, a search field with its icons, and cart and bag icons, grouped in containers.
 * There are no bindable variables; callers reach the views through the public fields. Instances
 * come from the static inflate or bind helpers, which pass the layout id to the library and return
 * the binding it builds. The implementing class fills every field once, in the constructor.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welderel.uidesignsystem.components.TextViewLatoRegular;
import com.welderel.uidesignsystem.components.TintableImageView;

public abstract class LayoutAppHomeToolbarGreyCcBinding extends ViewDataBinding {
    /**
     * Every field is final and assigned once in the constructor, so it refers to the same view for
     * the life of the binding.
     */
    @NonNull
    public final LinearLayout containerHamburgerAndBack;
    @NonNull
    public final ImageView imgActionBag;
    @NonNull
    public final TintableImageView ivBack;
    @NonNull
    public final RelativeLayout ivCart;
    @NonNull
    public final ImageView ivHamMenu;
    @NonNull
    public final ImageView ivScanner;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivSearchAction;
    @NonNull
    public final ImageView ivSyte;
    /**
     * The layout's root view; the implementing class passes array slot 0 here.
     */
    @NonNull
    public final ConstraintLayout layoutAppHomeToolbarGrey;
    @NonNull
    public final LinearLayout layoutEnd;
    @NonNull
    public final ConstraintLayout searchConstraintLayout;
    @NonNull
    public final Toolbar searchToolbar;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextViewLatoRegular txtToolbarTitle;

    /**
     * Arguments come in alphabetical field order, not layout order; the implementing class casts
     * each array slot to the type in the matching position.
     */
    public LayoutAppHomeToolbarGreyCcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerHamburgerAndBack
        , ImageView imgActionBag
        , TintableImageView ivBack
        , RelativeLayout ivCart
        , ImageView ivHamMenu
        , ImageView ivScanner
        , ImageView ivSearch
        , ImageView ivSearchAction
        , ImageView ivSyte
        , ConstraintLayout layoutAppHomeToolbarGrey
        , LinearLayout layoutEnd
        , ConstraintLayout searchConstraintLayout
        , Toolbar searchToolbar
        , TextView tvSearch
        , TextViewLatoRegular txtToolbarTitle
        ) {
        // The base class records the component and root and tracks the given number of observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerHamburgerAndBack = containerHamburgerAndBack;
        this.imgActionBag = imgActionBag;
        this.ivBack = ivBack;
        this.ivCart = ivCart;
        this.ivHamMenu = ivHamMenu;
        this.ivScanner = ivScanner;
        this.ivSearch = ivSearch;
        this.ivSearchAction = ivSearchAction;
        this.ivSyte = ivSyte;
        this.layoutAppHomeToolbarGrey = layoutAppHomeToolbarGrey;
        this.layoutEnd = layoutEnd;
        this.searchConstraintLayout = searchConstraintLayout;
        this.searchToolbar = searchToolbar;
        this.tvSearch = tvSearch;
        this.txtToolbarTitle = txtToolbarTitle;
    }

    @NonNull
    public static LayoutAppHomeToolbarGreyCcBinding inflate(@NonNull LayoutInflater inflater) {
        // Picks the (inflater, Object) overload with a null component, so the result has no parent
        // and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static LayoutAppHomeToolbarGreyCcBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards a null component to the four-argument form.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static LayoutAppHomeToolbarGreyCcBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id into root, attaching it only when attachToRoot
        // is true, and returns the matching binding.
        return ViewDataBinding.<LayoutAppHomeToolbarGreyCcBinding>inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.layout_app_home_toolbar_grey_cc, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutAppHomeToolbarGreyCcBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        return ViewDataBinding.<LayoutAppHomeToolbarGreyCcBinding>inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.layout_app_home_toolbar_grey_cc, null, false, component);
    }

    public static LayoutAppHomeToolbarGreyCcBinding bind(@NonNull View view) {
        // Uses the deprecated two-argument bind with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static LayoutAppHomeToolbarGreyCcBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // Delegates to the base bind with this layout's id and casts the result to this type.
        return (LayoutAppHomeToolbarGreyCcBinding)bind(component, view, com.welderel.checkout.CheckoutResourceIds.layout.layout_app_home_toolbar_grey_cc);
    }
}
