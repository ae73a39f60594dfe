/*
 * Holds the single text view of the promotion badge layout and gives static ways to create or
 * attach a binding for layout_promotion_badge_cc. Overloads without a component fetch the default
 * component and then delegate with null. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads end in ViewDataBinding.bind, both using
 * the same layout id.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class LayoutPromotionBadgeCcBinding extends ViewDataBinding {

    @NonNull
    public final FATextView promoText;

    /**
     * promoText is final and set only here, from the view the concrete subclass passes in.
     */
    public LayoutPromotionBadgeCcBinding(Object _bindingComponent, View _root, int _localFieldCount, FATextView promoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promoText = promoText;
    }
    /**
     * If root is null, the inflated view is returned unattached whatever attachToRoot says.
     */
    public static LayoutPromotionBadgeCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static LayoutPromotionBadgeCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout id belongs to a binding that extends this class.
        return (LayoutPromotionBadgeCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_promotion_badge_cc, root, attachToRoot, component);
    }
    public static LayoutPromotionBadgeCcBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // No parent and no attachment, so the caller must add the returned root to a container
        // itself.
        return inflate(inflater, null);
    }
    @Deprecated
    public static LayoutPromotionBadgeCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutPromotionBadgeCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_promotion_badge_cc, null, false, component);
    }
    public static LayoutPromotionBadgeCcBinding bind(@NonNull View view) {
        // The fetched default component is not passed on; the overload below receives null.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @Deprecated
    public static LayoutPromotionBadgeCcBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that is already inflated instead of creating one; view should be the
        // badge layout's root.
        return (LayoutPromotionBadgeCcBinding)ViewDataBinding.bind(component, view, R.layout.layout_promotion_badge_cc);
    }
}
