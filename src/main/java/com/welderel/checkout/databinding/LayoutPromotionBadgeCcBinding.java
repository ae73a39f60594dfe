package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.H_2;
import androidx.databinding.h_2;

import com.welderel.checkout.R_2;
import com.welderel.uidesignsystem.components.FATextView;

/**
 * Typed access to promoText in layout_promotion_badge_cc. The field is final and set once, in the
 * constructor.
 */
public abstract class LayoutPromotionBadgeCcBinding extends H_2 {

    @NonNull
    public final FATextView promoText;

    public LayoutPromotionBadgeCcBinding(Object _bindingComponent, View _root, int _localFieldCount, FATextView promoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promoText = promoText;
    }
    /**
     * Delegates to the four-argument form with a null component.
     */
    public static LayoutPromotionBadgeCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl defaultMapper = h_2.a;
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static LayoutPromotionBadgeCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutPromotionBadgeCcBinding)H_2.inflateInternal(inflater, R_2.layout.layout_promotion_badge_cc, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching. The caller places the root.
     */
    public static LayoutPromotionBadgeCcBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl defaultMapper = h_2.a;
        return inflate(inflater, null);
    }
    @Deprecated
    public static LayoutPromotionBadgeCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutPromotionBadgeCcBinding)H_2.inflateInternal(inflater, R_2.layout.layout_promotion_badge_cc, null, false, component);
    }
    /**
     * The returned binding is cast to this type, so the view should be the root of
     * layout_promotion_badge_cc.
     */
    public static LayoutPromotionBadgeCcBinding bind(@NonNull View view) {
        DataBinderMapperImpl defaultMapper = h_2.a;
        return bind(view, null);
    }
    @Deprecated
    public static LayoutPromotionBadgeCcBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPromotionBadgeCcBinding)H_2.bind(component, view, R_2.layout.layout_promotion_badge_cc);
    }
}
