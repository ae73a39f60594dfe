/*
 * Binding type for a layout that shows a single text view and holds one String variable, title.
 * The abstract setTitle is implemented by the subclass, which stores the value and schedules the
 * text update. getTitle returns whatever was last stored. The static factories inflate the layout
 * or bind an existing view, and the null-component overloads delegate to the deprecated ones.
 */
package com.welderel.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welderel.checkout.CheckoutResourceIds;

public abstract class ItemSaveLaterLabelCcBinding extends ViewDataBinding {


    // views
    @NonNull
    public final AppCompatTextView txtdiscount;

    // variables
    protected String mTitle;

    /**
     * The text view is the only view reference. The concrete subclass passes the root itself here.
     */
    public ItemSaveLaterLabelCcBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView txtdiscount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtdiscount = txtdiscount;
    }

    /**
     * The implementation must store the value in mTitle and mark the binding dirty, or the text
     * view keeps its old text.
     */
    public abstract void setTitle(String Title);

    /**
     * Returns null until setTitle has been called at least once.
     */
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemSaveLaterLabelCcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ItemSaveLaterLabelCcBinding inflate(@NonNull LayoutInflater inflater, Object bindComponent) {
        // Detached inflation: no parent is given and attachToRoot is false.
        return ((ItemSaveLaterLabelCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.item_save_later_label_cc, null, false, bindComponent));
    }

    @NonNull
    public static ItemSaveLaterLabelCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ItemSaveLaterLabelCcBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                                  Object bindComponent) {
        return ((ItemSaveLaterLabelCcBinding)inflateInternal(inflater, CheckoutResourceIds.layout.item_save_later_label_cc, root, attachToRoot, bindComponent));
    }

    @Deprecated
    public static ItemSaveLaterLabelCcBinding bind(@NonNull View view, Object bindComponent) {
        return ((ItemSaveLaterLabelCcBinding)bind(bindComponent, view, CheckoutResourceIds.layout.item_save_later_label_cc));
    }


    public static ItemSaveLaterLabelCcBinding bind(@NonNull View view) {
        // Delegates with a null component. The result must be cast back from the shared lookup.
        return bind(view, null);
    }
}
