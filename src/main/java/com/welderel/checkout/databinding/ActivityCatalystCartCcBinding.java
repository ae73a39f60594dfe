/*
 * Typed view holder for the activity_catalyst_cart_cc layout: app bar, included toolbar binding,
 * compose onboarding view, cart navigation host and waiting-room web view. The same chain is used
 * as in the other bindings: the plain bind and inflate overloads fetch the default component and
 * discard it, then call the deprecated overloads, which pass this layout's id and a null component
 * to ViewDataBinding.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.welderel.checkout.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityCatalystCartCcBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    /**
     * A nested binding for an included layout rather than a view; the Impl subclass registers it
     * as contained so its pending state and lifecycle follow this binding.
     */
    @NonNull
    public final LayoutAppHomeToolbarGreyCcBinding layoutAppHomeToolbarGrey;
    @NonNull
    public final ComposeView lytCfgOnboarding;
    @NonNull
    public final FragmentContainerView navHostFragmentCartCc;
    @NonNull
    public final WebView waitingRoomWebView;

    /**
     * The constructor parameter order sets which array slot fills which field; the Impl subclass
     * depends on it when casting its bindings array.
     */
    public ActivityCatalystCartCcBinding(Object obj, View view, int i, AppBarLayout appBarLayout2, LayoutAppHomeToolbarGreyCcBinding layoutAppHomeToolbarGreyCcBinding, ComposeView composeView, FragmentContainerView fragmentContainerView, WebView webView) {
        super(obj, view, i);
        this.appBarLayout = appBarLayout2;
        this.layoutAppHomeToolbarGrey = layoutAppHomeToolbarGreyCcBinding;
        this.lytCfgOnboarding = composeView;
        this.navHostFragmentCartCc = fragmentContainerView;
        this.waitingRoomWebView = webView;
    }

    public static ActivityCatalystCartCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The component fetched above is not passed on; null is used instead.
        return bind(view, null);
    }

    @NonNull
    public static ActivityCatalystCartCcBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static ActivityCatalystCartCcBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivityCatalystCartCcBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityCatalystCartCcBinding) bind(obj, view, R.layout.activity_catalyst_cart_cc);
    }

    @Deprecated
    @NonNull
    public static ActivityCatalystCartCcBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attaching, so the root is returned detached.
        return (ActivityCatalystCartCcBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_catalyst_cart_cc, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityCatalystCartCcBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // viewGroup and z decide whether the root is attached to the parent.
        return (ActivityCatalystCartCcBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_catalyst_cart_cc, viewGroup, z, obj);
    }
}
