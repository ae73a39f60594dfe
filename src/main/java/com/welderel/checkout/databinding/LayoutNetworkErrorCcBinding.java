/*
 * Declares the binding for the network-error layout: a retry button, a guideline, an image and two
 * texts, plus one boolean variable that a subclass must apply through setIsVisible. Entry points
 * without a component call DataBindingUtil.getDefaultComponent, discard the result and pass null
 * to a deprecated overload. That overload has ViewDataBinding inflate or bind
 * layout_network_error_cc.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

public abstract class LayoutNetworkErrorCcBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.welderel.uidesignsystem.components.FAButton btnNetworkErrorRetry;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline4;
    @NonNull
    public final android.widget.ImageView imageView9;
    @NonNull
    public final com.welderel.uidesignsystem.components.FATextView textView8;
    @NonNull
    public final com.welderel.uidesignsystem.components.FATextView textview3;

    /**
     * The view parameters must arrive in this order: button, guideline, image, then the two texts.
     * The local field count goes unchanged to ViewDataBinding.
     */
    public LayoutNetworkErrorCcBinding(final Object _bindingComponent, final View _root, final int _localFieldCount
        , com.welderel.uidesignsystem.components.FAButton btnNetworkErrorRetry  , androidx.constraintlayout.widget.Guideline guideline4  , android.widget.ImageView imageView9  , com.welderel.uidesignsystem.components.FATextView textView8  , com.welderel.uidesignsystem.components.FATextView textview3 ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNetworkErrorRetry = btnNetworkErrorRetry;
        this.guideline4 = guideline4;
        this.imageView9 = imageView9;
        this.textView8 = textView8;
        this.textview3 = textview3;
    }

    @NonNull
    public static LayoutNetworkErrorCcBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A null second argument selects the overload taking an Object component, so the layout is
        // inflated with no parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static LayoutNetworkErrorCcBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static LayoutNetworkErrorCcBinding inflate(@NonNull final LayoutInflater inflater, final Object bindingComponent) {
        // The cast depends on the library returning this binding type for this layout id.
        return (LayoutNetworkErrorCcBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.R.layout.layout_network_error_cc, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutNetworkErrorCcBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (LayoutNetworkErrorCcBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welderel.checkout.R.layout.layout_network_error_cc, root, attachToRoot, bindingComponent);
    }

    public static LayoutNetworkErrorCcBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        // Null selects the overload taking an Object component, so the view is bound with no
        // component.
        return bind(view, null);
    }

    @Deprecated
    public static LayoutNetworkErrorCcBinding bind(@NonNull final View view, final Object bindingComponent) {
        return (LayoutNetworkErrorCcBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, com.welderel.checkout.R.layout.layout_network_error_cc);
    }

    /**
     * Subclasses must store the value in mIsVisible and schedule a rebind, so that getIsVisible
     * and the views agree.
     */
    public abstract void setIsVisible(boolean IsVisible);
    /**
     * Returns the last value stored, not a value read back from any view.
     */
    public boolean getIsVisible() { return mIsVisible; }
    /**
     * Starts false. Until setIsVisible is called, the getter reports false and the first rebind in
     * the subclass hides the screen.
     */
    protected boolean mIsVisible;
}
