/*
 * Holds the views of the consent bottom sheet layout: the container, accept button, consent view,
 * image, subtitle and title. It provides static inflate and bind entry points for that layout. It
 * declares no data variables. The entry points all resolve through ViewDataBinding helpers with
 * this layout's resource id, and the layout-specific subclass builds the instance.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.checkout.ocp.ui.ConsentViewOcp;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class OcpConsentBottomSheetCcBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout bottomSheetContainer;

    @NonNull
    public final FAButton btnAccept;

    @NonNull
    public final ConsentViewOcp consents;

    @NonNull
    public final ImageView image;

    @NonNull
    public final FATextView subtitle;

    @NonNull
    public final FATextView title;

    public OcpConsentBottomSheetCcBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout bottomSheetContainer
            , FAButton btnAccept
            , ConsentViewOcp consents
            , android.widget.ImageView image
            , FATextView subtitle
            , FATextView title
    ) {
        // The subclass passes 0 here, since the sheet has no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetContainer = bottomSheetContainer;
        this.btnAccept = btnAccept;
        this.consents = consents;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static OcpConsentBottomSheetCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // reads the shared mapper; the value itself is not used
        DataBindingUtil.getDefaultComponent();
        // The null component selects the default binding component inside inflateInternal.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static OcpConsentBottomSheetCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is
        // returned unattached.
        return (OcpConsentBottomSheetCcBinding) inflateInternal(inflater, CheckoutResourceIds.layout.ocp_consent_bottom_sheet_cc, root, attachToRoot, component);
    }

    @NonNull
    public static OcpConsentBottomSheetCcBinding inflate(@NonNull LayoutInflater inflater) {
        // reads the shared mapper; the value itself is not used
        DataBindingUtil.getDefaultComponent();
        // No parent is given, so the sheet is inflated detached and without parent layout
        // parameters.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static OcpConsentBottomSheetCcBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (OcpConsentBottomSheetCcBinding) inflateInternal(inflater, CheckoutResourceIds.layout.ocp_consent_bottom_sheet_cc, null, false, component);
    }

    public static OcpConsentBottomSheetCcBinding bind(@NonNull View view) {
        // reads the shared mapper; the value itself is not used
        DataBindingUtil.getDefaultComponent();
        // Attaches a binding to a view already inflated from this layout.
        return bind(view, null);
    }

    @Deprecated
    public static OcpConsentBottomSheetCcBinding bind(@NonNull View view, Object component) {
        // The generic result is cast to this type.
        return (OcpConsentBottomSheetCcBinding)bind(component, view, CheckoutResourceIds.layout.ocp_consent_bottom_sheet_cc);
    }
}
