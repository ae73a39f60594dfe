/*
 * Holds typed references to the views of the expanding-message layout: a collapsed and an expanded
 * ConstraintLayout, each with its icon, plus two text views. Callers get an instance from inflate,
 * which builds a fresh view tree from the layout, or from bind, which wraps views that are already
 * inflated. Both paths end in ViewDataBinding, which uses the layout id to choose the concrete
 * subclass. The overloads without a component fetch the default component and pass null as the
 * component to the overloads that take one, so the deprecated overloads carry the actual work.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FAImageView;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class ViewExpandingMessageBinding extends ViewDataBinding {
    @NonNull
    public final FAImageView imgVwCollapse;
    @NonNull
    public final FAImageView imgVwExpand;
    @NonNull
    public final ConstraintLayout lytCollapsed;
    @NonNull
    public final ConstraintLayout lytExpanded;
    @NonNull
    public final FATextView txtVwExpandText;
    @NonNull
    public final FATextView txtVwMessage;

    /**
     * Only stores the view references. The caller must pass views already found in the inflated
     * tree, since the fields are final and marked non-null.
     */
    public ViewExpandingMessageBinding(Object component, View view, int localFieldCount,
            FAImageView imgVwCollapse, FAImageView imgVwExpand,
            ConstraintLayout lytCollapsed, ConstraintLayout lytExpanded,
            FATextView txtVwExpandText, FATextView txtVwMessage) {
        super(component, view, localFieldCount);
        this.imgVwCollapse = imgVwCollapse;
        this.imgVwExpand = imgVwExpand;
        this.lytCollapsed = lytCollapsed;
        this.lytExpanded = lytExpanded;
        this.txtVwExpandText = txtVwExpandText;
        this.txtVwMessage = txtVwMessage;
    }

    @NonNull
    public static ViewExpandingMessageBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ViewExpandingMessageBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot only adds the view when root is non-null. The cast relies on the layout id
        // mapping to a subclass of this type.
        return (ViewExpandingMessageBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.view_expanding_message, root, attachToRoot, component);
    }

    @NonNull
    public static ViewExpandingMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ViewExpandingMessageBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return (ViewExpandingMessageBinding)ViewDataBinding.inflateInternal(inflater, CheckoutResourceIds.layout.view_expanding_message, null, false, component);
    }

    public static ViewExpandingMessageBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ViewExpandingMessageBinding bind(@NonNull View view, Object component) {
        // The layout id tells ViewDataBinding which binding class to build for a view already
        // inflated from this layout.
        return (ViewExpandingMessageBinding)ViewDataBinding.bind(component, view, CheckoutResourceIds.layout.view_expanding_message);
    }
}
