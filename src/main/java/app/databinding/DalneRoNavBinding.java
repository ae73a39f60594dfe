/*
 * Groups a main navigation screen's progress bar, nav bar, logo, top and bottom containers,
 * fragment host, promotional component and non-swipeable pager. Its MainViewModel reference is
 * filled in after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.dashboard.MainViewModel;

import com.welderel.uidesignsystem.components.NavBarView;
import com.solvelia.helper.views.NonSwipeableViewPager;
import com.solvelia.ui.dalnero.ShippingPromotionalComponent;

public abstract class DalneRoNavBinding extends ViewDataBinding
{
    public final ConstraintLayout bottomContainer;
    public final FrameLayout fragmentHost;
    public final ImageView logoImage;
    public final NavBarView navBar;
    public final ContentLoadingProgressBar progressBar;
    public final ShippingPromotionalComponent promotionalComponent;
    public final ConstraintLayout topContainer;
    /**
     * Not final and not set by the constructor, so it stays null until assigned.
     */
    public MainViewModel viewModel;
    public final NonSwipeableViewPager viewPager;

    /**
     * The parameter order differs from the field order, so match arguments by their position in
     * this list, not by the fields above.
     */
    public DalneRoNavBinding(final DataBindingComponent dataBindingComponent, final View view, final ContentLoadingProgressBar progressBar, final NavBarView navBar, final ImageView logoImage, final ConstraintLayout topContainer, final ConstraintLayout bottomContainer, final FrameLayout fragmentHost, final FragmentContainerView fragmentContainerView, final ShippingPromotionalComponent promotionalComponent, final NonSwipeableViewPager viewPager) {
        // Three local field slots are reserved, so up to three observables can be registered
        // through updateRegistration, with slot ids 0 to 2.
        super(dataBindingComponent, view, 3);
        this.progressBar = progressBar;
        this.navBar = navBar;
        this.logoImage = logoImage;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.fragmentHost = fragmentHost;
        this.promotionalComponent = promotionalComponent;
        this.viewPager = viewPager;
    }
}
