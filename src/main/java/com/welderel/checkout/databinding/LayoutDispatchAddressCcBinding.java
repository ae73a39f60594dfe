/*
 * Gives typed access to the dispatch-address layout: five child views plus one bindable String,
 * mSelectedAddress. The static inflate and bind overloads add the default DataBindingComponent
 * where it is absent, then load or attach layout_dispatch_address_cc through ViewDataBinding. The
 * address is changed only through the abstract setSelectedAddress and read back through
 * getSelectedAddress, which returns the stored field.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;

abstract public class LayoutDispatchAddressCcBinding extends ViewDataBinding {

    /**
     * Dispatch address text view.
     */
    @NonNull
    public final AppCompatTextView dispatchReceive;

    /**
     * Dispatch address Detail text view.
     */
    @NonNull
    public final AppCompatTextView dispatchReceiveDetail;

    /**
     * Address edit group.
     */
    @NonNull
    public final Group grpAddressEdit;

    /**
     * Pencil icon.
     */
    @NonNull
    public final ImageView imgEdit;

    /**
     * Change text view.
     */
    @NonNull
    public final AppCompatTextView txtAddressChange;

    @Bindable
    @SuppressWarnings("checkstyle:VisibilityModifier")
    protected String mSelectedAddress;

    /**
     * The views are stored as given. mSelectedAddress stays null until setSelectedAddress is
     * called.
     */
    public LayoutDispatchAddressCcBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView dispatchReceive
        , AppCompatTextView dispatchReceiveDetail
        , Group grpAddressEdit
        , ImageView imgEdit
        , AppCompatTextView txtAddressChange
        ) {
        super(bindingComponent, root, localFieldCount);
        this.dispatchReceive = dispatchReceive;
        this.dispatchReceiveDetail = dispatchReceiveDetail;
        this.grpAddressEdit = grpAddressEdit;
        this.imgEdit = imgEdit;
        this.txtAddressChange = txtAddressChange;
    }

    @NonNull
    public static LayoutDispatchAddressCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDispatchAddressCcBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, via the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static LayoutDispatchAddressCcBinding bind(@NonNull View view) {
        // Binds an existing view; the result may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated  use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LayoutDispatchAddressCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummyLayoutId) {
        // The cast assumes this layout's binding class extends this one.
        return (LayoutDispatchAddressCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dispatch_address_cc, root, attachToRoot, dummyLayoutId);
    }

    /**
     * @deprecated  use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LayoutDispatchAddressCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dummyLayoutId) {
        // With root null and attachToRoot false, the caller must attach the view.
        return (LayoutDispatchAddressCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_dispatch_address_cc, null, false, dummyLayoutId);
    }

    /**
     * @deprecated  use {@link #bind(View)}
     */
    @Deprecated
    @Nullable
    public static LayoutDispatchAddressCcBinding bind(@NonNull View view, @Nullable Object dummyLayoutId) {
        // The inherited bind takes the component first and the layout id last.
        return (LayoutDispatchAddressCcBinding)bind(dummyLayoutId, view, R.layout.layout_dispatch_address_cc);
    }
    /**
     * LayoutDispatchAddressCcBindingImpl stores the value, sets flag 0 and requests a rebind, so
     * dispatchReceiveDetail shows the new text.
     */
    public abstract void setSelectedAddress(@Nullable String selectedAddress);

    @Nullable
    public String getSelectedAddress() {
        // Returns the last stored value, even if it has not been pushed to the view yet.
        return mSelectedAddress;
    }
}
