/*
 * Base binding for a layout that pairs a LoopingViewPager with a TabLayout, with no variables and
 * no observed fields. Static inflate helpers create it from a fixed layout, and bind wraps a view
 * already inflated from that layout, all through the default binding component.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.solvelia.core.customviews.LoopingViewPager;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoopingPagerBindingBase extends ViewDataBinding {

    public static final int NO_FLAGS;

    // views
    public final LoopingViewPager viewPager;
    public final TabLayout tabLayout;

    static {
        NO_FLAGS = 0;
    }

    public LoopingPagerBindingBase(DataBindingComponent bindingComponent,
                                   View root,
                                   LoopingViewPager viewPager,
                                   TabLayout tabLayout) {
        // Zero local fields, as this base observes nothing.
        super(bindingComponent, root, 0);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

  @androidx.annotation.NonNull
  public static LoopingPagerBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<LoopingPagerBindingBase>inflateInternal(inflater, com.solvelia.R.layout.order_in_progress_new_layout_home, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LoopingPagerBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<LoopingPagerBindingBase>inflateInternal(inflater, com.solvelia.R.layout.order_in_progress_new_layout_home, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LoopingPagerBindingBase bind(@androidx.annotation.NonNull android.view.View view) {
    // Delegates to ViewDataBinding.bind with this layout id; the cast holds only when the view was
    // inflated from that layout.
    return (LoopingPagerBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.order_in_progress_new_layout_home);
  }
}
