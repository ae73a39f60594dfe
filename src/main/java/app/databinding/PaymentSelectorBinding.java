package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fund.FundBal1Action;

/**
 * Subclasses bind FundBal1Action to the label. The superclass reserves one observable slot.
 */
public abstract class PaymentSelectorBinding extends ViewDataBinding {
    public static final int noVariableId = 0;
    public final TextView label;
    public FundBal1Action model;

    public PaymentSelectorBinding(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super(dataBindingComponent, view, 1);
        this.label = textView;
    }

    public abstract void setModel(FundBal1Action fundBal1Action);
}
