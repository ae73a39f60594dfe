/*
 * Gives typed access to the seven child views of the custom spinner layout, plus static factories.
 * The factories either inflate layout_custom_spinner_cc or bind to a view already inflated from
 * it. The short overloads add the default DataBindingComponent and forward to the deprecated ones,
 * which call inflateInternal or the inherited bind with the fixed layout id and cast the result.
 * The root container is not exposed as a field here. The label, error and selected-item texts are
 * AppCompatTextView, while the hint is an FATextView.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FATextView;

public abstract class LayoutCustomSpinnerCcBinding extends ViewDataBinding {

    @NonNull
    public final View borderView;

    /**
     * To close the error window.
     */
    @NonNull
    public final ImageView imgCloseError;

    /**
     * Icon to show an arrow down.
     */
    @NonNull
    public final ImageView imgDownArrow;

    /**
     * Error text, typed as AppCompatTextView rather than the FATextView used for txtHint.
     */
    @NonNull
    public final AppCompatTextView txtError;

    @NonNull
    public final FATextView txtHint;

    @NonNull
    public final AppCompatTextView txtLabel;

    @NonNull
    public final AppCompatTextView txtSelectedItem;

    /**
     * Views are stored in the order received; the subclass constructor picks each one from its
     * slot array.
     */
    public LayoutCustomSpinnerCcBinding(Object bindingComponent, View root, int localFieldCount
        , View borderView
        , ImageView imgCloseError
        , ImageView imgDownArrow
        , AppCompatTextView txtError
        , FATextView txtHint
        , AppCompatTextView txtLabel
        , AppCompatTextView txtSelectedItem
        ) {
        super(bindingComponent, root, localFieldCount);
        this.borderView = borderView;
        this.imgCloseError = imgCloseError;
        this.imgDownArrow = imgDownArrow;
        this.txtError = txtError;
        this.txtHint = txtHint;
        this.txtLabel = txtLabel;
        this.txtSelectedItem = txtSelectedItem;
    }

    @NonNull
    public static LayoutCustomSpinnerCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCustomSpinnerCcBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, through the deprecated overload with root null and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static LayoutCustomSpinnerCcBinding bind(@NonNull View view) {
        // Attaches to an existing view. As declared, the result may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated  use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LayoutCustomSpinnerCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummyLayoutId) {
        // The fixed layout id decides what is inflated. The cast requires that layout's binding to
        // extend this class.
        return (LayoutCustomSpinnerCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_spinner_cc, root, attachToRoot, dummyLayoutId);
    }

    /**
     * @deprecated  use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LayoutCustomSpinnerCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dummyLayoutId) {
        // Detached inflation: the caller adds the returned root to a parent.
        return (LayoutCustomSpinnerCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_spinner_cc, null, false, dummyLayoutId);
    }

    /**
     * @deprecated  use {@link #bind(View)}
     */
    @Deprecated
    @Nullable
    public static LayoutCustomSpinnerCcBinding bind(@NonNull View view, @Nullable Object dummyLayoutId) {
        // The inherited bind takes the component first and the layout id last.
        return (LayoutCustomSpinnerCcBinding)bind(dummyLayoutId, view, R.layout.layout_custom_spinner_cc);
    }
}
