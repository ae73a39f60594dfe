/*
 * Base binding for an orders screen. It holds an error view, a content ConstraintLayout, a list, a
 * progress bar and a message text, plus an OrdersViewModel reference. It binds nothing itself: it
 * stores the views a subclass passes in and reserves two local observable fields for that
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.customviews.NetworkErrorView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.orders.OrdersViewModel;

public abstract class NetworkErrorBindingBase extends ViewDataBinding {

    // variables
    public OrdersViewModel viewModel;

    // views
    public final NetworkErrorView errorView;
    public final ConstraintLayout contentLayout;
    public final RecyclerView listView;
    public final ProgressBar progressBar;
    public final TextView messageView;

    public NetworkErrorBindingBase(DataBindingComponent bindingComponent,
                                   View root,
                                   NetworkErrorView errorView,
                                   ConstraintLayout contentLayout,
                                   RecyclerView listView,
                                   ProgressBar progressBar,
                                   TextView messageView) {
        // Two local field slots, the number of observables a subclass may register through
        // updateRegistration.
        super(bindingComponent, root, 2);
        this.errorView = errorView;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.progressBar = progressBar;
        this.messageView = messageView;
    }

}
