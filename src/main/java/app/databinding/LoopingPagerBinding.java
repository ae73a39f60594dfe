/*
 * Base binding for the home offers-and-promotions layout, holding a title text and a
 * LoopingViewPager. Instances come from the two inflate overloads, or from bind for a view already
 * inflated from that layout, always with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvelia.core.customviews.LoopingViewPager;

public abstract class LoopingPagerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;
  
  @NonNull
  public final TextView titleText;
  
  @NonNull
  public final LoopingViewPager pager;
  
  public LoopingPagerBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText,
      LoopingViewPager pager) {
    // 0 means subclasses have no observed-field slots to register.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.pager = pager;
  }

  @androidx.annotation.NonNull
  public static LoopingPagerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Inflates the offers layout; attachToRoot decides whether the result is added to root or only
    // takes its layout parameters.
    return androidx.databinding.ViewDataBinding.<LoopingPagerBinding>inflateInternal(inflater, com.solvelia.R.layout.home_offers_promotions_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LoopingPagerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout parameters.
    return androidx.databinding.ViewDataBinding.<LoopingPagerBinding>inflateInternal(inflater, com.solvelia.R.layout.home_offers_promotions_view, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static LoopingPagerBinding bind(@androidx.annotation.NonNull android.view.View view) {
    // Binds an existing view against the same layout id; the cast assumes the returned binding is
    // a LoopingPagerBinding.
    return (LoopingPagerBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.solvelia.R.layout.home_offers_promotions_view);
  }
}
