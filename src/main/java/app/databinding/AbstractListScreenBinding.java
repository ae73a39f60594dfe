/*
 * Binding base for a list screen that holds final references to its recycler view, toolbar,
 * buttons, text views and progress bar. It also carries a nullable account view model for
 * subclasses. The constructor reserves four observer slots in ViewDataBinding for observable
 * values a subclass may track.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvelia.customviews.CustomToolbar;

import myaccount.MyAccountViewModel;

public abstract class AbstractListScreenBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final CustomToolbar toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView titleView;


    /**
     * Stays null until assigned elsewhere, and this base never reads it.
     */
    @Nullable
    public MyAccountViewModel viewModel;


    /**
     * Argument order differs from field order: title becomes titleView and the last argument,
     * textView, becomes messageView, so the two TextView arguments must be passed in exactly this
     * sequence.
     */
    public AbstractListScreenBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView, TextView title, AppCompatButton primaryButton, CustomToolbar toolbar, AppCompatButton secondaryButton, ProgressBar progressBar, TextView textView) {
        super(bindingComponent, root, 4);
        this.recyclerView = recyclerView;
        this.titleView = title;
        this.primaryButton = primaryButton;
        this.toolbar = toolbar;
        this.secondaryButton = secondaryButton;
        this.progressBar = progressBar;
        this.messageView = textView;
    }

}
