/*
 * Typed view holder for the activity_payment_cc layout, exposing the app bar, the fragment
 * container that hosts the payment screens and the included toolbar binding. Creation goes through
 * the usual chain: the plain bind and inflate overloads discard the default component and delegate
 * to the deprecated overloads, which hand this layout's id and a null component to
 * ViewDataBinding.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.welderel.checkout.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityPaymentCcBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final FragmentContainerView fragmentContainerForPaymentCc;
    /**
     * A nested binding for the included toolbar layout, not a view, so callers reach its views
     * through it.
     */
    @NonNull
    public final LayoutAppHomeToolbarGreyCcBinding layoutAppHomeToolbarGrey;

    /**
     * The fragment container comes before the toolbar binding in this parameter list, unlike the
     * field order in the cart binding.
     */
    public ActivityPaymentCcBinding(Object obj, View view, int i, AppBarLayout appBarLayout2, FragmentContainerView fragmentContainerView, LayoutAppHomeToolbarGreyCcBinding layoutAppHomeToolbarGreyCcBinding) {
        super(obj, view, i);
        this.appBarLayout = appBarLayout2;
        this.fragmentContainerForPaymentCc = fragmentContainerView;
        this.layoutAppHomeToolbarGrey = layoutAppHomeToolbarGreyCcBinding;
    }

    public static ActivityPaymentCcBinding bind(@NonNull View view) {
        // The default component is fetched but not used; null goes on as the component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static ActivityPaymentCcBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static ActivityPaymentCcBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivityPaymentCcBinding bind(@NonNull View view, @Nullable Object obj) {
        // The result is cast to this type after ViewDataBinding binds the view against the
        // activity_payment_cc layout id.
        return (ActivityPaymentCcBinding) bind(obj, view, R.layout.activity_payment_cc);
    }

    @Deprecated
    @NonNull
    public static ActivityPaymentCcBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflated without a parent and not attached.
        return (ActivityPaymentCcBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_payment_cc, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static ActivityPaymentCcBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Attaches the root to viewGroup only when z is true.
        return (ActivityPaymentCcBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_payment_cc, viewGroup, z, obj);
    }
}
