/*
 * Declares the binding for the web-view screen. It holds the inflated layout's WebView and
 * progress bar, and creates instances either by inflating R.layout.fragment_web_view_cc or by
 * binding to a view that already exists. The concrete subclass supplies both views to the
 * constructor.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FAProgressBar;

public abstract class FragmentWebViewCcBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    @NonNull
    public final FAProgressBar webViewProgressBarCc;

    /**
     * The caller supplies views it has already located; _localFieldCount is the number of
     * observable ids the subclass tracks.
     */
    public FragmentWebViewCcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView
        , FAProgressBar webViewProgressBarCc
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.webViewProgressBarCc = webViewProgressBarCc;
    }

    /**
     * The non-deprecated overloads pass a null component to the deprecated ones, which do the
     * actual work.
     */
    @NonNull
    public static FragmentWebViewCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentWebViewCcBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static FragmentWebViewCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static FragmentWebViewCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout into root, attaching it only when attachToRoot
        // is true, and returns its binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view_cc, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentWebViewCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_view_cc, null, false, component);
    }

    @Deprecated
    public static FragmentWebViewCcBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was inflated from this layout and casts the binding found for it to
        // this type.
        return (FragmentWebViewCcBinding)bind(component, view, R.layout.fragment_web_view_cc);
    }

}
