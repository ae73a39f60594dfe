/*
 * Declares the abstract binding for the item_pdp_shipping_method layout, with one TextView and a
 * PdpShippingMethodModel variable that subclasses set through setModel. The static inflate methods
 * create an instance with the default DataBindingComponent, either under a given parent with the
 * caller's attach choice or detached with no parent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.productdescription.model.PdpShippingMethodModel;

public abstract class ShippingMethodBinding extends ViewDataBinding
{
    public final TextView textView;
    public PdpShippingMethodModel model;
    public static final int bindingIndex = 0;

    public ShippingMethodBinding(DataBindingComponent dataBindingComponent, View view, TextView textView)
    {
        // The 2 reserves two observable local field slots for subclasses, unlike
        // CategoryItemBinding, which reserves none.
        super(dataBindingComponent, view, 2);
        this.textView = textView;
    }

    public abstract void setModel(PdpShippingMethodModel pdpShippingMethodModel);

    @androidx.annotation.NonNull
    public static ShippingMethodBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.<ShippingMethodBinding>inflateInternal(inflater, com.solvelia.R.layout.item_pdp_shipping_method, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ShippingMethodBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // A null parent and false mean no parent layout parameters are applied, and the caller
        // must add the root view itself.
        return androidx.databinding.ViewDataBinding.<ShippingMethodBinding>inflateInternal(inflater, com.solvelia.R.layout.item_pdp_shipping_method, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
