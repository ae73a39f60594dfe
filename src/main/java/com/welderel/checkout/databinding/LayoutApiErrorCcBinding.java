/*
 * Declares typed references for the API error layout: a retry button, a guideline, an image and
 * two text views, plus an isVisible value whose setter the implementing class supplies. The static
 * inflate and bind helpers all end in library calls that take this layout's id and return the
 * binding built for it. The implementing class passes each view in through the constructor, and
 * each field is final from then on.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class LayoutApiErrorCcBinding extends ViewDataBinding {
    @NonNull
    public final FAButton btnApiErrorRetry;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final ImageView imageView9;
    @NonNull
    public final FATextView textView11;
    @NonNull
    public final FATextView textView8;
    /**
     * Backing value for getIsVisible; it starts false and is written by the implementing class's
     * setter.
     */
    protected boolean mIsVisible;

    public LayoutApiErrorCcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FAButton btnApiErrorRetry
        , Guideline guideline4
        , ImageView imageView9
        , FATextView textView11
        , FATextView textView8
        ) {
        // _localFieldCount is the number of observable fields the base class tracks; the
        // implementing class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApiErrorRetry = btnApiErrorRetry;
        this.guideline4 = guideline4;
        this.imageView9 = imageView9;
        this.textView11 = textView11;
        this.textView8 = textView8;
    }
    public abstract void setIsVisible(boolean isVisible);
    public boolean getIsVisible() {
        return mIsVisible;
    }

    @NonNull
    public static LayoutApiErrorCcBinding inflate(@NonNull LayoutInflater inflater) {
        // A two-argument call with null picks the (inflater, Object) overload, so the layout is
        // inflated with no parent, is not attached and uses no component.
        return inflate(inflater, null);
    }

    @NonNull
    public static LayoutApiErrorCcBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards a null component to the four-argument form, keeping the caller's root and
        // attach choice.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static LayoutApiErrorCcBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id into root, attaching it only if attachToRoot
        // is true, and returns the binding typed by the type parameter.
        return ViewDataBinding.<LayoutApiErrorCcBinding>inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.layout_api_error_cc, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutApiErrorCcBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<LayoutApiErrorCcBinding>inflateInternal(inflater, com.welderel.checkout.CheckoutResourceIds.layout.layout_api_error_cc, null, false, component);
    }

    public static LayoutApiErrorCcBinding bind(@NonNull View view) {
        // Resolves to the deprecated two-argument bind with a null component.
        return bind(view, null);
    }

    @Deprecated
    public static LayoutApiErrorCcBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // Delegates to the base bind with this layout's id and casts the result to this type.
        return (LayoutApiErrorCcBinding)bind(component, view, com.welderel.checkout.CheckoutResourceIds.layout.layout_api_error_cc);
    }
}
