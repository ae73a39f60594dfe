/*
 * Base binding for the image zoom screen. It stores the toolbar, looping pager and tab layout
 * passed in by a subclass, and holds the view model that ProductImageZoomBindingImpl reads during
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.solvelia.core.customviews.LoopingViewPager;
import com.solvelia.customviews.CustomToolbar;
import com.solvelia.ui.productdescription.imagezoom.ProductImageZoomActivityViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProductImageZoomBindingBase extends ViewDataBinding {

    // variables
    public ProductImageZoomActivityViewModel viewModel;

    // views
    public final CustomToolbar toolbar;
    public final LoopingViewPager viewPager;
    public final TabLayout tabLayout;

    public ProductImageZoomBindingBase(DataBindingComponent bindingComponent,
                                       View root,
                                       CustomToolbar toolbar,
                                       LoopingViewPager viewPager,
                                       TabLayout tabLayout) {
        // Two local fields, one for each observable the implementation registers: slot 0 for the
        // title and slot 1 for the image URL.
        super(bindingComponent, root, 2);
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

}
