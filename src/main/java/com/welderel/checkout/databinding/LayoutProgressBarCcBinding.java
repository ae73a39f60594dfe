/*
 * Binding contract for the progress bar layout. It exposes no views as fields and carries one
 * boolean variable, isVisible, which the concrete subclass sets through the abstract setter. The
 * static inflate and bind overloads pass this layout's resource id to ViewDataBinding, the ones
 * without a component forwarding null. The getter returns the stored flag, which is false until a
 * value is set.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welderel.checkout.CheckoutResourceIds;

public abstract class LayoutProgressBarCcBinding extends ViewDataBinding {
    /**
     * Backing field for the isVisible variable; only the subclass setter should write it, so a
     * rebind is requested along with the change.
     */
    protected boolean mIsVisible;

    /**
     * No view arguments, because the layout gives no views ids that would become fields.
     */
    public LayoutProgressBarCcBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutProgressBarCcBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the (LayoutInflater, Object) overload: inflated without a parent and not
        // attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static LayoutProgressBarCcBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static LayoutProgressBarCcBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // The resource id picks which layout is inflated and which binding class is returned.
        return ViewDataBinding.<LayoutProgressBarCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_progress_bar_cc, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutProgressBarCcBinding inflate(
            @NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.<LayoutProgressBarCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_progress_bar_cc, null, false, component);
    }

    public static LayoutProgressBarCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds a view already inflated from this layout instead of creating a new one.
        return bind(view, null);
    }

    @Deprecated
    public static LayoutProgressBarCcBinding bind(@NonNull View view,
            Object component) {
        // Fails with a cast error if the view was inflated from another layout.
        return (LayoutProgressBarCcBinding)bind(component, view, CheckoutResourceIds.layout.layout_progress_bar_cc);
    }

    /**
     * Implemented by the concrete binding, which stores the flag and schedules a rebind that
     * applies it to the layout.
     */
    public abstract void setIsVisible(boolean isVisible);

    /**
     * Returns the stored value, not the current visibility of any view.
     */
    public boolean getIsVisible() {
        return mIsVisible;
    }
}
