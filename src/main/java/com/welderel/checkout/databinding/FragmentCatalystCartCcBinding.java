/*
 * Holds typed references to the views of the fragment_catalyst_cart_cc layout and provides static
 * factories to inflate or bind it. Most of the screen's content areas are ComposeView hosts. Three
 * fields are nested bindings for included layouts: the API error, empty cart and network error
 * layouts. Alongside the views, the binding carries a CartViewModel in a protected field. The
 * setter for that field is abstract and the getter reads it directly. As in the sibling binding
 * classes, the short factories pass a null last argument to deprecated overloads, which use
 * R.layout.fragment_catalyst_cart_cc.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.checkout.cart.CartViewModel;
import com.welderel.checkout.shipping.GenericAlertCardView;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.belnefen.zone.ui.views.SelectedZoneView;

public abstract class FragmentCatalystCartCcBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view, so its own fields reach the views of the included error
     * layout.
     */
    @NonNull
    public final LayoutApiErrorCcBinding apiErrorLayout;

    @NonNull
    public final ComposeView canjeaYaBanner;

    /**
     * A project view type taken straight from the layout. This binding makes no calls on it.
     */
    @NonNull
    public final GenericAlertCardView cartGenericAlert;

    @NonNull
    public final ComposeView cartToastView;

    @NonNull
    public final Toolbar cartToolbar;

    @NonNull
    public final ComposeView checkoutSummary;

    @NonNull
    public final ComposeView composeBottomSheet;

    @NonNull
    public final ComposeView composeShippingSelector;

    @NonNull
    public final View customAlertPadding;

    /**
     * Nested binding for the included empty-cart layout. Its root lives inside this hierarchy, not
     * in a separate one.
     */
    @NonNull
    public final LayoutEmptyCartCcBinding emptyCartLayout;

    @NonNull
    public final View geofinderPadding;

    @NonNull
    public final SelectedZoneView geofinderView;

    @NonNull
    public final ImageView heart;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final CoordinatorLayout layoutMain;

    @NonNull
    public final ComposeView listsCoachmark;

    /**
     * Nested binding for the included network-error layout.
     */
    @NonNull
    public final LayoutNetworkErrorCcBinding networkErrorLayout;

    @NonNull
    public final FARecyclerView productList;

    @NonNull
    public final ComposeView promotionBottomSheetsContainer;

    @NonNull
    public final AppCompatTextView txtToolbarTitle;

    @NonNull
    public final ComposeView warrantyContainer;

    @NonNull
    public final ComposeView yapeBanner;

    /**
     * ConstraintLayout container, kept apart from geofinderView, which has type SelectedZoneView.
     */
    @NonNull
    public final ConstraintLayout zoneView;

    /**
     * Protected so that the subclass implementing setCartViewModel can store the model. Nothing in
     * this class writes it.
     */
    protected CartViewModel mCartViewModel;

    /**
     * Takes 23 view or nested-binding references, each assigned unchanged to the final field of
     * the same name.
     */
    public FragmentCatalystCartCcBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LayoutApiErrorCcBinding apiErrorLayout,
            ComposeView canjeaYaBanner, GenericAlertCardView cartGenericAlert,
            ComposeView cartToastView, Toolbar cartToolbar, ComposeView checkoutSummary,
            ComposeView composeBottomSheet, ComposeView composeShippingSelector,
            View customAlertPadding, LayoutEmptyCartCcBinding emptyCartLayout,
            View geofinderPadding, SelectedZoneView geofinderView, ImageView heart,
            ImageView imgBack, CoordinatorLayout layoutMain, ComposeView listsCoachmark,
            LayoutNetworkErrorCcBinding networkErrorLayout, FARecyclerView productList,
            ComposeView promotionBottomSheetsContainer, AppCompatTextView txtToolbarTitle,
            ComposeView warrantyContainer, ComposeView yapeBanner, ConstraintLayout zoneView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apiErrorLayout = apiErrorLayout;
        this.canjeaYaBanner = canjeaYaBanner;
        this.cartGenericAlert = cartGenericAlert;
        this.cartToastView = cartToastView;
        this.cartToolbar = cartToolbar;
        this.checkoutSummary = checkoutSummary;
        this.composeBottomSheet = composeBottomSheet;
        this.composeShippingSelector = composeShippingSelector;
        this.customAlertPadding = customAlertPadding;
        this.emptyCartLayout = emptyCartLayout;
        this.geofinderPadding = geofinderPadding;
        this.geofinderView = geofinderView;
        this.heart = heart;
        this.imgBack = imgBack;
        this.layoutMain = layoutMain;
        this.listsCoachmark = listsCoachmark;
        this.networkErrorLayout = networkErrorLayout;
        this.productList = productList;
        this.promotionBottomSheetsContainer = promotionBottomSheetsContainer;
        this.txtToolbarTitle = txtToolbarTitle;
        this.warrantyContainer = warrantyContainer;
        this.yapeBanner = yapeBanner;
        this.zoneView = zoneView;
    }

    /**
     * Abstract, so storing the model and any rebind it needs are left to the subclass.
     */
    public abstract void setCartViewModel(CartViewModel cartViewModel);

    /**
     * Returns the field as it stands, without copying. This class never assigns it.
     */
    public CartViewModel getCartViewModel() {
        return mCartViewModel;
    }

    @NonNull
    public static FragmentCatalystCartCcBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The null argument selects the (LayoutInflater, Object) overload, so nothing is attached
        // to a parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentCatalystCartCcBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Only adds the null component argument. root and attachToRoot are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentCatalystCartCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The null argument selects the (View, Object) overload. The view should be this layout's
        // root so the cast holds.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static FragmentCatalystCartCcBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object dummy) {
        // When attachToRoot is true and root is non-null, the inflated hierarchy becomes a child
        // of root. Otherwise root only supplies layout params.
        return (FragmentCatalystCartCcBinding) inflateInternal(inflater, R.layout.fragment_catalyst_cart_cc, root, attachToRoot, dummy);
    }

    @Deprecated
    @NonNull
    public static FragmentCatalystCartCcBinding inflate(@NonNull LayoutInflater inflater,
            Object dummy) {
        // Inflates with no parent and does not attach, so the caller places the returned root
        // view.
        return (FragmentCatalystCartCcBinding) inflateInternal(inflater, R.layout.fragment_catalyst_cart_cc, null, false, dummy);
    }

    @Deprecated
    public static FragmentCatalystCartCcBinding bind(@NonNull View view, Object dummy) {
        // Casts whatever the base bind returns for this layout id to this type.
        return (FragmentCatalystCartCcBinding)bind(dummy, view, R.layout.fragment_catalyst_cart_cc);
    }
}
