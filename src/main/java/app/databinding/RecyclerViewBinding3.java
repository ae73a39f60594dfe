/*
 * Abstract binding with a RecyclerView, two TextViews and an OrderItemViewModel variable that the
 * concrete class stores through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks4.OrderItemViewModel;

public abstract class RecyclerViewBinding3 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView emptyText;
    public final TextView titleText;

    public final RecyclerView recyclerView;

    public OrderItemViewModel viewModel;
    public abstract void setViewModel(OrderItemViewModel orderItemViewModel);

    public RecyclerViewBinding3(View view, TextView textView, TextView textView2, DataBindingComponent dataBindingComponent, RecyclerView recyclerView) {
        // Reserves 3 observable local-field slots; the first TextView argument becomes emptyText
        // and the second titleText.
        super(dataBindingComponent, view, 3);
        this.recyclerView = recyclerView;
        this.emptyText = textView;
        this.titleText = textView2;
    }
}
