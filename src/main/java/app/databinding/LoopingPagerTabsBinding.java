/*
 * Abstract binding for a layout with a looping view pager and a tab layout. Its static helpers
 * inflate the pdp_cour_item layout, or bind an existing view to it, using the default binding
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LoopingPagerTabsBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final com.solvelia.core.customviews.LoopingViewPager pager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;


    public LoopingPagerTabsBinding(DataBindingComponent _bindingComponent, View _root, com.solvelia.core.customviews.LoopingViewPager pager
, com.google.android.material.tabs.TabLayout tabs) {
        // Zero local fields, so nothing in this binding observes data.
        super(_bindingComponent,_root, 0 );
        this.pager = pager;
        this.tabs = tabs;
    }

  @androidx.annotation.NonNull
  public static LoopingPagerTabsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Returns the concrete binding the runtime maps to this layout; it is attached to root only
    // when attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<LoopingPagerTabsBinding>inflateInternal(inflater, com.solvelia.R.layout.pdp_cour_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LoopingPagerTabsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add the
    // root view itself.
    return androidx.databinding.ViewDataBinding.<LoopingPagerTabsBinding>inflateInternal(inflater, com.solvelia.R.layout.pdp_cour_item, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LoopingPagerTabsBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // The cast assumes that view was inflated from pdp_cour_item.
    return (LoopingPagerTabsBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.pdp_cour_item);
  }
}
