/*
 * Holds typed references to the views of the fragment_cart_lists_bottomsheet layout and provides
 * static factories that either inflate that layout or attach a binding to a view that already
 * exists. The short inflate and bind overloads fetch the default component and then pass a null
 * last argument on to the deprecated overloads. Those overloads call the base class's
 * inflateInternal or bind with R.layout.fragment_cart_lists_bottomsheet and cast the result to
 * this type. Every field is final and set once in the constructor, so a binding keeps the same
 * view objects for its whole lifetime.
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

import com.welderel.base.views.base.BaseUnderLineTextView;
import com.welderel.checkout.R;
import com.welderel.uidesignsystem.components.FAButton;
import com.welderel.uidesignsystem.components.FARecyclerView;
import com.welderel.uidesignsystem.components.FATextView;
import com.welderel.uidesignsystem.components.TextViewLatoBold;

/**
 * Abstract, so an instance always comes from a subclass that finds the inflated views and passes
 * them to the constructor below.
 */
public abstract class FragmentCartListsBottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView alertIcon;

    @NonNull
    public final TextViewLatoBold bottomSheetTitle;

    @NonNull
    public final FAButton btnAccept;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ConstraintLayout createNewList;

    @NonNull
    public final BaseUnderLineTextView createNewListText;

    @NonNull
    public final FARecyclerView listsRecyclerView;

    @NonNull
    public final ConstraintLayout noviosAlert;

    @NonNull
    public final FATextView noviosAlertText;

    @NonNull
    public final ImageView plusIcon;

    @NonNull
    public final View viewRectangle;

    /**
     * Each argument is a view already located in the inflated hierarchy. _localFieldCount goes to
     * ViewDataBinding, which uses it to size its tracking of observable local fields.
     */
    public FragmentCartListsBottomsheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView alertIcon, TextViewLatoBold bottomSheetTitle,
            FAButton btnAccept, ImageView close, ConstraintLayout createNewList,
            BaseUnderLineTextView createNewListText, FARecyclerView listsRecyclerView,
            ConstraintLayout noviosAlert, FATextView noviosAlertText, ImageView plusIcon,
            View viewRectangle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertIcon = alertIcon;
        this.bottomSheetTitle = bottomSheetTitle;
        this.btnAccept = btnAccept;
        this.close = close;
        this.createNewList = createNewList;
        this.createNewListText = createNewListText;
        this.listsRecyclerView = listsRecyclerView;
        this.noviosAlert = noviosAlert;
        this.noviosAlertText = noviosAlertText;
        this.plusIcon = plusIcon;
        this.viewRectangle = viewRectangle;
    }

    @NonNull
    public static FragmentCartListsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passing a single null argument selects the (LayoutInflater, Object) overload, which
        // inflates with no parent and does not attach.
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentCartListsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentCartListsBottomsheetBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Passing null selects the (View, Object) overload. The view should be the root of a
        // fragment_cart_lists_bottomsheet hierarchy so that the cast to this type holds.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static FragmentCartListsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object dummy) {
        // attachToRoot has LayoutInflater's meaning: when it is true and root is non-null, the
        // inflated hierarchy is added to root. When it is false, root only supplies layout params.
        return (FragmentCartListsBottomsheetBinding) inflateInternal(inflater, R.layout.fragment_cart_lists_bottomsheet, root, attachToRoot, dummy);
    }

    @Deprecated
    @NonNull
    public static FragmentCartListsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
            Object dummy) {
        // With no parent and attachToRoot false, the caller must add the returned root view to a
        // container.
        return (FragmentCartListsBottomsheetBinding) inflateInternal(inflater, R.layout.fragment_cart_lists_bottomsheet, null, false, dummy);
    }

    @Deprecated
    public static FragmentCartListsBottomsheetBinding bind(@NonNull View view, Object dummy) {
        return (FragmentCartListsBottomsheetBinding)bind(dummy, view, R.layout.fragment_cart_lists_bottomsheet);
    }
}
