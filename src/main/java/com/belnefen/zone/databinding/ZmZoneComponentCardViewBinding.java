/*
 * Declares the typed view fields of the zone card layout and the static entry points that either
 * inflate that layout or attach to an already inflated view. The overloads without a component
 * argument delegate to the deprecated ones with a null component. So every inflate call goes
 * through ViewDataBinding.inflateInternal with R.layout.zm_zone_component_card_view, and every
 * bind call goes through ViewDataBinding.bind with that same layout id.
 */
package com.belnefen.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnefen.zone.R;

public abstract class ZmZoneComponentCardViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cvZoneContainer;
    @NonNull
    public final com.welderel.uidesignsystem.components.TintableImageView imgGeoIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final com.welderel.uidesignsystem.components.FATextView tvHeaderText;

    /**
     * The subclass passes in views it has already found in the tree, and each one is stored once
     * in a final field. _localFieldCount sizes the set of observable fields the base class tracks.
     */
    public ZmZoneComponentCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvZoneContainer, com.welderel.uidesignsystem.components.TintableImageView imgGeoIcon
        , androidx.constraintlayout.widget.ConstraintLayout rootView, com.welderel.uidesignsystem.components.FATextView tvHeaderText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvZoneContainer = cvZoneContainer;
        this.imgGeoIcon = imgGeoIcon;
        this.rootView = rootView;
        this.tvHeaderText = tvHeaderText;
    }
    @Deprecated
    @NonNull
    public static ZmZoneComponentCardViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout params, and when attachToRoot is true it is also the parent that
        // receives the inflated view. The cast assumes the binding generated for this layout is of
        // this type.
        return (ZmZoneComponentCardViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_zone_component_card_view, root, attachToRoot, component);
    }
    @NonNull
    public static ZmZoneComponentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The null resolves to the two-argument overload that takes a component. So the layout is
        // inflated with no parent, is not attached, and gets no binding component.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static ZmZoneComponentCardViewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (ZmZoneComponentCardViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zm_zone_component_card_view, null, false, component);
    }
    @NonNull
    public static ZmZoneComponentCardViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ZmZoneComponentCardViewBinding bind(@NonNull View view, Object component) {
        // Binds to a view that is already inflated instead of creating a new one. The cast assumes
        // the view came from this card layout.
        return (ZmZoneComponentCardViewBinding)ViewDataBinding.bind(component, view, R.layout.zm_zone_component_card_view);
    }
    public static ZmZoneComponentCardViewBinding bind(@NonNull View view) {
        return bind(view, null);
    }
}
