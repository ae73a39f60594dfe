/*
 * Gives typed access to the views of the Servipag "pago effective" layout: four image views, five
 * FATextViews and the ConstraintLayout at its root. Instances come only from the static inflate
 * and bind entry points. The overloads that take no component forward to the component-taking ones
 * with null, and those pass this layout's resource id to ViewDataBinding. The binding declares no
 * variables, so it is used only to reach the views by field.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FATextView;

/**
 * Every field is final and set once in the constructor, so the references stay fixed for the life
 * of the binding.
 */
public abstract class LayoutPagoEffectiveServipagCcBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgServiPage;
    @NonNull
    public final ImageView imgVewDone;
    @NonNull
    public final ImageView imgVewDoneFirst;
    @NonNull
    public final ImageView imgVewDoneSecond;
    /**
     * Root of the layout; the concrete binding fills it from slot 0 of the resolved views.
     */
    @NonNull
    public final ConstraintLayout layout2;
    @NonNull
    public final FATextView textviewPagoEffectiveFirstMain;
    @NonNull
    public final FATextView textviewPagoEffectiveMain;
    @NonNull
    public final FATextView textviewPagoEffectiveSecondMain;
    @NonNull
    public final FATextView textviewPagoEffectiveText;
    @NonNull
    public final FATextView textviewServipagoEffective;

    /**
     * The argument order is fixed and must match the casts in the subclass; swapping two views of
     * the same type would still compile but would bind the wrong widget.
     */
    public LayoutPagoEffectiveServipagCcBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgServiPage, ImageView imgVewDone,
            ImageView imgVewDoneFirst, ImageView imgVewDoneSecond, ConstraintLayout layout2,
            FATextView textviewPagoEffectiveFirstMain, FATextView textviewPagoEffectiveMain,
            FATextView textviewPagoEffectiveSecondMain, FATextView textviewPagoEffectiveText,
            FATextView textviewServipagoEffective) {
        // The subclass passes zero local fields, because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgServiPage = imgServiPage;
        this.imgVewDone = imgVewDone;
        this.imgVewDoneFirst = imgVewDoneFirst;
        this.imgVewDoneSecond = imgVewDoneSecond;
        this.layout2 = layout2;
        this.textviewPagoEffectiveFirstMain = textviewPagoEffectiveFirstMain;
        this.textviewPagoEffectiveMain = textviewPagoEffectiveMain;
        this.textviewPagoEffectiveSecondMain = textviewPagoEffectiveSecondMain;
        this.textviewPagoEffectiveText = textviewPagoEffectiveText;
        this.textviewServipagoEffective = textviewServipagoEffective;
    }

    @NonNull
    public static LayoutPagoEffectiveServipagCcBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the (LayoutInflater, Object) overload, so the layout is inflated without a
        // parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static LayoutPagoEffectiveServipagCcBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Keeps the caller's parent and attach flag and supplies a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static LayoutPagoEffectiveServipagCcBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // The resource id decides which layout file is inflated and which binding class the
        // library creates for it.
        return ViewDataBinding.<LayoutPagoEffectiveServipagCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_pago_effective_servipag_cc, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutPagoEffectiveServipagCcBinding inflate(
            @NonNull LayoutInflater inflater, Object component) {
        // Same as the overload above, with the parent fixed to null and attachToRoot false.
        return ViewDataBinding.<LayoutPagoEffectiveServipagCcBinding>inflateInternal(inflater, CheckoutResourceIds.layout.layout_pago_effective_servipag_cc, null, false, component);
    }

    public static LayoutPagoEffectiveServipagCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds an existing view hierarchy instead of inflating a new one; the view must come from
        // this layout.
        return bind(view, null);
    }

    @Deprecated
    public static LayoutPagoEffectiveServipagCcBinding bind(@NonNull View view,
            Object component) {
        // The cast fails if the view belongs to a layout bound to another class.
        return (LayoutPagoEffectiveServipagCcBinding)bind(component, view, CheckoutResourceIds.layout.layout_pago_effective_servipag_cc);
    }
}
