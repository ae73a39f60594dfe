/*
 * Binding type for a warning message layout with an icon ImageView and a TextViewLatoRegular
 * message, both exposed as final fields. It declares no variables, so callers fill the views
 * directly through the fields. Instances come from the inflate factories or from bind on an
 * existing tree, all of which use the same layout resource. Overloads without a component delegate
 * with null.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;
import com.welderel.uidesignsystem.components.TextViewLatoRegular;

public abstract class ItemSodimacWarningMessageCcBinding extends ViewDataBinding {


    // views
    @NonNull
    public final ImageView imageAlertIcon;
    @NonNull
    public final TextViewLatoRegular txtWarningMessage;

    /**
     * The view arguments are taken in the order icon then message, matching slots 1 and 2 as the
     * subclass reads them.
     */
    public ItemSodimacWarningMessageCcBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageAlertIcon
            , TextViewLatoRegular txtWarningMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageAlertIcon = imageAlertIcon;
        // The message view has no bound expression, so its text must be set through this field.
        this.txtWarningMessage = txtWarningMessage;
    }

    @NonNull
    public static ItemSodimacWarningMessageCcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemSodimacWarningMessageCcBinding inflate(@NonNull LayoutInflater inflater, Object bindComponent) {
        // Creates the layout without a parent and never attaches it.
        return ((ItemSodimacWarningMessageCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.item_sodimac_warning_message_cc, null, false, bindComponent));
    }

    @NonNull
    public static ItemSodimacWarningMessageCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ItemSodimacWarningMessageCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                                  Object bindComponent) {
        // If root is null, attachToRoot has no parent to attach to.
        return ((ItemSodimacWarningMessageCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.item_sodimac_warning_message_cc, root, attachToRoot, bindComponent));
    }

    @Deprecated
    public static ItemSodimacWarningMessageCcBinding bind(@NonNull View view, Object bindComponent) {
        // Casts the shared lookup result. This requires the view to come from the warning message
        // layout.
        return ((ItemSodimacWarningMessageCcBinding)bind(bindComponent, view, CheckoutResourceIds.layout.item_sodimac_warning_message_cc));
    }


    public static ItemSodimacWarningMessageCcBinding bind(@NonNull View view) {
        return bind(view, null);
    }
}
