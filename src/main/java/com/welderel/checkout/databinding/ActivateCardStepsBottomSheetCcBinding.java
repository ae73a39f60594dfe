/*
 * Typed view holder for the activate_card_steps_bottom_sheet_cc layout, exposing its container,
 * header, icons, step text and web-view launch button as fields. The bind and inflate overloads
 * without a component argument call DataBindingUtil.getDefaultComponent, ignore its result and
 * delegate to the deprecated overloads. Those pass a null component plus this layout's resource id
 * to ViewDataBinding, which builds the concrete ActivateCardStepsBottomSheetCcBindingImpl
 * instance.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class ActivateCardStepsBottomSheetCcBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomSheetContainer;
    @NonNull
    public final FAButton buttonLaunchExtDebitCardWebview;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final FATextView headerTitle;
    @NonNull
    public final ImageView imageViewPaymentIcon;
    @NonNull
    public final FATextView steps;

    /**
     * i is handed to ViewDataBinding as the count of observed local fields; the Impl subclass
     * passes 0 because this layout has none.
     */
    public ActivateCardStepsBottomSheetCcBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, FAButton fAButton, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, FATextView fATextView, ImageView imageView, FATextView fATextView2) {
        super(obj, view, i);
        this.bottomSheetContainer = constraintLayout;
        this.buttonLaunchExtDebitCardWebview = fAButton;
        this.closeIcon = appCompatImageView;
        this.header = constraintLayout2;
        this.headerTitle = fATextView;
        this.imageViewPaymentIcon = imageView;
        this.steps = fATextView2;
    }

    public static ActivateCardStepsBottomSheetCcBinding bind(@NonNull View view) {
        // The returned component is not used; the call below passes null as the component.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static ActivateCardStepsBottomSheetCcBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static ActivateCardStepsBottomSheetCcBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static ActivateCardStepsBottomSheetCcBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id tells ViewDataBinding which layout the given view is expected to belong
        // to, and the result is cast to this type.
        return (ActivateCardStepsBottomSheetCcBinding) bind(obj, view, R.layout.activate_card_steps_bottom_sheet_cc);
    }

    @Deprecated
    @NonNull
    public static ActivateCardStepsBottomSheetCcBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and attachToParent false, so the root is not added to any
        // ViewGroup.
        return (ActivateCardStepsBottomSheetCcBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activate_card_steps_bottom_sheet_cc, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static ActivateCardStepsBottomSheetCcBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When viewGroup is given and z is true, the inflated root is attached to viewGroup;
        // otherwise viewGroup only supplies layout parameters.
        return (ActivateCardStepsBottomSheetCcBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activate_card_steps_bottom_sheet_cc, viewGroup, z, obj);
    }
}
