/*
 * Exposes nine views of the layout_puntos_range_points_cc layout as public final fields: a button,
 * two ConstraintLayouts, two image views, a RecyclerView, a NestedScrollView and two text views.
 * It also provides static factories that inflate or bind that layout by its id. Each factory
 * delegates to ViewDataBinding with that layout id and casts the result to this type. Overloads
 * without a binding component pass null.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class LayoutPuntosRangePointsCcBinding extends ViewDataBinding {

    @NonNull
    public final FAButton btnAccept;

    @NonNull
    public final ConstraintLayout clOuterParent;

    @NonNull
    public final ConstraintLayout clParent;

    /**
     * Declared as a plain ImageView, while imgCmrPuntos uses the AppCompat subclass. The types
     * follow the views the concrete binding casts from its slots.
     */
    @NonNull
    public final ImageView imageViewClose;

    @NonNull
    public final AppCompatImageView imgCmrPuntos;

    @NonNull
    public final RecyclerView rvEditPoints;

    /**
     * The concrete binding fills this from slot 0, the layout root, so it is the same view that
     * getRoot returns.
     */
    @NonNull
    public final NestedScrollView scrollViewEditPointsRange;

    @NonNull
    public final FATextView txtCmrPoints;

    @NonNull
    public final FATextView txtPointsRedeem;

    public LayoutPuntosRangePointsCcBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FAButton btnAccept, ConstraintLayout clOuterParent, ConstraintLayout clParent, ImageView imageViewClose,
            AppCompatImageView imgCmrPuntos, RecyclerView rvEditPoints, NestedScrollView scrollViewEditPointsRange,
            FATextView txtCmrPoints, FATextView txtPointsRedeem) {
        // The third argument is how many observable fields the base class tracks. The concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.clOuterParent = clOuterParent;
        this.clParent = clParent;
        this.imageViewClose = imageViewClose;
        this.imgCmrPuntos = imgCmrPuntos;
        this.rvEditPoints = rvEditPoints;
        this.scrollViewEditPointsRange = scrollViewEditPointsRange;
        this.txtCmrPoints = txtCmrPoints;
        this.txtPointsRedeem = txtPointsRedeem;
    }

    public static LayoutPuntosRangePointsCcBinding bind(@NonNull View view) {
        // Delegates with a null binding component to the id-based bind below.
        return bind(view, null);
    }

    @NonNull
    public static LayoutPuntosRangePointsCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static LayoutPuntosRangePointsCcBinding bind(@NonNull View view, Object _bindingComponent) {
        // The cast assumes this layout id resolves to a binding of this class.
        return (LayoutPuntosRangePointsCcBinding)bind(_bindingComponent, view, CheckoutResourceIds.layout.layout_puntos_range_points_cc);
    }

    @NonNull
    public static LayoutPuntosRangePointsCcBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false. The caller attaches the returned root
        // itself.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static LayoutPuntosRangePointsCcBinding inflate(@NonNull LayoutInflater inflater, Object _bindingComponent) {
        return (LayoutPuntosRangePointsCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.layout_puntos_range_points_cc, null, false, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutPuntosRangePointsCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object _bindingComponent) {
        // root supplies layout parameters to the inflated view and becomes its parent only when
        // attachToRoot is true.
        return (LayoutPuntosRangePointsCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.layout_puntos_range_points_cc, root, attachToRoot, _bindingComponent);
    }

}
