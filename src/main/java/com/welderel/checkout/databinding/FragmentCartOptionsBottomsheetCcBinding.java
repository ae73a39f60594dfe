/*
 * Gives typed access to four views of the fragment_cart_options_bottomsheet_cc layout:
 * btnSaveForLater, btnAddToList, btnDelete and viewRectangle. It also provides static factories
 * that create the binding. The short inflate and bind overloads delegate with a null last argument
 * to the deprecated overloads. Those overloads call the base class with
 * R.layout.fragment_cart_options_bottomsheet_cc and cast the result to this type. btnSaveForLater
 * is an FAButton, while the other two buttons are plain Button instances.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FAButton;

public abstract class FragmentCartOptionsBottomsheetCcBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAddToList;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final FAButton btnSaveForLater;

    @NonNull
    public final View viewRectangle;

    /**
     * The views arrive already located in the inflated hierarchy. _localFieldCount is passed to
     * ViewDataBinding to size its observable-field tracking.
     */
    public FragmentCartOptionsBottomsheetCcBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnAddToList, Button btnDelete, FAButton btnSaveForLater,
            View viewRectangle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddToList = btnAddToList;
        this.btnDelete = btnDelete;
        this.btnSaveForLater = btnSaveForLater;
        this.viewRectangle = viewRectangle;
    }

    @NonNull
    public static FragmentCartOptionsBottomsheetCcBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A single null argument resolves to the (LayoutInflater, Object) overload, so the result
        // has no parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentCartOptionsBottomsheetCcBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Keeps the caller's root and attachToRoot and only adds the null component argument.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentCartOptionsBottomsheetCcBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // null resolves to the (View, Object) overload. The view should be the root of this layout
        // for the cast to hold.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static FragmentCartOptionsBottomsheetCcBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object dummy) {
        // When attachToRoot is true and root is non-null, the new hierarchy is added to root.
        return (FragmentCartOptionsBottomsheetCcBinding) inflateInternal(inflater, R.layout.fragment_cart_options_bottomsheet_cc, root, attachToRoot, dummy);
    }

    @Deprecated
    @NonNull
    public static FragmentCartOptionsBottomsheetCcBinding inflate(@NonNull LayoutInflater inflater,
            Object dummy) {
        // No parent is given, so the caller is responsible for placing the returned root in a
        // container.
        return (FragmentCartOptionsBottomsheetCcBinding) inflateInternal(inflater, R.layout.fragment_cart_options_bottomsheet_cc, null, false, dummy);
    }

    @Deprecated
    public static FragmentCartOptionsBottomsheetCcBinding bind(@NonNull View view, Object dummy) {
        return (FragmentCartOptionsBottomsheetCcBinding)bind(dummy, view, R.layout.fragment_cart_options_bottomsheet_cc);
    }
}
