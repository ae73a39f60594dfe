/*
 * Holds the views of a loading screen, which are a toolbar, a FrameLayout container and a
 * ProgressBar, plus the LoadingViewModel variable that a subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.ui.LoadingViewModel;

import com.solvelia.customviews.CustomToolbar;

public abstract class CallbackWrapper extends ViewDataBinding {
    public final FrameLayout container;
    public final ProgressBar progressBar;

    public LoadingViewModel viewModel;
    public final CustomToolbar toolbar;
    public CallbackWrapper(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, CustomToolbar customToolbar, ProgressBar progressBar) {
        // Reserves 4 observable local-field slots for the subclass's registrations.
        super(dataBindingComponent, view, 4);
        this.container = frameLayout;
        this.toolbar = customToolbar;
        this.progressBar = progressBar;
    }
}
