/*
 * Abstract binding for the home_coursole_view layout, holding a title, a tab container, a looping
 * pager and a tab layout. It declares no variables and no observable slots. Its inflate and bind
 * helpers create or attach the binding through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.solvelia.core.customviews.LoopingViewPager;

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
    // Zero observable slots, so this layout has nothing a subclass could register for change
    // callbacks.
    super(bindingComponent, rootView, 0);
    this.titleView = titleView;
    this.tabsContainer = tabsContainer;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @androidx.annotation.NonNull
  public static TabsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view joins root; otherwise root only supplies layout
    // parameters.
    return androidx.databinding.ViewDataBinding.<TabsBinding>inflateInternal(inflater, com.solvelia.R.layout.home_coursole_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TabsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<TabsBinding>inflateInternal(inflater, com.solvelia.R.layout.home_coursole_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from home_coursole_view and casts the returned binding to this
   * type.
   */
  public static TabsBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return (TabsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.home_coursole_view);
  }
}
