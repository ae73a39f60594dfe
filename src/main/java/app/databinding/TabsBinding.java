package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.solvelia.core.customviews.LoopingViewPager;

/**
 * Holds the tab section's views. Binding logic lives in subclasses such as TabsContentBinding.
 */
public abstract class TabsBinding extends ViewDataBinding {
  public static final int LAYOUT_ID;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final LoopingViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  static {
    LAYOUT_ID = 0;
  }

  public TabsBinding(DataBindingComponent bindingComponent, View rootView, TextView titleView,
      LinearLayout tabsContainer, LoopingViewPager pager, TabLayout tabLayout) {
    // Zero observable slots, so a subclass cannot register any observable.
    super(bindingComponent, rootView, 0);
    this.titleView = titleView;
    this.tabsContainer = tabsContainer;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }
}
