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

    /**
     * Passes 2 as the number of observed local fields, so a subclass has two registration slots.
     */
    public ShippingMethodBinding(DataBindingComponent dataBindingComponent, View view, TextView textView)
    {
        super(dataBindingComponent, view, 2);
        this.textView = textView;
    }

    /**
     * Implemented by a subclass, which stores the model and schedules its binding.
     */
    public abstract void setModel(PdpShippingMethodModel pdpShippingMethodModel);
}
