package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the pager and its tabs. It declares no variables.
 */
public abstract class LoopingPagerTabsBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final com.solvelia.core.customviews.LoopingViewPager pager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;


    public LoopingPagerTabsBinding(DataBindingComponent _bindingComponent, View _root, com.solvelia.core.customviews.LoopingViewPager pager
, com.google.android.material.tabs.TabLayout tabs) {
        // Zero observable fields are tracked by this binding.
        super(_bindingComponent,_root, 0 );
        this.pager = pager;
        this.tabs = tabs;
    }


}
