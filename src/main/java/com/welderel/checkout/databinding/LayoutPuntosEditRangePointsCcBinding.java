/*
 * Exposes seven views of the layout_puntos_edit_range_points_cc layout as public final fields, and
 * provides static factories that inflate or bind that layout by its id. The views are a card, an
 * inner ConstraintLayout, three text views, a radio button and a plain View. The concrete subclass
 * fills the fields once through the constructor, and each factory casts what ViewDataBinding
 * returns for the layout id to this type.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FARadioButton;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class LayoutPuntosEditRangePointsCcBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardViewContainer;

    @NonNull
    public final ConstraintLayout clSelectPoints;

    @NonNull
    public final FATextView paymentMethodSublabel;

    @NonNull
    public final FARadioButton radioSelectorPoints;

    @NonNull
    public final FATextView txtCmrPuntos;

    @NonNull
    public final FATextView txtPoints;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewLine;

    public LayoutPuntosEditRangePointsCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardViewContainer, ConstraintLayout clSelectPoints, FATextView paymentMethodSublabel,
            FARadioButton radioSelectorPoints, FATextView txtCmrPuntos, FATextView txtPoints, View viewLine) {
        // The third argument is how many observable fields the base class tracks. The concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewContainer = cardViewContainer;
        this.clSelectPoints = clSelectPoints;
        this.paymentMethodSublabel = paymentMethodSublabel;
        this.radioSelectorPoints = radioSelectorPoints;
        this.txtCmrPuntos = txtCmrPuntos;
        this.txtPoints = txtPoints;
        this.viewLine = viewLine;
    }

    public static LayoutPuntosEditRangePointsCcBinding bind(@NonNull View view) {
        // Delegates with a null binding component to the id-based bind below.
        return bind(view, null);
    }

    @NonNull
    public static LayoutPuntosEditRangePointsCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LayoutPuntosEditRangePointsCcBinding bind(@NonNull View view, Object _bindingComponent) {
        // The cast assumes this layout id resolves to a binding of this class.
        return (LayoutPuntosEditRangePointsCcBinding)bind(_bindingComponent, view, CheckoutResourceIds.layout.layout_puntos_edit_range_points_cc);
    }

    @NonNull
    public static LayoutPuntosEditRangePointsCcBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root is not yet in any
        // view hierarchy.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static LayoutPuntosEditRangePointsCcBinding inflate(@NonNull LayoutInflater inflater, Object _bindingComponent) {
        return (LayoutPuntosEditRangePointsCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.layout_puntos_edit_range_points_cc, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutPuntosEditRangePointsCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object _bindingComponent) {
        // root supplies layout parameters to the inflated view and becomes its parent only when
        // attachToRoot is true.
        return (LayoutPuntosEditRangePointsCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.layout_puntos_edit_range_points_cc, root, attachToRoot, _bindingComponent);
    }

}
