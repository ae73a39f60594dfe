/*
 * Gives the reusable edit-text layout a typed handle on each of its nine child views, plus static
 * ways to obtain one. The inflate overloads create layout_custom_edittext_cc, and the bind
 * overloads attach to a view already inflated from it. The overloads that take only an inflater or
 * a view add the default DataBindingComponent and forward to the deprecated forms. Those forms
 * call inflateInternal, or the inherited bind, with the fixed layout id and cast the result to
 * this type. The subclass constructor supplies every view field, and the fields stay final
 * afterward.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FAEditText;
import com.welderel.uidesignsystem.components.FATextView;

/**
 * This class holds all View's that are used in the reusable custom edit text layout.
 */
public abstract class LayoutCustomEdittextCcBinding extends ViewDataBinding {

    @NonNull
    public final View borderView;

    /**
     * The layout's root container. LayoutCustomEdittextCcBindingImpl fills it from bindings slot
     * 0.
     */
    @NonNull
    @SuppressWarnings("checkstyle:VisibilityModifier")
    public final ConstraintLayout constraintLayout;

    /**
     * The input view itself, typed as the design-system FAEditText.
     */
    @NonNull
    public final FAEditText edittext;

    /**
     * To close the error window.
     */
    @NonNull
    public final ImageView imgCloseError;

    /**
     * To get right icon of editText.
     */
    @NonNull
    public final ImageView imgRightIcon;

    /**
     * To get Error Label for editText.
     */
    @NonNull
    public final FATextView txtError;

    /**
     * To get Hint Label for editText.
     */
    @NonNull
    public final FATextView txtHint;

    @NonNull
    public final FATextView txtLabel;

    /**
     * To get Prefix Label for editText.
     */
    @NonNull
    public final FATextView txtPrefix;

    /**
     * localFieldCount is passed to ViewDataBinding for its observable-field tracking. The views
     * are stored exactly as received, with no checks.
     */
    public LayoutCustomEdittextCcBinding(Object bindingComponent, View root, int localFieldCount
        , View borderView
        , ConstraintLayout constraintLayout
        , FAEditText edittext
        , ImageView imgCloseError
        , ImageView imgRightIcon
        , FATextView txtError
        , FATextView txtHint
        , FATextView txtLabel
        , FATextView txtPrefix
        ) {
        super(bindingComponent, root, localFieldCount);
        this.borderView = borderView;
        this.constraintLayout = constraintLayout;
        this.edittext = edittext;
        this.imgCloseError = imgCloseError;
        this.imgRightIcon = imgRightIcon;
        this.txtError = txtError;
        this.txtHint = txtHint;
        this.txtLabel = txtLabel;
        this.txtPrefix = txtPrefix;
    }

    @NonNull
    public static LayoutCustomEdittextCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and goes through the deprecated four-argument inflate below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCustomEdittextCcBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, because the overload it reaches passes root as null and
        // attachToRoot as false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static LayoutCustomEdittextCcBinding bind(@NonNull View view) {
        // Attaches to an existing view through the deprecated overload. As declared, the result
        // may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated  use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static LayoutCustomEdittextCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dummyLayoutId) {
        // inflateInternal inflates the fixed layout and returns its binding. The cast relies on
        // that layout mapping to a subclass of this type. The last parameter fills
        // inflateInternal's binding-component position.
        return (LayoutCustomEdittextCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_edittext_cc, root, attachToRoot, dummyLayoutId);
    }

    /**
     * @deprecated  use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static LayoutCustomEdittextCcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dummyLayoutId) {
        // With root null and attachToRoot false, the view comes back detached and the caller must
        // add it to a parent.
        return (LayoutCustomEdittextCcBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_custom_edittext_cc, null, false, dummyLayoutId);
    }

    /**
     * @deprecated  use {@link #bind(View)}
     */
    @Deprecated
    @Nullable
    public static LayoutCustomEdittextCcBinding bind(@NonNull View view, @Nullable Object dummyLayoutId) {
        // Calls the inherited static bind, which takes the component first and the layout id last.
        return (LayoutCustomEdittextCcBinding)bind(dummyLayoutId, view, R.layout.layout_custom_edittext_cc);
    }
}
