/*
 * Gives typed access to the dispatch layout: five text views and a guideline, plus four bindable
 * Strings for the delivery title, description, charge and original charge. The static inflate and
 * bind overloads add the default DataBindingComponent where it is missing, load or attach
 * layout_dispatch_cc through ViewDataBinding, and cast the result to this type. Each string is
 * changed only through its abstract setter. Its getter returns the stored field as last assigned.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

abstract public class LayoutDispatchCcBinding extends ViewDataBinding {

    /**
     * Delivery description.
     */
    @NonNull
    public final AppCompatTextView deliveryDescription1;

    /**
     * DeliverDescription uiid.
     */
    @NonNull
    public final AppCompatTextView deliveryDescriptionUiId;

    /**
     * Delivery charge.
     */
    @NonNull
    public final AppCompatTextView dispatchRate;

    /**
     * Delivery title.
     */
    @NonNull
    public final AppCompatTextView dispatchReceive;

    /**
     * Guide line.
     */
    @NonNull
    public final Guideline guideline15;

    /**
     * Original Delivery charge.
     */
    @NonNull
    public final AppCompatTextView originalDeliveryChargeId;

    @Bindable
    @SuppressWarnings("checkstyle:VisibilityModifier")
    protected String mDeliveryCharge;
    /**
     * Same pattern as mDeliveryCharge; null until its setter runs.
     */
    @Bindable
    @SuppressWarnings("checkstyle:VisibilityModifier")
    protected String mDeliveryDescription;
    /**
     * Bindable title string, null until setDeliveryTitle is called.
     */
    @Bindable
    @SuppressWarnings("checkstyle:VisibilityModifier")
    protected String mDeliveryTitle;
    /**
     * Bindable original charge, kept alongside mDeliveryCharge; starts as null.
     */
    @Bindable
    @SuppressWarnings("checkstyle:VisibilityModifier")
    protected String mOriginalDeliveryCharge;

    public LayoutDispatchCcBinding(Object bindingComponent, View root, int localFieldCount
        , @NonNull AppCompatTextView deliveryDescription1
        , @NonNull AppCompatTextView deliveryDescriptionUiId
        , @NonNull AppCompatTextView dispatchRate
        , @NonNull AppCompatTextView dispatchReceive
        , @NonNull Guideline guideline15
        , @NonNull AppCompatTextView originalDeliveryChargeId
        ) {
        super(bindingComponent, root, localFieldCount);
        this.deliveryDescription1 = deliveryDescription1;
        this.deliveryDescriptionUiId = deliveryDescriptionUiId;
        this.dispatchRate = dispatchRate;
        this.dispatchReceive = dispatchReceive;
        this.guideline15 = guideline15;
        this.originalDeliveryChargeId = originalDeliveryChargeId;
    }

    @NonNull
    public static LayoutDispatchCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDispatchCcBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with root null and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static LayoutDispatchCcBinding bind(@NonNull View view) {
        // Attaches to an existing view; as declared, the result may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated  use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LayoutDispatchCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummyLayoutId) {
        // inflateInternal loads the fixed layout. The cast requires its binding to extend this
        // class.
        return (LayoutDispatchCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dispatch_cc, root, attachToRoot, dummyLayoutId);
    }

    /**
     * @deprecated  use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LayoutDispatchCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dummyLayoutId) {
        // The returned root has no parent; the caller must attach it.
        return (LayoutDispatchCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dispatch_cc, null, false, dummyLayoutId);
    }

    /**
     * @deprecated  use {@link #bind(View)}
     */
    @Deprecated
    @Nullable
    public static LayoutDispatchCcBinding bind(@NonNull View view, @Nullable Object dummyLayoutId) {
        // The inherited bind takes the component first and the layout id last.
        return (LayoutDispatchCcBinding)bind(dummyLayoutId, view, R.layout.layout_dispatch_cc);
    }
    /**
     * Abstract: the subclass decides how a new charge reaches the views.
     */
    public abstract void setDeliveryCharge(@Nullable String deliveryCharge);

    @Nullable
    public String getDeliveryCharge() {
        // Returns the stored value as last set, or null before any setter call.
        return mDeliveryCharge;
    }
    /**
     * Abstract setter for the description; the getter below reads the stored field.
     */
    public abstract void setDeliveryDescription(@Nullable String deliveryDescription);

    @Nullable
    public String getDeliveryDescription() {
        return mDeliveryDescription;
    }
    /**
     * Abstract setter for the title string.
     */
    public abstract void setDeliveryTitle(@Nullable String deliveryTitle);

    @Nullable
    public String getDeliveryTitle() {
        return mDeliveryTitle;
    }
    /**
     * Abstract setter for the original charge; getOriginalDeliveryCharge returns what it stored.
     */
    public abstract void setOriginalDeliveryCharge(@Nullable String originalDeliveryCharge);

    @Nullable
    public String getOriginalDeliveryCharge() {
        return mOriginalDeliveryCharge;
    }
}
