package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.ui.customeraddress.addresslisting.AddressAddItemViewModel;

public abstract class AddressAddItemBinding extends ViewDataBinding
{
    public static final int noId = 0;
    public final ConstraintLayout container;
    public AddressAddItemViewModel viewModel;

    public AddressAddItemBinding(final DataBindingComponent dataBindingComponent, final View view, final ConstraintLayout container) {
        // Zero local fields, so changes inside the view model are not observed at this level.
        super(dataBindingComponent, view, 0);
        this.container = container;
    }

    /**
     * Subclasses decide how the view model is stored and rebound.
     */
    public abstract void setViewModel(final AddressAddItemViewModel p0);
}
