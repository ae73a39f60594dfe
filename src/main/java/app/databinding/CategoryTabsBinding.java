/*
 * Holds the tab strip and view pager of a tabs layout for subclasses; it passes 0 local fields to
 * ViewDataBinding, so it observes nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class CategoryTabsBinding extends ViewDataBinding {

  public CategoryTabsBinding(DataBindingComponent bindingComponent, View root,
          TabLayout tabLayout, ViewPager pager) {
    super(bindingComponent, root, 0);
    this.tabLayout = tabLayout;
    this.pager = pager;
  }
  public final TabLayout tabLayout;
  public final ViewPager pager;
}
