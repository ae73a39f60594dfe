/*
 * Abstract base that holds the views of a tabbed screen (root layout, toolbar, a nested button
 * binding, tab strip, pager and title) along with a cart view model field. Subclasses supply the
 * binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.cart.callbacks.MyCartViewModel;

import com.google.android.material.tabs.TabLayout;
import com.solvelia.customviews.CustomToolbar;

public abstract class TabsBaseBinding extends ViewDataBinding {
    public TabsBaseBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout root, CustomToolbar toolbar, ButtonBinding2 contentLayout, TabLayout tabLayout, ViewPager2 viewPager, TextView titleText) {
        // Tells ViewDataBinding to reserve two local observable slots, so subclasses can register
        // field ids 0 and 1.
        super(_bindingComponent, _root, 2);
        this.root = root;
        this.toolbar = toolbar;
        // contentLayout is a nested binding rather than a view, so its own views are reached
        // through it.
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.titleText = titleText;
    }
    public final ConstraintLayout root;
    public final CustomToolbar toolbar;
    public final ButtonBinding2 contentLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TextView titleText;
    /** The multi-seller title: shown for more than one seller, hidden once one tab is left. */
    public TextView getSingleTabHint() { return titleText; }
    /**
     * Public and not assigned anywhere in this class.
     */
    public MyCartViewModel mModel;
}
